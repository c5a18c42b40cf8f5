/*
 * Adds nothing to MYBaseViewModel and only passes the Application through.
 */
package com.ralveza.jisuanqi.module.page.activity

import android.app.Application
import com.ralveza.jisuanqi.module.base.MYBaseViewModel

class MainViewModel(
    app: Application,
) : MYBaseViewModel(app)
