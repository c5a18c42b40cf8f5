/*
 * The fragment overload reads the fragment's context and passes it to the context overload. Every
 * toast ends in one Toast.makeText call with LENGTH_SHORT.
 */
package util

import android.content.Context
import android.widget.Toast
import androidx.fragment.app.Fragment

/**
 * Short toasts. A fragment that is null or detached shows nothing.
 */
object MessageUtils {
    fun showToast(context: Context, msg: String) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
    }

    fun showToast(fragment: Fragment?, msg: String) {
        fragment?.context?.let { showToast(it, msg) }
    }
}
