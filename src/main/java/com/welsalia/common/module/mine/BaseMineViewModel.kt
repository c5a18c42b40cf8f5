/*
 * View-model base for the Mine tab, adding nothing to BaseViewModel.
 */
package com.welsalia.common.module.mine

import android.app.Application
import com.welsalia.base.arch.BaseViewModel

open class BaseMineViewModel(app: Application) : BaseViewModel(app)
