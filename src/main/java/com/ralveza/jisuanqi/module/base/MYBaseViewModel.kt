/*
 * Open view-model base that only forwards the Application to PagedScope.
 */
package com.ralveza.jisuanqi.module.base

import android.app.Application
import com.welsalia.common.module.base.PagedScope

open class MYBaseViewModel(app: Application) : PagedScope(app)
