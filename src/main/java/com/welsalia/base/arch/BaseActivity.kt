package com.welsalia.base.arch

import androidx.appcompat.app.AppCompatActivity

/**
 * Activity base; PageStateController shows its overlays in such an activity's content view.
 */
open class BaseActivity : AppCompatActivity()
