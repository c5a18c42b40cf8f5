package com.welsalia.base.widget

import android.content.Context
import android.util.AttributeSet

/**
 * The base library's name for QMUI's round-cornered image view, as layouts use it.
 */
class QMUIRadiusImageView(context: Context, attrs: AttributeSet?) :
    com.qmuiteam.qmui.widget.QMUIRadiusImageView(context, attrs)
