/*
 * Every put writes into the one Bundle the builder holds. A later put under the same key
 * overwrites an earlier one. A builder can start several pages with the same arguments.
 */
package router

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.Fragment
import com.welsalia.base.arch.FragmentHostActivity

/**
 * Collects arguments, then opens a page. start() shows a fragment in FragmentHostActivity, started
 * for a result (request code 0) from the fragment or activity this was built with; the puts become
 * the fragment's arguments. startActivity() hands them to the activity as extras.
 */
class RouteBuilder private constructor(private val activity: Activity?, private val fragment: Fragment?) {
    /**
     * Exactly one of activity and fragment is set. start() and startActivity() rely on that with
     * !!.
     */
    constructor(activity: Activity) : this(activity, null)
    constructor(fragment: Fragment) : this(null, fragment)

    private val bundle = Bundle()

    /**
     * Takes a String, Float, Boolean, Int or Parcelable value, or null.
     */
    fun put(key: String, value: Any?): RouteBuilder = apply {
        when (value) {
            // A null is stored as a null String entry, so the key exists and getString reads it
            // back as null.
            null -> bundle.putString(key, null)
            is String -> bundle.putString(key, value)
            is Float -> bundle.putFloat(key, value)
            is Boolean -> bundle.putBoolean(key, value)
            is Int -> bundle.putInt(key, value)
            is Parcelable -> bundle.putParcelable(key, value)
            else -> throw IllegalArgumentException("Unsupported value for $key: ${value.javaClass.name}")
        }
    }

    fun start(clss: Class<out Fragment>) {
        if (fragment != null) {
            // Started from the fragment, so the result comes back to the fragment's own
            // onActivityResult.
            fragment.startActivityForResult(FragmentHostActivity.intent(fragment.requireContext(), clss, bundle), 0)
        } else {
            activity!!.startActivityForResult(FragmentHostActivity.intent(activity, clss, bundle), 0)
        }
    }

    fun startActivity(clss: Class<out Activity>, extras: Bundle?) {
        // The activity is used when there is one. Otherwise the fragment's context is used, and it
        // must be attached.
        val context = activity ?: fragment!!.requireContext()
        val intent = Intent(context, clss).putExtras(bundle)
        // The extras are added after the bundle, so they win on any key the two share.
        extras?.let { intent.putExtras(it) }
        context.startActivity(intent)
    }
}
