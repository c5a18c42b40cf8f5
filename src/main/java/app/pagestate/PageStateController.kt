/*
 * Shows a loading, empty or error overlay inside a host container of a Fragment or BaseActivity.
 * showState locates the host through seekToHost and removes any earlier overlay. It stops there
 * for NORMAL; otherwise it adds the layout the builder maps to the type. Inflated overlays are
 * cached per layout id, so the same View instance is reused and its message text, retry listener
 * and click consumer are reapplied on each call.
 */
package app.pagestate

import android.content.Context
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.welsalia.base.arch.BaseActivity
import com.welsalia.base.arch.PageState
import com.welsalia.base.arch.PageStateType
import logging.AppLogger
import res.LayoutIds
import res.ViewIds

class PageStateController(val builder: PageStateBuilder) {
    /**
     * Keyed by layout resource id, with one entry per overlay layout the builder offers. A cached
     * view is re-added only after removeStateView has detached it from the host.
     */
    private val viewCache = SparseArray<View>(3)

    companion object {
        // Finds the overlay by the id given at inflation and detaches it from this host only.
        fun removeStateView(hostLayout: ViewGroup) {
            val stateView = hostLayout.findViewById<View>(ViewIds.state_view)
            hostLayout.removeView(stateView)
        }
    }

    fun showState(state: PageState) {
        // Without a usable host the call only logs and leaves the page unchanged.
        val host = seekToHost(builder.component) ?: run {
            AppLogger.log("Can't find host")
            return
        }
        val context = host.second
        val viewGroup = host.first

        val targetType = PageStateType.NORMAL  // 普通无状态页
        val type = state.type
        // Removal happens before the type check, so showing NORMAL clears any current overlay.
        removeStateView(viewGroup)

        if (targetType == type) {
            return
        }

        // Any type other than LOADING and ERROR, apart from the NORMAL return above, falls back to
        // the empty layout.
        val resId = when (type) {
            PageStateType.LOADING -> builder.loadingLayout
            PageStateType.ERROR -> builder.errorLayout
            else -> builder.emptyLayout
        }

        val stateView = viewCache.get(resId)
            ?: LayoutInflater.from(context).inflate(resId, viewGroup, false).apply {
                // This id lets removeStateView find the overlay later; the view enters the cache
                // only on its first inflation.
                id = ViewIds.state_view
                viewCache.put(resId, this)
            }
        viewGroup.addView(stateView)
        if (builder.backgroundRes != null) stateView.setBackgroundResource(builder.backgroundRes)

        val textMessage = stateView.findViewById<TextView?>(ViewIds.state_view_msg)
        // An explicit message wins over the throwable's. With neither, the layout's own text
        // shows again (kept in the tag, as the view is cached and reused).
        val message = state.message ?: state.throwable?.message
        if (textMessage != null) {
            // Example: a layout text "No data" shown once with message "Timeout" and then with no
            // message displays "Timeout" and then "No data" again.
            if (textMessage.tag == null) textMessage.tag = textMessage.text
            textMessage.text = message ?: textMessage.tag as CharSequence
        }

        // A retry button is wired only for ERROR, and only if the layout contains one.
        if (PageStateType.ERROR == type) {
            //retry
            stateView.findViewById<View?>(ViewIds.state_view_bt_retry)
                ?.setOnClickListener(builder.retryListener)
        }
        if (builder.clickable) {
            // Setting a listener makes the overlay clickable, so taps on it are handled there
            // rather than by views beneath.
            stateView.setOnClickListener(ClickConsumer())
        }
    }

    /**
     * 查找状态视图的宿主布局及其Context
     */
    private fun seekToHost(component: Any): Pair<ViewGroup, Context>? {
        // Returns null if the component is neither a Fragment nor a BaseActivity, if a Fragment
        // has no view yet, or if the found container is not one of the accepted layout types.
        var hostLayout: View?
        val context: Context? = when (component) {
            is Fragment -> {
                hostLayout = component.view
                // Fragment lookup order: the page-state container, then the content container,
                // then the root itself if it is a FrameLayout. requireActivity throws if the
                // fragment is detached.
                hostLayout?.let { rootView ->
                    hostLayout = rootView.findViewById<ViewGroup>(ViewIds.appPageStateContainer) ?: rootView.findViewById<ViewGroup>(ViewIds.appContent)
                        ?: if (rootView is FrameLayout) {
                            rootView
                        } else null
                    component.requireActivity()
                }
            }

            is BaseActivity -> {
                // Activities use the same two ids, then fall back to the window's
                // android.R.id.content.
                hostLayout = component.findViewById<ViewGroup>(ViewIds.appPageStateContainer) ?: component.findViewById<ViewGroup>(ViewIds.appContent)
                    ?: component.findViewById<View>(android.R.id.content)
                component
            }
            else -> {
                hostLayout = null
                null
            }
        }

        val hostGroup: ViewGroup = when {
            context == null -> {
                return null.also {
                    AppLogger.log("Content is null")
                }
            }
            // Only these three layout types are accepted as hosts; any other ViewGroup is rejected
            // with a log.
            hostLayout is ConstraintLayout || hostLayout is FrameLayout || hostLayout is RelativeLayout -> {
                hostLayout as ViewGroup
            }
            else -> {
                return null.also {
                    AppLogger.log("Host layout must be FrameLayout or ConstraintLayout")
                }
            }
        }

        return hostGroup to context
    }

    /**
     * Only the component and the retry listener are supplied by the caller; the layouts,
     * background and clickable flag are fixed values here.
     */
    class PageStateBuilder(val component: Any, val retryListener: View.OnClickListener) {
        @LayoutRes
        val loadingLayout = LayoutIds.base_layout_loading
        @LayoutRes
        val emptyLayout = LayoutIds.base_layout_empty
        @LayoutRes
        val errorLayout = LayoutIds.base_layout_error

        val backgroundRes: Int? = null

        val clickable = true  //阻碍onClick
    }
}
