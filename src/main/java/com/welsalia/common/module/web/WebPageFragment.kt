/*
 * start routes to this fragment with the url and title under KEY_URL and KEY_TITLE, and
 * onViewCreated reads them back, so both sides must use these keys. A WebViewClient is set before
 * loading, so navigation stays inside the view.
 */
package com.welsalia.common.module.web

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.welsalia.base.arch.BaseFragment
import com.ralveza.jisuanqi.R
import router.RouteBuilder

/**
 * A web page under its title; links open in the same page.
 */
class WebPageFragment : BaseFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.common_web_page, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A null title leaves the title view empty.
        view.findViewById<TextView>(R.id.common_web_title).text = requireArguments().getString(KEY_TITLE)
        view.findViewById<WebView>(R.id.common_web_view).apply {
            webViewClient = WebViewClient()
            // Throws if the arguments carry no url.
            loadUrl(requireArguments().getString(KEY_URL)!!)
        }
    }

    companion object {
        /**
         * Pages bundled in the app's assets, so they load without a network.
         */
        const val PRIVACY_URL = "file:///android_asset/privacy.html"
        const val AGREEMENT_URL = "file:///android_asset/agreement.html"
        private const val KEY_URL = "url"
        private const val KEY_TITLE = "title"

        /**
         * Opens [url] (loaded as given, e.g. file:///android_asset/...) in the page host, titled [title].
         */
        fun start(activity: FragmentActivity, url: String, title: String?) {
            RouteBuilder(activity).put(KEY_URL, url).put(KEY_TITLE, title).start(WebPageFragment::class.java)
        }
    }
}
