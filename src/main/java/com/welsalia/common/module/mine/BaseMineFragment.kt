/*
 * Base of the Mine tab. It inflates fragment_mine through data binding and offers handlers for
 * contact, feedback, the two legal pages and the update check. The mail rows open the user's mail
 * app with a prepared subject. The legal rows open pages bundled with the app in the web page
 * host, titled with the matching string.
 */
package com.welsalia.common.module.mine

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.welsalia.base.arch.BaseFragment
import com.welsalia.common.module.web.WebPageFragment
import com.ralveza.jisuanqi.R

/**
 * The "Mine" tab: shows fragment_mine, whose rows call the onClick* members.
 */
abstract class BaseMineFragment : BaseFragment() {
    abstract val vm: BaseMineViewModel

    /**
     * Set in onCreateView; reading it before then throws.
     */
    lateinit var binding: ViewDataBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Not attached here; the fragment manager adds the returned root to container.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_mine, container, false)
        return binding.root
    }

    fun onClickContact(view: View) = sendMail(R.string.common_contact)

    fun onClickFeedback(view: View) = sendMail(R.string.common_feedback)

    /**
     * Passes the activity, because WebPageFragment.start needs a FragmentActivity to open the
     * host.
     */
    fun onClickPolicy(view: View) =
        WebPageFragment.start(requireActivity(), WebPageFragment.PRIVACY_URL, getString(R.string.common_privacy_policy))

    fun onClickAgreement(view: View) =
        WebPageFragment.start(requireActivity(), WebPageFragment.AGREEMENT_URL, getString(R.string.common_user_agreement))

    /**
     * No update server can be asked, so this version is the newest.
     */
    fun onClickUpdate(view: View) = Toast.makeText(requireContext(), R.string.common_latest_version, Toast.LENGTH_SHORT).show()

    /**
     * A mail in the user's mail app, its subject saying what it is about and which app it comes from.
     */
    private fun sendMail(subject: Int) {
        // A mailto: with no address leaves the recipient to the user, and ACTION_SENDTO offers
        // only mail apps. The subject reads like "<feedback text> - <app name>".
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
            .putExtra(Intent.EXTRA_SUBJECT, getString(subject) + " - " + getString(R.string.app_name))
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // Thrown when no app handles mailto:, so the user gets a toast instead of a crash.
            Toast.makeText(requireContext(), R.string.common_no_mail_app, Toast.LENGTH_SHORT).show()
        }
    }
}
