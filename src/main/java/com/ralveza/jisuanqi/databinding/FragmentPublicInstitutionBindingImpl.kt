/*
 * Binds the public-institution screen's views to a PublicInstitutionViewModel and a
 * PublicInstitutionFragment through one dirty-flag word. LiveData change callbacks, setVm, setPage
 * and invalidateAll each OR a bit into mDirtyFlags and request a rebind. executeBindings later
 * takes and clears that word and refreshes only the views whose masks it hits. Five view-model
 * LiveData values feed the input box, the month label and its colour, the action button state and
 * the title, while the fragment supplies four click handlers through cached listener objects. Text
 * typed into the input box flows back into inputValue through an inverse binding listener, so that
 * field is two-way.
 */
package com.ralveza.jisuanqi.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.MutableLiveData
import com.anythink.nativead.api.ATNativeAdView
import com.ralveza.jisuanqi.BR
import com.ralveza.jisuanqi.R
import com.ralveza.jisuanqi.module.page.home.publicInstitution.PublicInstitutionFragment
import com.ralveza.jisuanqi.module.page.home.publicInstitution.PublicInstitutionViewModel
import com.ralveza.jisuanqi.module.view.MyEditText

/**
 * Slot indexes passed to the base constructor are 3 for the edit text, 7 for the native ad view
 * and 2 for the title. The 5 is the number of LiveData slots that updateLiveDataRegistration and
 * onFieldChange share, ids 0 to 4.
 */
class FragmentPublicInstitutionBindingImpl private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : FragmentPublicInstitutionBinding(bindingComponent, root, 5, bindings[3] as MyEditText, bindings[7] as ATNativeAdView, bindings[2] as TextView) {

    /**
     * mapBindings walks root and fills an 8-element array, placing tagged views at their index and
     * message_view at 7 via sViewsWithIds; sIncludes is null, so no included layouts are mapped.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds))

    /**
     * Each listener object is created on the first bind with a non-null page and reused
     * afterwards; a later rebind only swaps the fragment it forwards to.
     */
    private var mPageOnClickActionAndroidViewViewOnClickListener: OnClickListenerImpl1? = null
    private var mPageOnClickBackAndroidViewViewOnClickListener: OnClickListenerImpl2? = null
    private var mPageOnClickShowMothAndroidViewViewOnClickListener: OnClickListenerImpl3? = null
    private var mPageOnClickShowWindowAndroidViewViewOnClickListener: OnClickListenerImpl? = null

    /**
     * 输入框的双向绑定
     */
    private val editTextandroidTextAttrChanged: InverseBindingListener = object : InverseBindingListener {
        // The watcher is attached only on a full rebind, so it keeps writing into whatever mVm is
        // current at edit time. If mVm or its inputValue is null, the typed text is not stored
        // anywhere.
        override fun onChange() {
            // Inverse of mVm.inputValue.value
            val callbackArg_0 = TextViewBindingAdapter.getTextString(editText)
            // mVm != null
            val vmJavaLangObjectNull = mVm != null
            // mVm!!.inputValue
            val vmInputValue: MutableLiveData<String>? =
                if(vmJavaLangObjectNull) mVm!!.inputValue else null

            if (vmJavaLangObjectNull && vmInputValue != null) {
                vmInputValue.value = callbackArg_0
            }
        }
    }
    /**
     * Bit map: 0x1 inputValue, 0x2 monthSelected, 0x4 categoryName, 0x8 inputValid, 0x10
     * monthCount, 0x20 vm, 0x40 page, 0x80 full rebind. The starting -1 is replaced by 0x80 when
     * init calls invalidateAll.
     */
    private var mDirtyFlags: Long = -0x1L
    private val mboundView0: FrameLayout
    private val mboundView1: ImageView
    private val mboundView4: TextView
    private val mboundView5: TextView
    private val mboundView6: TextView

    init {
        // Clearing the tags that mapBindings used to find each view; invalidateAll at the end
        // makes the first executeBindings run every branch, including attaching the text watcher.
        editText.setTag(null)
        mboundView0 = bindings[0] as FrameLayout
        mboundView0.setTag(null)
        mboundView1 = bindings[1] as ImageView
        mboundView1.setTag(null)
        mboundView4 = bindings[4] as TextView
        mboundView4.setTag(null)
        mboundView5 = bindings[5] as TextView
        mboundView5.setTag(null)
        mboundView6 = bindings[6] as TextView
        mboundView6.setTag(null)
        title.setTag(null)
        setRootTag(root)
        invalidateAll()
    }

    /**
     * 执行绑定值
     */
    override fun executeBindings() {
        var dirtyFlags: Long
        // The word is read and zeroed under the lock, so a change arriving mid-pass sets a fresh
        // bit and causes another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0
        }
        var vmInputValueGetValue: String? = null
        var vmMonthSelectedGetValue: Boolean? = null
        // 期数文字的颜色值
        var monthTextColor: Int = 0
        var vmInputValidGetValue = false
        var mMothIsNull = false
        var mMoth: String? = null
        var vmCategoryNameGetValue: String? = null
        val vm: PublicInstitutionViewModel? = mVm
        val page: PublicInstitutionFragment? = mPage

        // 0xbf covers every bit except page (0x40), so a page-only change skips all view-model
        // reads.
        if(dirtyFlags and 0xbf.toLong() != 0.toLong()){
            // Each mask is one LiveData bit plus vm (0x20) and full rebind (0x80); for example
            // 0xa1 = 0x80 | 0x20 | 0x1. A new vm therefore re-reads all five values.
            if (dirtyFlags and 0xa1.toLong() != 0.toLong()) {
                // 输入框赋值
                val vmMInputText = if (vm != null) vm.inputValue else null
                // Registering in slot 0 replaces any observer on the previous LiveData; when vm is
                // null, null is registered and the value read stays null.
                updateLiveDataRegistration(0, vmMInputText)
                vmInputValueGetValue = vmMInputText?.value
            }

            if (dirtyFlags and 0xa2.toLong() != 0.toLong()) {
                // 期数选择状态
                val vmMonthSelected = if (vm != null) vm.monthSelected else null
                updateLiveDataRegistration(1, vmMonthSelected)
                vmMonthSelectedGetValue = vmMonthSelected?.value
                // 选择期数赋值颜色 --> 已选择 ? color_primary : text_color_normal
                val monthSelected = safeUnbox(vmMonthSelectedGetValue)
                if(dirtyFlags and 0xa2.toLong() != 0.toLong()){
                    dirtyFlags = if(monthSelected){
                        dirtyFlags or 0x800.toLong()
                    }else{
                        dirtyFlags or 0x400.toLong()
                    }
                }
                // The colour is resolved through mboundView5, the same view it is later applied
                // to.
                monthTextColor =  ViewDataBinding.getColorFromResource(this.mboundView5, if (monthSelected)  R.color.color_primary else R.color.text_color_normal)
            }
            if (dirtyFlags and 0xa4.toLong() != 0.toLong()) {
                val vmMTitleName = if(vm != null) vm.categoryName else null
                updateLiveDataRegistration(2, vmMTitleName)
                vmCategoryNameGetValue = vmMTitleName?.value
            }
            if (dirtyFlags and 0xa8.toLong() != 0.toLong()) {
                // 操作按钮
                val vmMBtnIsAction = if(vm != null) vm.inputValid else null
                updateLiveDataRegistration(3, vmMBtnIsAction)
                // A null inputValid unboxes to false, which leaves the action button disabled.
                vmInputValidGetValue = safeUnbox(vmMBtnIsAction?.value)
            }
            if (dirtyFlags and 0xb0.toLong() != 0.toLong()) {
                // 显示期数
                val vmMonthCount = if (vm != null) vm.monthCount else null
                updateLiveDataRegistration(4, vmMonthCount)
                mMoth = vmMonthCount?.value
                // Recorded so the label can fall back to a default when monthCount holds no value.
                mMothIsNull = (mMoth === null)
                if(dirtyFlags and 0xb0.toLong() != 0.toLong()){
                    dirtyFlags = if(mMothIsNull){
                        dirtyFlags or 0x200.toLong()
                    }else{
                        dirtyFlags or 0x100.toLong()
                    }
                }
            }
        }

        var pageOnClickShowWindowAndroidViewViewOnClickListener: OnClickListenerImpl? = null
        var pageOnClickActionAndroidViewViewOnClickListener: OnClickListenerImpl1? = null
        var pageOnClickBackAndroidViewViewOnClickListener: OnClickListenerImpl2? = null
        var pageOnClickShowMothAndroidViewViewOnClickListener: OnClickListenerImpl3? = null

        // Worked example: monthCount "12" gives "12月"; a null value gives "1" and then "1月".
        // Outside the 0xb0 mask both stay null and the label is not touched.
        val monthCountOrDefault = if (dirtyFlags and 0xb0.toLong() != 0.toLong()) {
            if(mMothIsNull) "1" else mMoth
        }else {
            null
        }
        mMoth = if (dirtyFlags and 0xb0.toLong() != 0.toLong()) {
            monthCountOrDefault + "月"
        }else  {
            null
        }

        // Only a page change (0x40) or a full rebind refreshes the click listeners; view-model
        // changes leave them as they are.
        if (dirtyFlags and 0xc0.toLong() != 0.toLong()) {

            // When page is null every listener local stays null, so the setOnClickListener calls
            // below clear the handlers.
            if (page != null) {
                // read page::onClickShowWindow
                var pageOnClickShowWindowAndroidViewViewOnClickListenerTemp = mPageOnClickShowWindowAndroidViewViewOnClickListener
                if (pageOnClickShowWindowAndroidViewViewOnClickListenerTemp == null) {
                    pageOnClickShowWindowAndroidViewViewOnClickListenerTemp = OnClickListenerImpl()
                    mPageOnClickShowWindowAndroidViewViewOnClickListener = pageOnClickShowWindowAndroidViewViewOnClickListenerTemp
                }
                // setValue points the cached listener at the current fragment and returns it, or
                // returns null for a null fragment.
                pageOnClickShowWindowAndroidViewViewOnClickListener = pageOnClickShowWindowAndroidViewViewOnClickListenerTemp.setValue(page)

                // read page::onClickAction
                var pageOnClickActionAndroidViewViewOnClickListenerTemp = mPageOnClickActionAndroidViewViewOnClickListener
                if (pageOnClickActionAndroidViewViewOnClickListenerTemp == null) {
                    pageOnClickActionAndroidViewViewOnClickListenerTemp = OnClickListenerImpl1()
                    mPageOnClickActionAndroidViewViewOnClickListener = pageOnClickActionAndroidViewViewOnClickListenerTemp
                }
                pageOnClickActionAndroidViewViewOnClickListener = pageOnClickActionAndroidViewViewOnClickListenerTemp.setValue(page)

                // read page::onClickBack
                var pageOnClickBackAndroidViewViewOnClickListenerTemp = mPageOnClickBackAndroidViewViewOnClickListener
                if (pageOnClickBackAndroidViewViewOnClickListenerTemp == null) {
                    pageOnClickBackAndroidViewViewOnClickListenerTemp = OnClickListenerImpl2()
                    mPageOnClickBackAndroidViewViewOnClickListener = pageOnClickBackAndroidViewViewOnClickListenerTemp
                }
                pageOnClickBackAndroidViewViewOnClickListener = pageOnClickBackAndroidViewViewOnClickListenerTemp.setValue(page)

                // read page::onClickShowMoth
                var pageOnClickShowMothAndroidViewViewOnClickListenerTemp = mPageOnClickShowMothAndroidViewViewOnClickListener
                if (pageOnClickShowMothAndroidViewViewOnClickListenerTemp == null) {
                    pageOnClickShowMothAndroidViewViewOnClickListenerTemp = OnClickListenerImpl3()
                    mPageOnClickShowMothAndroidViewViewOnClickListener = pageOnClickShowMothAndroidViewViewOnClickListenerTemp
                }
                pageOnClickShowMothAndroidViewViewOnClickListener = pageOnClickShowMothAndroidViewViewOnClickListenerTemp.setValue(page)
            }
        }
        if (dirtyFlags and 0xa1.toLong() != 0.toLong()) {
            // TextViewBindingAdapter.setText leaves the field alone when its text already equals
            // the value, which keeps the inverse listener's write-back from looping.
            TextViewBindingAdapter.setText(this.editText, vmInputValueGetValue)
        }
        if (dirtyFlags and 0x80.toLong() != 0.toLong()) {
            // The watcher is attached only on a full rebind; because the listener reads mVm at
            // change time, it keeps working after later setVm calls without being attached again.
            TextViewBindingAdapter.setTextWatcher(this.editText, null as TextViewBindingAdapter.BeforeTextChanged?, null as TextViewBindingAdapter.OnTextChanged?, null as TextViewBindingAdapter.AfterTextChanged?, editTextandroidTextAttrChanged)
        }
        if (dirtyFlags and 0xc0.toLong() != 0.toLong()) {
            // The back icon goes to onClickBack, mboundView4 to onClickShowWindow, the month label
            // to onClickShowMoth and mboundView6 to onClickAction.
            this.mboundView1.setOnClickListener(pageOnClickBackAndroidViewViewOnClickListener)
            this.mboundView4.setOnClickListener(pageOnClickShowWindowAndroidViewViewOnClickListener)
            this.mboundView5.setOnClickListener(pageOnClickShowMothAndroidViewViewOnClickListener)
            this.mboundView6.setOnClickListener(pageOnClickActionAndroidViewViewOnClickListener)
        }
        if (dirtyFlags and 0xb0.toLong() != 0.toLong()) {
            // mMoth now holds the formatted label, such as "12月", not the raw LiveData value.
            TextViewBindingAdapter.setText(this.mboundView5, mMoth)
        }
        if (dirtyFlags and 0xa2.toLong() != 0.toLong()) {
            this.mboundView5.setTextColor(monthTextColor)
        }
        if (dirtyFlags and 0xa8.toLong() != 0.toLong()) {
            // The action button is enabled only while inputValid holds true.
            this.mboundView6.setEnabled(vmInputValidGetValue)
        }
        if (dirtyFlags and 0xa4.toLong() != 0.toLong()) {
            TextViewBindingAdapter.setText(this.title, vmCategoryNameGetValue)
        }
    }

    /**
     * True while any dirty bit is still waiting for executeBindings.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs 0x80, a bit that every view mask includes, so the next
            // pass refreshes everything.
            mDirtyFlags = 128
        }
        requestRebind()
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration in executeBindings. A true
     * result tells the base binding to schedule a rebind, while false, which includes unknown
     * slots, ignores the change.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeVmInputValue(`object` as MutableLiveData<String>?, fieldId)
            1 -> return onChangeVmMonthSelected(`object` as MutableLiveData<Boolean>?, fieldId)
            2 -> return onChangeVmCategoryName(`object` as MutableLiveData<String>?, fieldId)
            3 -> return onChangeVmInputValid(`object` as MutableLiveData<Boolean>?, fieldId)
            4 -> return onChangeVmMonthCount(`object` as MutableLiveData<String>?, fieldId)
        }
        return false
    }

    private fun onChangeVmInputValue(vmInputValue: MutableLiveData<String>?, fieldId: Int): Boolean {
        // LiveData observers report changes as BR._all, so only that id marks the input text
        // dirty; the other onChange methods follow the same rule for their own bits.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    private fun onChangeVmMonthSelected(vmMonthSelected: MutableLiveData<Boolean>?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
            }
            return true
        }
        return false
    }

    private fun onChangeVmCategoryName(vmCategoryName: MutableLiveData<String>?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4L
            }
            return true
        }
        return false
    }

    private fun onChangeVmInputValid(vmInputValid: MutableLiveData<Boolean>?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x8L
            }
            return true
        }
        return false
    }

    private fun onChangeVmMonthCount(vmMonthCount: MutableLiveData<String>?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x10L
            }
            return true
        }
        return false
    }

    /**
     * Setting 0x40 refreshes only the click listeners; notifyPropertyChanged lets observers of
     * this binding see the new page.
     */
    override fun setPage(page: PublicInstitutionFragment?) {
        this.mPage = page
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x40L
        }
        notifyPropertyChanged(BR.page)
        super.requestRebind()
    }

    /**
     * 0x20 is part of every view-model mask, so the next pass re-registers all five LiveData
     * fields against the new view model.
     */
    override fun setVm(vm: PublicInstitutionViewModel?) {
        this.mVm = vm
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x20L
        }
        notifyPropertyChanged(BR.vm)
        super.requestRebind()
    }

    /**
     * This returns false for any variableId other than BR.vm or BR.page, leaving that variable unset.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        var variableSet = true
        if (BR.vm == variableId) {
            setVm(variable as PublicInstitutionViewModel?)
        }
        else if (BR.page == variableId) {
            setPage(variable as PublicInstitutionFragment?)
        }
        else {
            variableSet = false
        }
        return variableSet
    }
    /**
     * Forwards clicks to onClickShowWindow. The listener is installed on a view only after
     * setValue received a non-null fragment, because setValue returns null otherwise.
     */
    class OnClickListenerImpl : View.OnClickListener{
        private var value: PublicInstitutionFragment? = null
        override fun onClick(view: View?) {
            value!!.onClickShowWindow(view!!)
        }
        fun setValue(value: PublicInstitutionFragment?): OnClickListenerImpl? {
            this.value = value
            return if (value == null) null else this
        }
    }
    /**
     * Same pattern, forwarding to onClickAction for mboundView6.
     */
    class OnClickListenerImpl1 : View.OnClickListener{
        private var value: PublicInstitutionFragment? = null
        override fun onClick(view: View?) {
            value!!.onClickAction(view!!)
        }
        fun setValue(value: PublicInstitutionFragment?): OnClickListenerImpl1? {
            this.value = value
            return if (value == null) null else this
        }
    }
    /**
     * Same pattern, forwarding to onClickBack for the back icon.
     */
    class OnClickListenerImpl2 : View.OnClickListener{
        private var value: PublicInstitutionFragment? = null
        override fun onClick(view: View?) {
            value!!.onClickBack(view!!)
        }
        fun setValue(value: PublicInstitutionFragment?): OnClickListenerImpl2? {
            this.value = value
            return if (value == null) null else this
        }
    }
    /**
     * Same pattern, forwarding to onClickShowMoth for the month label.
     */
    class OnClickListenerImpl3  : View.OnClickListener {
        private var value: PublicInstitutionFragment? = null
        override fun onClick(view: View?) {
            value!!.onClickShowMoth(view!!)
        }

        fun setValue(value: PublicInstitutionFragment?): OnClickListenerImpl3? {
            this.value = value
            return if (value == null) null else this
        }
    }

    companion object {
        /**
         * Maps message_view to slot 7, so mapBindings finds the ad view by its id rather than by a
         * binding tag.
         */
        private val sViewsWithIds: SparseIntArray = SparseIntArray()
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        init {
            sViewsWithIds.put(R.id.message_view, 7)
        }
    }
}
