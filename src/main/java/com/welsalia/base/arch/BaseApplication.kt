package com.welsalia.base.arch

import android.app.Application

/**
 * Application base that view models reach through BaseViewModel.app.
 */
open class BaseApplication : Application()
