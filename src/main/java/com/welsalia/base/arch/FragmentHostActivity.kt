/*
 * Hosts any fragment page. Callers build the intent with intent(), which stores the fragment class
 * name and a bundle of arguments. onCreate instantiates that class through the fragment factory,
 * gives it the bundle and adds it over the whole content view.
 */
package com.welsalia.base.arch

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment

/**
 * Shows one fragment, named in the intent, with the intent's arguments. Back finishes without a
 * result; a page sets its own result on this activity.
 */
class FragmentHostActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After a re-creation the fragment manager restores the page itself.
        if (savedInstanceState == null) {
            // Throws if the intent lacks the fragment extra, so the intent must come from
            // intent(). The class needs a no-argument constructor for the factory.
            val fragment = supportFragmentManager.fragmentFactory
                .instantiate(classLoader, intent.getStringExtra(EXTRA_FRAGMENT)!!)
            fragment.arguments = intent.getBundleExtra(EXTRA_ARGUMENTS)
            // Added to android.R.id.content, so the page fills the window without a layout of its
            // own.
            supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commit()
        }
    }

    companion object {
        private const val EXTRA_FRAGMENT = "host_fragment"
        private const val EXTRA_ARGUMENTS = "host_arguments"

        /**
         * The class travels by name and is only instantiated when the activity starts.
         */
        fun intent(context: Context, fragment: Class<out Fragment>, arguments: Bundle): Intent =
            Intent(context, FragmentHostActivity::class.java)
                .putExtra(EXTRA_FRAGMENT, fragment.name)
                .putExtra(EXTRA_ARGUMENTS, arguments)
    }
}
