/*
 * Binds the login screen layout to a LoginActivity page and a LoginViewModel by turning variable
 * and LiveData changes into bits of a dirty mask that executeBindings consumes. Setters and
 * LiveData observers only OR bits into mDirtyFlags under the object lock and then request a
 * rebind. executeBindings takes and clears the mask, then updates only the views whose mask bits
 * are set. The view model supplies the agreement flag, the app icon resource and the login channel
 * list, which decides whether the WeChat button shows. Clicks reach the page and view model
 * through reusable listener objects, and the WeChat button uses a ClickAdapter callback.
 */
package com.ralveza.jisuanqi.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.NonNull
import androidx.annotation.Nullable
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import app.ui.callbacks.ClickAdapter
import com.welsalia.common.data.bean.LoginChannel
import com.welsalia.common.module.wechatlogin.LoginViewModel
import com.qmuiteam.qmui.widget.QMUIRadiusImageView
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout
import com.ralveza.jisuanqi.BR
import com.ralveza.jisuanqi.R
import helper.ViewAlphaHelper
import ui.login.LoginActivity

/**
 * Passes 2 as the number of observed local fields, one for each LiveData slot registered in
 * executeBindings, and takes its base views from fixed slots of the bindings array.
 */
class ActivityLoginBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : ActivityLoginBinding(
    bindingComponent,
    root,
    2,
    bindings[2] as QMUIRadiusImageView,
    bindings[3] as ImageView,
    bindings[5] as TextView,
    bindings[4] as QMUIRoundLinearLayout
), ClickAdapter.ClickCallback {

    @Nullable
    private var pageClickListener: OnClickListenerImpl? = null
    @Nullable
    private var agreeClickListener: OnClickListenerImpl1? = null

    /**
     * Bit mask of pending work: 1 is the agreement LiveData, 2 the app icon LiveData, 4 the page,
     * 8 the view model and 16 a full rebind. It starts with every bit set until init calls
     * invalidateAll, which replaces it with 16.
     */
    private var mDirtyFlags: Long = -1

    @NonNull
    private val mboundView0: ConstraintLayout
    @NonNull
    private val mboundView1: ImageView
    /**
     * Listener for the WeChat button, built once in init from a ClickAdapter that wraps this
     * object with id 1.
     */
    @Nullable
    private val mCallback3: View.OnClickListener?

    constructor(
        @Nullable bindingComponent: DataBindingComponent?,
        @NonNull root: View
    ) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds))

    /**
     * invalidateAll comes last, so the first rebind sees every view field and the WeChat callback
     * already assigned.
     */
    init {
        this.imgLogo.setTag(null)
        this.ivCheckbox.setTag(null)
        this.mboundView0 = bindings[0] as ConstraintLayout
        this.mboundView0.setTag(null)
        this.mboundView1 = bindings[1] as ImageView
        this.mboundView1.setTag(null)
        this.wechatLogin.setTag(null)
        this.setRootTag(root)
        this.mCallback3 = ClickAdapter(this, 1)
        this.invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the initial -1.
            if (this.mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs, because 16 alone passes every branch mask in
            // executeBindings (27, 25, 26, 24, 20 and 16), so one bit forces a full rebind.
            this.mDirtyFlags = 16L
        }

        this.requestRebind()
    }

    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for oIsAgree and 1 for
        // oAppIcon. Any other slot reports no change.
        when (localFieldId) {
            0 -> return this.onChangeViewModelOIsAgree(`object` as MutableLiveData<Boolean>?, fieldId)
            1 -> return this.onChangeViewModelOAppIcon(`object` as MutableLiveData<Int>?, fieldId)
            else -> return false
        }
    }

    private fun onChangeViewModelOIsAgree(viewModelOIsAgree: MutableLiveData<Boolean>?, fieldId: Int): Boolean {
        // Only fieldId 0 sets bit 1. Any other id leaves the mask untouched and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags = this.mDirtyFlags or 1L
            }
            return true
        } else {
            return false
        }
    }

    private fun onChangeViewModelOAppIcon(viewModelOAppIcon: MutableLiveData<Int>?, fieldId: Int): Boolean {
        // Same rule as above, but for bit 2, which drives the app icon.
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags = this.mDirtyFlags or 2L
            }
            return true
        } else {
            return false
        }
    }

    override fun setVariable(variableId: Int, @Nullable variable: Any?): Boolean {
        var variableSet = true
        // These ids match the ones passed to notifyPropertyChanged below; any other id returns
        // false.
        if (BR.page == variableId) {
            this.setPage(variable as LoginActivity?)
        } else if (BR.viewModel == variableId) {
            this.setViewModel(variable as LoginViewModel?)
        } else {
            variableSet = false
        }

        return variableSet
    }

    override fun setPage(@Nullable page: LoginActivity?) {
        this.mPage = page
        synchronized(this) {
            // Bit 4 is read only by the page listener branch (mask 20).
            this.mDirtyFlags = this.mDirtyFlags or 4L
        }

        this.notifyPropertyChanged(BR.page)
        super.requestRebind()
    }

    override fun setViewModel(@Nullable viewModel: LoginViewModel?) {
        this.mViewModel = viewModel
        synchronized(this) {
            // Every view-model mask (27, 25, 26 and 24) contains bit 8, so a new view model
            // refreshes the checkbox, icon, WeChat visibility and agreement listener together.
            this.mDirtyFlags = this.mDirtyFlags or 8L
        }

        this.notifyPropertyChanged(BR.viewModel)
        super.requestRebind()
    }

    public override fun executeBindings() {
        var dirtyFlags: Long
        // The mask is taken and cleared under the lock, so a change that arrives during the rest
        // of this pass sets fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0L
        }

        val page = this.mPage
        val viewModel = this.mViewModel
        val safeUnbox: Boolean
        var pageClickPageListener: OnClickListenerImpl? = null
        var iAppIconViewModel: Int? = null
        val contains: Boolean
        var agreeClickAgreeListener: OnClickListenerImpl1? = null
        // 27 is 16|8|2|1. Example: after setViewModel alone, dirtyFlags is 8, which passes 27, 25,
        // 26 and 24 but not 20.
        if (dirtyFlags and 27L != 0L) {
            var iIsAgreeViewModel: Boolean? = null
            if (dirtyFlags and 25L != 0L) {
                var viewModelOIsAgree: MutableLiveData<Boolean>? = null
                if (viewModel != null) {
                    viewModelOIsAgree = viewModel.oIsAgree
                }

                // Re-registers slot 0 on the current view model's oIsAgree, so a replaced model's
                // LiveData is no longer the one tracked. Null is passed when there is no view
                // model.
                this.updateLiveDataRegistration(0, viewModelOIsAgree)
                if (viewModelOIsAgree != null) {
                    iIsAgreeViewModel = viewModelOIsAgree.getValue()
                }

                // A null or unset flag becomes false.
                safeUnbox = ViewDataBinding.safeUnbox(iIsAgreeViewModel)
            } else {
                safeUnbox = false
            }

            if (dirtyFlags and 26L != 0L) {
                var viewModelOAppIcon: MutableLiveData<Int>? = null
                if (viewModel != null) {
                    viewModelOAppIcon = viewModel.oAppIcon
                }

                this.updateLiveDataRegistration(1, viewModelOAppIcon)
                if (viewModelOAppIcon != null) {
                    iAppIconViewModel = viewModelOAppIcon.getValue()
                }
            }

            // 24 is 16|8. The listener and channel list depend only on which view model is set, so
            // a bit 1 or bit 2 change alone skips this.
            if (dirtyFlags and 24L != 0L) {
                var listLoginChannels: List<LoginChannel>? = null
                if (viewModel != null) {
                    var listener = this.agreeClickListener
                    if (listener == null) {
                        listener = OnClickListenerImpl1()
                        this.agreeClickListener = listener
                    }
                    // One listener object is reused across passes and re-pointed at the current
                    // view model.
                    agreeClickAgreeListener = listener.setValue(viewModel)
                    listLoginChannels = viewModel.loginChannels
                }
                // The WeChat button shows only when the channel list exists and contains WECHAT. A
                // missing view model or list hides it.
                contains = if (listLoginChannels != null) listLoginChannels.contains(LoginChannel.WECHAT) else false
            } else {
                contains = false
            }
        } else {
            // These defaults are never applied to views, because every update that reads them
            // below sits behind masks contained in 27.
            safeUnbox = false
            contains = false
        }

        // 20 is 16|4. A null page leaves the listener null, which clears the back button's click
        // listener below.
        if (dirtyFlags and 20L != 0L) {
            if (page != null) {
                var listener = this.pageClickListener
                if (listener == null) {
                    listener = OnClickListenerImpl()
                    this.pageClickListener = listener
                }
                pageClickPageListener = listener.setValue(page)
            }
        }

        if (dirtyFlags and 26L != 0L) {
            // The app icon is a drawable resource id
            val imgLogo = this.imgLogo
            // A null icon value leaves the current drawable in place.
            if (iAppIconViewModel != null) {
                imgLogo.setImageDrawable(AppCompatResources.getDrawable(imgLogo.context, iAppIconViewModel))
            }
        }

        if (dirtyFlags and 24L != 0L) {
            // With no view model the listener is null, so the checkbox loses its click handler.
            this.ivCheckbox.setOnClickListener(agreeClickAgreeListener)
            ViewAlphaHelper.setVisible(this.wechatLogin, contains)
        }

        // Example: oIsAgree changes, onFieldChange sets bit 1, and dirtyFlags is 1. Only this
        // update runs, since 1 & 25 is nonzero while 1 & 26, 24, 20 and 16 are all zero.
        if (dirtyFlags and 25L != 0L) {
            LoginViewModel.bindCheckState(this.ivCheckbox, safeUnbox)
        }

        if (dirtyFlags and 20L != 0L) {
            this.mboundView1.setOnClickListener(pageClickPageListener)
        }

        // The WeChat callback never changes, so it is attached only on a full rebind.
        if (dirtyFlags and 16L != 0L) {
            this.wechatLogin.setOnClickListener(this.mCallback3)
        }

    }

    override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View) {
        // sourceId is ignored because mCallback3 is the only ClickAdapter built here. Without a
        // view model the click does nothing.
        val iWechatViewModel = this.mViewModel
        if (iWechatViewModel != null) {
            iWechatViewModel.login(LoginChannel.WECHAT)
        }

    }

    /**
     * setValue returns null for a null target, so the view's listener is cleared. onClick relies
     * on the target having been set.
     */
    class OnClickListenerImpl : View.OnClickListener {
        private var value: LoginActivity? = null

        fun setValue(value: LoginActivity?): OnClickListenerImpl? {
            this.value = value
            return (if (value == null) null else this)
        }

        override fun onClick(arg0: View) {
            this.value!!.onClickBack(arg0)
        }
    }

    class OnClickListenerImpl1 : View.OnClickListener {
        private var value: LoginViewModel? = null

        /**
         * Same null rule as OnClickListenerImpl, for the agreement checkbox.
         */
        fun setValue(value: LoginViewModel?): OnClickListenerImpl1? {
            this.value = value
            return (if (value == null) null else this)
        }

        override fun onClick(arg0: View) {
            this.value!!.onClickAgree(arg0)
        }
    }

    companion object {

        @Nullable
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        @Nullable
        private val sViewsWithIds: SparseIntArray? = SparseIntArray()

        init {
            // Places tv_user in slot 5 of the bindings array, which the class header reads as its
            // TextView.
            sViewsWithIds!!.put(R.id.tv_user, 5)
        }
    }
}
