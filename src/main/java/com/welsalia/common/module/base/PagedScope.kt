package com.welsalia.common.module.base

import android.app.Application
import com.welsalia.base.arch.BaseViewModel

/**
 * View-model base of the common library; launchWithPageState runs on it.
 */
open class PagedScope(app: Application) : BaseViewModel(app)
