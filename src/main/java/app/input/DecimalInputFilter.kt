/*
 * Checks the whole text as it would read after the edit, not just the typed characters.
 */
package app.input

import android.text.InputFilter
import android.text.Spanned

/**
 * Keeps the text a non-negative decimal: digits, at most one ".", at most two digits after it. A
 * trailing "." is allowed while typing. An edit that would break this is dropped.
 */
class DecimalInputFilter : InputFilter {
    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        // With dest "12.3", a typed "4" gives "12.34" and passes; a further "5" gives "12.345", so
        // "" drops it.
        val result = dest.replaceRange(dstart, dend, source.subSequence(start, end))
        return if (DECIMAL.matches(result)) null else ""
    }

    companion object {
        /**
         * Empty text matches too, so clearing the field works.
         */
        private val DECIMAL = Regex("\\d*(\\.\\d{0,2})?")
    }
}
