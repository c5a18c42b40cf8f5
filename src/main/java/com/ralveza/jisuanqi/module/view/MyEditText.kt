/*
 * Text field for numeric entry. On attach it sets a blue text color, an IME options value and a
 * global layout listener. Any filters set on it are replaced by a decimal filter plus a
 * 12-character length limit.
 */
package com.ralveza.jisuanqi.module.view

import android.content.Context
import android.graphics.Color
import android.text.InputFilter
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import app.input.DecimalInputFilter
import app.input.DecimalTrimListener

class MyEditText(context: Context, attrs: AttributeSet?) : AppCompatEditText(context, attrs) {
    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        setTextColor(Color.parseColor("#3465F5"))
        imeOptions = 8192
        viewTreeObserver.addOnGlobalLayoutListener(DecimalTrimListener(this@MyEditText))
    }

    /**
     * Ignores the array passed in, so XML or code that sets other filters has no effect; every
     * call installs the same two filters.
     */
    override fun setFilters(filters: Array<out InputFilter>?) {
        super.setFilters(
            arrayOf(
                DecimalInputFilter(),
                InputFilter.LengthFilter(12)
            )
        )
    }
}
