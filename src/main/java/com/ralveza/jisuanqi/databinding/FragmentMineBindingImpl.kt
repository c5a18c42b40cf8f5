/*
 * Binds the mine screen layout to a MineFragment: five text rows each get a click listener that
 * forwards to one of the fragment's handlers, and the native ad view found at binding slot 6 is
 * handed to the base class. The public constructor maps the layout's views into an array, the init
 * block keeps the tagged views, and invalidateAll schedules the first pass. Setting page raises
 * dirty bit 0x2 and requests a rebind. executeBindings then takes and clears the bits under the
 * object lock and, when 0x2 or the full-refresh bit 0x4 is set, installs cached listener objects.
 * The vm variable is stored but never read by the bindings.
 */
package com.ralveza.jisuanqi.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ScrollView
import android.widget.TextView

import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding

import com.anythink.nativead.api.ATNativeAdView
import com.ralveza.jisuanqi.BR
import com.ralveza.jisuanqi.R
import com.ralveza.jisuanqi.module.page.mine.MineFragment
import com.ralveza.jisuanqi.module.page.mine.MineViewModel

// bindings holds the views found by mapBindings, indexed by their binding position
class FragmentMineBindingImpl private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>)
    : com.ralveza.jisuanqi.databinding.FragmentMineBinding(bindingComponent, root, 0
        , bindings[6] as ATNativeAdView) {

    /**
     * mapBindings walks root for 7 slots: slots 0 to 5 come from tagged views, and message_view is
     * put at slot 6 through sViewsWithIds, which the private constructor casts to ATNativeAdView.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View)
            : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds))

    // dirty flag
    private var mDirtyFlags: Long = -1
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): page
        flag 2 (0x4L): null
    flag mapping end*/

    private val mboundView0: ScrollView
    /**
     * Rows 1 to 5 receive the contact, feedback, policy, agreement and update listeners in that
     * order in executeBindings.
     */
    private val mboundView1: TextView
    private val mboundView2: TextView
    private val mboundView3: TextView
    private val mboundView4: TextView
    private val mboundView5: TextView

    // listeners
    private var mPageContact: OnClickListenerImpl? = null
    /**
     * Each listener is created on the first pass that has a page and is reused afterwards; later
     * passes only change the fragment it points to.
     */
    private var mPageFeedback: OnClickListenerImpl1? = null
    private var mPageAgreement: OnClickListenerImpl2? = null
    private var mPageUpdate: OnClickListenerImpl3? = null
    /**
     * Despite its name, this field caches the onClickPolicy listener that goes on row 3.
     */
    private var mPagePrivacy: OnClickListenerImpl4? = null

    init {
        mboundView0 = bindings[0] as ScrollView
        // Clearing each tag removes the binding marker that mapBindings used to find the view.
        mboundView0.setTag(null)
        mboundView1 = bindings[1] as TextView
        mboundView1.setTag(null)
        mboundView2 = bindings[2] as TextView
        mboundView2.setTag(null)
        mboundView3 = bindings[3] as TextView
        mboundView3.setTag(null)
        mboundView4 = bindings[4] as TextView
        mboundView4.setTag(null)
        mboundView5 = bindings[5] as TextView
        mboundView5.setTag(null)
        // Tags the root with this binding so it can be looked up from the root view later.
        setRootTag(root)
        // Runs after every view field is assigned, so the pass it schedules finds them all set.
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, so the constructor's start value of -1 is replaced and
                // only the full-refresh bit 0x4 remains.
                mDirtyFlags = 0x4L
        }
        requestRebind()
    }
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            // True from the moment any bit is raised until executeBindings takes the bits and
            // resets them to 0.
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }
    /**
     * Only the vm and page variables are set here. Any other id returns false, so the caller can
     * tell the variable does not belong to this layout.
     */
    override fun setVariable(variableId: Int, variable: Any?) : Boolean  {
        var variableSet = true
        when (variableId) {
            BR.vm -> {
                // A value of the wrong type fails this cast with ClassCastException instead of
                // making the method return false; null passes.
                setVm(variable as com.ralveza.jisuanqi.module.page.mine.MineViewModel?)
            }
            BR.page -> {
                setPage(variable as com.ralveza.jisuanqi.module.page.mine.MineFragment?)
            }
            else -> {
                variableSet = false
            }
        }
        return variableSet
    }

    override fun setVm(vm: MineViewModel?) {
        // The value is only stored: no bit is raised and no rebind is requested, because
        // executeBindings never reads vm.
        this.mVm = vm
    }

    override fun setPage(page: MineFragment?) {
        this.mPage = page
        synchronized(this) {
            // Example: after a pass the flags are 0; setPage makes them 0x2, and 0x2 and 0x6 is
            // nonzero, so the next pass rebuilds the listeners.
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(BR.page)
        super.requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // No observable fields are registered for this layout, so no field change ever marks
        // anything dirty.
        return false
    }

    override fun executeBindings() {
        var dirtyFlags: Long = 0
        // Copying and clearing happen in one locked step, so a setPage that arrives during the
        // pass raises bits for a further pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }

        val page = mPage
        var pageOnClickContactAndroidViewViewOnClickListener: OnClickListenerImpl? = null
        var pageOnClickFeedbackAndroidViewViewOnClickListener: OnClickListenerImpl1? = null
        var pageOnClickPolicyAndroidViewViewOnClickListener: OnClickListenerImpl4? = null
        var pageOnClickAgreementAndroidViewViewOnClickListener: OnClickListenerImpl2? = null
        var pageOnClickUpdateAndroidViewViewOnClickListener: OnClickListenerImpl3? = null
        // 0x6 covers page (0x2) and invalidateAll (0x4). If page is null the five locals stay
        // null, and the block below then removes any listeners set earlier.
        if ((dirtyFlags and 0x6L) != 0L) {
                if (page != null) {
                    // read page::onClickContact
                    pageOnClickContactAndroidViewViewOnClickListener = mPageContact
                    if (pageOnClickContactAndroidViewViewOnClickListener == null) {
                        pageOnClickContactAndroidViewViewOnClickListener = OnClickListenerImpl()
                        mPageContact = pageOnClickContactAndroidViewViewOnClickListener
                    }
                    // setValue points the cached listener at the current page and returns it; it
                    // would return null for a null page, but this branch only runs with a non-null
                    // one.
                    pageOnClickContactAndroidViewViewOnClickListener = pageOnClickContactAndroidViewViewOnClickListener.setValue(page)
                    // read page::onClickFeedback
                    pageOnClickFeedbackAndroidViewViewOnClickListener = mPageFeedback
                    if (pageOnClickFeedbackAndroidViewViewOnClickListener == null) {
                        pageOnClickFeedbackAndroidViewViewOnClickListener = OnClickListenerImpl1()
                        mPageFeedback = pageOnClickFeedbackAndroidViewViewOnClickListener
                    }
                    pageOnClickFeedbackAndroidViewViewOnClickListener = pageOnClickFeedbackAndroidViewViewOnClickListener.setValue(page)
                    // read page::onClickPolicy
                    pageOnClickPolicyAndroidViewViewOnClickListener = mPagePrivacy
                    if (pageOnClickPolicyAndroidViewViewOnClickListener == null) {
                        pageOnClickPolicyAndroidViewViewOnClickListener = OnClickListenerImpl4()
                        mPagePrivacy = pageOnClickPolicyAndroidViewViewOnClickListener
                    }
                    pageOnClickPolicyAndroidViewViewOnClickListener = pageOnClickPolicyAndroidViewViewOnClickListener.setValue(page)
                    // read page::onClickAgreement
                    pageOnClickAgreementAndroidViewViewOnClickListener = mPageAgreement
                    if (pageOnClickAgreementAndroidViewViewOnClickListener == null) {
                        pageOnClickAgreementAndroidViewViewOnClickListener = OnClickListenerImpl2()
                        mPageAgreement = pageOnClickAgreementAndroidViewViewOnClickListener
                    }
                    pageOnClickAgreementAndroidViewViewOnClickListener = pageOnClickAgreementAndroidViewViewOnClickListener.setValue(page)
                    // read page::onClickUpdate
                    pageOnClickUpdateAndroidViewViewOnClickListener = mPageUpdate
                    if (pageOnClickUpdateAndroidViewViewOnClickListener == null) {
                        pageOnClickUpdateAndroidViewViewOnClickListener = OnClickListenerImpl3()
                        mPageUpdate = pageOnClickUpdateAndroidViewViewOnClickListener
                    }
                    pageOnClickUpdateAndroidViewViewOnClickListener = pageOnClickUpdateAndroidViewViewOnClickListener.setValue(page)
            }
        }
        // Uses the same mask as the block above, so the views get exactly the listeners, or nulls,
        // that were just computed.
        if ((dirtyFlags and 0x6L) != 0L) {
            this.mboundView1.setOnClickListener(pageOnClickContactAndroidViewViewOnClickListener)
            this.mboundView2.setOnClickListener(pageOnClickFeedbackAndroidViewViewOnClickListener)
            this.mboundView3.setOnClickListener(pageOnClickPolicyAndroidViewViewOnClickListener)
            this.mboundView4.setOnClickListener(pageOnClickAgreementAndroidViewViewOnClickListener)
            this.mboundView5.setOnClickListener(pageOnClickUpdateAndroidViewViewOnClickListener)
        }
    }
    // Listener Stub Implementations
    // callback impls
    class OnClickListenerImpl4 : android.view.View.OnClickListener{
        private var value: com.ralveza.jisuanqi.module.page.mine.MineFragment? = null
        override fun onClick(arg0: android.view.View)  {
            // Forwards a click on row 3 to the stored fragment. value is non-null whenever
            // executeBindings has installed this object, because setValue returns null for a null
            // fragment.
            value!!.onClickPolicy(arg0)
        }
        fun setValue(value: com.ralveza.jisuanqi.module.page.mine.MineFragment?): FragmentMineBindingImpl.OnClickListenerImpl4? {
            this.value = value
            // Returning null for a null fragment lets the caller pass null to setOnClickListener
            // and leave the row without a listener.
            return if (value == null) null else this
        }
    }
    class OnClickListenerImpl3 : android.view.View.OnClickListener{
        private var value: com.ralveza.jisuanqi.module.page.mine.MineFragment? = null
        override fun onClick(arg0: android.view.View)  {
            // Same pattern as the policy listener, forwarding clicks on row 5 to onClickUpdate.
            value!!.onClickUpdate(arg0)
        }
        fun setValue(value: com.ralveza.jisuanqi.module.page.mine.MineFragment?): FragmentMineBindingImpl.OnClickListenerImpl3? {
            this.value = value
            return if (value == null) null else this
        }
    }
    class OnClickListenerImpl2 : android.view.View.OnClickListener{
        private var value: com.ralveza.jisuanqi.module.page.mine.MineFragment? = null
        override fun onClick(arg0: android.view.View)  {
            // Same pattern, forwarding clicks on row 4 to onClickAgreement.
            value!!.onClickAgreement(arg0)
        }
        fun setValue(value: com.ralveza.jisuanqi.module.page.mine.MineFragment?): FragmentMineBindingImpl.OnClickListenerImpl2? {
            this.value = value
            return if (value == null) null else this
        }
    }
    class OnClickListenerImpl1 : android.view.View.OnClickListener{
        private var value: com.ralveza.jisuanqi.module.page.mine.MineFragment? = null
        override fun onClick(arg0: android.view.View)  {
            // Same pattern, forwarding clicks on row 2 to onClickFeedback.
            value!!.onClickFeedback(arg0)
        }
        fun setValue(value: com.ralveza.jisuanqi.module.page.mine.MineFragment?): FragmentMineBindingImpl.OnClickListenerImpl1? {
            this.value = value
            return if (value == null) null else this
        }
    }
    class OnClickListenerImpl : android.view.View.OnClickListener{
        private var value: com.ralveza.jisuanqi.module.page.mine.MineFragment? = null
        override fun onClick(arg0: android.view.View)  {
            // Same pattern, forwarding clicks on row 1 to onClickContact.
            value!!.onClickContact(arg0)
        }
        fun setValue(value: com.ralveza.jisuanqi.module.page.mine.MineFragment?): FragmentMineBindingImpl.OnClickListenerImpl? {
            this.value = value
            return if (value == null) null else this
        }
    }
    companion object {
        /**
         * Null because the layout has no included layouts.
         */
        private val sIncludes: androidx.databinding.ViewDataBinding.IncludedLayouts?
        private val sViewsWithIds: SparseIntArray
        init {
            sIncludes = null
            sViewsWithIds = SparseIntArray()
            // Only message_view is looked up by id; it fills slot 6, after the six tagged views in
            // slots 0 to 5.
            sViewsWithIds.put(R.id.message_view, 6)
        }
    }
}
