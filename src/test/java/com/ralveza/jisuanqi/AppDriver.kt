/*
 * Robolectric steps through the app the way a user would. A started activity is only recorded by
 * its shadow and never run, so follow() builds the next activity from the recorded intent.
 * lastStarted keeps the intent each activity last started, so returnResult can answer that request
 * later. Before following a new start from the same activity, call consumed(), or follow() reuses
 * the old intent. The usual order is: tap or type, then consumed, then follow.
 */
package com.ralveza.jisuanqi

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.ralveza.jisuanqi.module.page.activity.MainActivity
import com.ralveza.jisuanqi.module.page.activity.SplashActivity
import com.ralveza.jisuanqi.module.page.home.HomeFragment
import com.welsalia.base.arch.FragmentHostActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/**
 * Drives the app as a user would, from its launcher activity: the tests' shared steps.
 */
object AppDriver {

    /**
     * Runs every task queued on the main looper, so posted work finishes before the next step or
     * assertion.
     */
    fun idle() = ShadowLooper.idleMainLooper()

    /** Starts the app from SplashActivity and follows it to the main page. */
    fun startMain(): MainActivity {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        idle()
        return follow(splash)
    }

    /** Starts the activity that [from] asked for last, as the system would, and returns it. */
    @Suppress("UNCHECKED_CAST")
    fun <A : Activity> follow(from: Activity): A {
        // A cached intent wins. Otherwise nextStartedActivity takes the next intent off the
        // shadow's queue.
        val intent = lastStarted[from] ?: shadowOf(from).nextStartedActivity
        // Cached so that returnResult knows which request to answer.
        lastStarted[from] = intent
        // The class is looked up from the component name, so the intent must be explicit.
        val type = Class.forName(intent.component!!.className) as Class<A>
        // setup() drives the activity through create, start and resume until it is visible.
        return Robolectric.buildActivity(type, intent).setup().get().also { idle() }
    }

    private val lastStarted = HashMap<Activity, Intent>()

    /** Forgets the last followed intent of [from], so the next [follow] takes a new one. */
    fun consumed(from: Activity) {
        lastStarted.remove(from)
    }

    /** Hands the result that [child] finished with back to [parent], which started it. */
    fun returnResult(parent: Activity, child: Activity) {
        // Throws if nothing was followed from the parent, so call follow() before this.
        val request = lastStarted.remove(parent)!!
        val result = shadowOf(child)
        // The shadow matches the intent to the request code it was started with.
        shadowOf(parent).receiveResult(request, result.resultCode, result.resultIntent)
        idle()
    }

    /** The page shown in a host activity or a main tab. */
    @Suppress("UNCHECKED_CAST")
    fun <F : Fragment> page(activity: FragmentActivity): F =
        activity.supportFragmentManager.fragments.last { it.isVisible } as F

    /** Taps Home tile [position] on the main page and returns the host activity it opens. */
    fun openTile(main: MainActivity, position: Int): FragmentHostActivity {
        val home = main.supportFragmentManager.fragments.first { it is HomeFragment } as HomeFragment
        val list = home.mViewBinding.recyclerView
        // Scrolling and then laying out makes the holder for that position exist. Without a layout
        // the list has no children.
        list.scrollToPosition(position)
        layOut(list)
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        idle()
        // Clears any earlier tile's intent, so follow() takes the one this tap started.
        consumed(main)
        return follow(main)
    }

    /** Measures and lays out [view] on a 1080 x 1920 screen, so that a list or pager makes its rows. */
    fun layOut(view: View) {
        // EXACTLY specs in pixels force that exact size whatever the view asks for.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 1080, 1920)
    }

    fun tv(a: Activity, id: Int): TextView = a.findViewById(id)

    /** The texts that [a] shows under [ids]. */
    fun shown(a: Activity, vararg ids: Int) = ids.map { tv(a, it).text.toString() }

    /** On a calculator page: types [amount], presses calculate and returns the result page it opens. */
    fun calculate(host: FragmentHostActivity, amount: String): FragmentHostActivity {
        // Idles after typing and after tapping, so the result page's start is recorded before
        // following it.
        type(tv(host, R.id.edit_text), amount)
        tap(tv(host, R.id.btn_action))
        consumed(host)
        return follow(host)
    }

    /** Presses recalculate: RESULT_OK goes back to the input page, which clears its form. */
    fun recalculate(host: FragmentHostActivity, result: FragmentHostActivity) {
        tap(tv(result, R.id.btn_rest))
        // The result page has to finish with RESULT_OK before its result is handed back.
        assertEquals(Activity.RESULT_OK, shadowOf(result).resultCode)
        assertTrue(result.isFinishing)
        returnResult(host, result)
        assertEquals("", tv(host, R.id.edit_text).text.toString())
        assertFalse(tv(host, R.id.btn_action).isEnabled)
    }

    /** Types [text] into an edit field. */
    fun type(view: TextView, text: String) {
        view.setText(text)
        // Idles so any work the text change posts runs before the next step.
        idle()
    }

    /** Taps a view and lets the main looper run. */
    fun tap(view: View) {
        view.performClick()
        idle()
    }

    /** The texts of every TextView under [root], in layout order. */
    fun texts(root: View): List<String> {
        val out = ArrayList<String>()
        fun walk(v: View) {
            if (v is TextView) out.add(v.text.toString())
            // Depth-first, with a parent's own text before its children's.
            if (v is android.view.ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return out
    }

}
