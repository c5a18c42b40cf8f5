/*
 * Binds the wage layout to a WageViewModel and a WageFragment. executeBindings copies four
 * LiveData values (title, valid flag, amount and input) into the views and attaches three click
 * listeners. Two inverse listeners push text typed into the edit fields back into the view model.
 * Each setter and each LiveData change ORs a bit into mDirtyFlags and requests a rebind, and
 * executeBindings takes and clears those bits under the lock, then updates only the views whose
 * bits are set. The action listener checks the input, picks a tax rate and deduction by amount
 * bracket, stores them on the fragment's bean and routes to WageRestFragment.
 */
package com.ralveza.jisuanqi.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.NonNull
import androidx.annotation.Nullable
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.MutableLiveData
import com.anythink.nativead.api.ATNativeAdView
import com.ralveza.jisuanqi.BR
import com.ralveza.jisuanqi.R
import com.ralveza.jisuanqi.module.help.TipDialogConfigurator
import com.ralveza.jisuanqi.module.page.home.wage.WageFragment
import com.ralveza.jisuanqi.module.page.home.wage.WageViewModel
import com.ralveza.jisuanqi.module.page.home.wage.rest.WageRestFragment
import com.ralveza.jisuanqi.module.view.MyEditText
import util.MessageUtils
import router.RouteBuilder
import dialog.DialogHelper

class FragmentWageBindingImpl : FragmentWageBinding {

	// Writes the edited input text back into vm.input
	private val editTextandroidTextAttrChanged: InverseBindingListener =
		object : InverseBindingListener {
			// Attached to editText only on a full refresh. When vm or vm.input is null, the typed
			// text is dropped.
			override fun onChange() {
				val text: String =
					TextViewBindingAdapter.getTextString(editText)
				val vm = mVm
				if (vm != null) {
					val vmInput = vm.input
					if (vmInput != null) {
						vmInput.value = text
					}
				}
			}
		}

	// Writes the edited amount back into vm.anyMoney
	private val mboundView5androidTextAttrChanged: InverseBindingListener =
		object : InverseBindingListener {
			override fun onChange() {
				val text: String = TextViewBindingAdapter.getTextString(mboundView5)
				val vm = mVm
				if (vm != null) {
					val vmAnyMoney = vm.anyMoney
					if (vmAnyMoney != null) {
						vmAnyMoney.value = text
					}
				}
			}
		}

	/**
	 * Each listener object is created on first need and then reused. A rebind only points it at
	 * the current page.
	 */
	private var mPageOnClickShowWindowAndroidViewViewOnClickListener: OnClickListenerImpl? = null

	private var mPageOnClickActionAndroidViewViewOnClickListener: OnClickListenerImpl1? = null

	private var mPageOnClickBackAndroidViewViewOnClickListener: OnClickListenerImpl2? = null

	@NonNull
	private val mboundView0: FrameLayout
	@NonNull
	private val mboundView1: ImageView
	@NonNull
	private val mboundView4: TextView
	@NonNull
	private val mboundView5: MyEditText
	@NonNull
	private val mboundView6: TextView

	// dirty flag
	private var mDirtyFlags: Long

	/**
	 * mapBindings fills an array of 8 view slots. The private constructor reads slots 0 to 7 from
	 * it, and sViewsWithIds places message_view at 7.
	 */
	constructor(
		@Nullable bindingComponent: DataBindingComponent?,
		@NonNull root: View
	) : this(
		bindingComponent,
		root,
		ViewDataBinding.mapBindings(
			bindingComponent,
			root,
			8,
			sIncludes,
			sViewsWithIds
		)
	)

	private constructor(
		bindingComponent: DataBindingComponent?,
		root: View,
		bindings: Array<Any?>
	) : super(
		bindingComponent,
		root,
		4,
		bindings[3] as MyEditText,
		bindings[7] as ATNativeAdView,
		bindings[2] as TextView
	) {
		// Setting -1 marks everything dirty during setup. invalidateAll then narrows this to the
		// full-refresh bit 0x40, which every mask tested in executeBindings includes.
		mDirtyFlags = -1L
		// Tags are cleared once the views are mapped, and setRootTag then ties the root view to
		// this binding.
		editText.tag = null
		this.mboundView0 = bindings[0] as FrameLayout
		this.mboundView0.tag = null
		this.mboundView1 = bindings[1] as ImageView
		this.mboundView1.tag = null
		this.mboundView4 = bindings[4] as TextView
		this.mboundView4.tag = null
		this.mboundView5 = bindings[5] as MyEditText
		this.mboundView5.tag = null
		this.mboundView6 = bindings[6] as TextView
		this.mboundView6.tag = null
		title.tag = null
		setRootTag(root)
		invalidateAll()
	}

	override fun invalidateAll() {
		synchronized(this) {
			// This overwrites rather than ORs, so any pending bits are replaced by 0x40, which
			// alone selects every branch of executeBindings.
			mDirtyFlags = 0x40L
		}
		requestRebind()
	}

	override fun hasPendingBindings(): Boolean {
		synchronized(this) {
			// Bindings are pending while any bit is set. executeBindings resets the flags to 0.
			if (mDirtyFlags != 0L) {
				return true
			}
		}
		return false
	}

	/**
	 * Handles the vm and page ids. Any other id is reported as not handled.
	 */
	override fun setVariable(variableId: Int, @Nullable variable: Any?): Boolean {
		var variableSet = true
		if (BR.vm == variableId) {
			setVm(variable as WageViewModel?)
		} else if (BR.page == variableId) {
			setPage(variable as WageFragment?)
		} else {
			variableSet = false
		}
		return variableSet
	}

	override fun setVm(@Nullable mVm: WageViewModel?) {
		this.mVm = mVm
		synchronized(this) {
			// Every LiveData mask includes 0x10, so the next executeBindings re-registers and
			// re-reads all four fields of the new view model.
			mDirtyFlags = mDirtyFlags or 0x10L
		}
		notifyPropertyChanged(BR.vm)
		super.requestRebind()
	}

	override fun setPage(@Nullable mPage: WageFragment?) {
		this.mPage = mPage
		synchronized(this) {
			// Bit 0x20 only re-points the three click listeners. It lies outside mask 0x5f, so no
			// LiveData is re-read.
			mDirtyFlags = mDirtyFlags or 0x20L
		}
		notifyPropertyChanged(BR.page)
		super.requestRebind()
	}

	/**
	 * localFieldId is the registration index used in executeBindings: 0 titleName, 1 valid, 2
	 * anyMoney, 3 input.
	 */
	override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
		when (localFieldId) {
			0 -> return onChangeVmTitleName(`object` as MutableLiveData<String?>?, fieldId)
			1 -> return onChangeVmValid(`object` as MutableLiveData<Boolean?>?, fieldId)
			2 -> return onChangeVmAnyMoney(`object` as MutableLiveData<String?>?, fieldId)
			3 -> return onChangeVmInput(`object` as MutableLiveData<String?>?, fieldId)
		}
		return false
	}

	private fun onChangeVmTitleName(
		vmTitleName: MutableLiveData<String?>?,
		fieldId: Int
	): Boolean {
		// Only fieldId 0 counts as a change, and the other three handlers below follow the same
		// rule. Any other id leaves the flags alone and returns false.
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags = mDirtyFlags or 0x1L
			}
			return true
		}
		return false
	}

	private fun onChangeVmValid(
		vmValid: MutableLiveData<Boolean?>?,
		fieldId: Int
	): Boolean {
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags = mDirtyFlags or 0x2L
			}
			return true
		}
		return false
	}

	private fun onChangeVmAnyMoney(vmAnyMoney: MutableLiveData<String?>?, fieldId: Int): Boolean {
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags = mDirtyFlags or 0x4L
			}
			return true
		}
		return false
	}

	private fun onChangeVmInput(
		vmInput: MutableLiveData<String?>?,
		fieldId: Int
	): Boolean {
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags = mDirtyFlags or 0x8L
			}
			return true
		}
		return false
	}

	override fun executeBindings() {
		var vmValid = false
		var vmAnyMoneyValue: String? = null
		var vmTitleNameValue: String? = null
		var vmInputValue: String? = null
		var pageOnClickShowWindow: OnClickListenerImpl? = null
		var pageOnClickAction: OnClickListenerImpl1? = null
		var pageOnClickBack: OnClickListenerImpl2? = null
		var dirtyFlags: Long = 0
		// The flags are swapped out under the lock. A change that arrives during the update then
		// sets fresh bits for the next pass instead of being lost.
		synchronized(this) {
			dirtyFlags = mDirtyFlags
			mDirtyFlags = 0
		}
		// localize variables for thread safety
		val vm = mVm
		val page = mPage

		// Bits: 0x1 titleName, 0x2 valid, 0x4 anyMoney, 0x8 input, 0x10 vm, 0x20 page, 0x40 full
		// refresh. 0x5f covers every field bit plus vm and full refresh; 0x51 means titleName, vm or
		// full refresh.
		if ((dirtyFlags and 0x5fL) != 0L) {
			// Example: after setVm alone, dirtyFlags is 0x10. Since 0x10 and 0x51 is nonzero, this
			// branch runs, and so do the other three.
			if ((dirtyFlags and 0x51L) != 0L) {
				val vmTitleName = vm?.titleName
				// Re-registering slot 0 moves observation to the new view model's LiveData. With a
				// null vm the slot is registered as null and the value stays null.
				updateLiveDataRegistration(0, vmTitleName)
				vmTitleNameValue = vmTitleName?.value
			}
			if ((dirtyFlags and 0x52L) != 0L) {
				val valid = vm?.valid
				updateLiveDataRegistration(1, valid)
				// safeUnbox turns a null Boolean into false, so the action view stays disabled
				// until valid holds true.
				vmValid = ViewDataBinding.safeUnbox(valid?.value)
			}
			if ((dirtyFlags and 0x54L) != 0L) {
				val anyMoney = vm?.anyMoney
				updateLiveDataRegistration(2, anyMoney)
				vmAnyMoneyValue = anyMoney?.value
			}
			if ((dirtyFlags and 0x58L) != 0L) {
				val vmInput = vm?.input
				updateLiveDataRegistration(3, vmInput)
				vmInputValue = vmInput?.value
			}
		}
		// When page is null, the three locals stay null, and the views below lose their click
		// listeners.
		if ((dirtyFlags and 0x60L) != 0L && page != null) {
			var showWindowListener = mPageOnClickShowWindowAndroidViewViewOnClickListener
			if (showWindowListener == null) {
				showWindowListener = OnClickListenerImpl()
				mPageOnClickShowWindowAndroidViewViewOnClickListener = showWindowListener
			}
			pageOnClickShowWindow = showWindowListener.setValue(page)
			var actionListener = mPageOnClickActionAndroidViewViewOnClickListener
			if (actionListener == null) {
				actionListener = OnClickListenerImpl1()
				mPageOnClickActionAndroidViewViewOnClickListener = actionListener
			}
			pageOnClickAction = actionListener.setValue(page)
			var backListener = mPageOnClickBackAndroidViewViewOnClickListener
			if (backListener == null) {
				backListener = OnClickListenerImpl2()
				mPageOnClickBackAndroidViewViewOnClickListener = backListener
			}
			pageOnClickBack = backListener.setValue(page)
		}

		// batch finished
		if ((dirtyFlags and 0x58L) != 0L) {
			TextViewBindingAdapter.setText(
				this.editText,
				vmInputValue
			)
		}
		// Text watchers are attached only on a full refresh, so each edit field gets its inverse
		// listener once rather than on every change.
		if ((dirtyFlags and 0x40L) != 0L) {
			TextViewBindingAdapter.setTextWatcher(
				this.editText,
				null,
				null,
				null,
				editTextandroidTextAttrChanged
			)
			TextViewBindingAdapter.setTextWatcher(
				this.mboundView5,
				null,
				null,
				null,
				mboundView5androidTextAttrChanged
			)
		}
		if ((dirtyFlags and 0x60L) != 0L) {
			// mboundView6 both triggers the action listener and is enabled or disabled by valid
			// further down.
			this.mboundView1.setOnClickListener(pageOnClickBack)
			this.mboundView4.setOnClickListener(pageOnClickShowWindow)
			this.mboundView6.setOnClickListener(pageOnClickAction)
		}
		if ((dirtyFlags and 0x54L) != 0L) {
			TextViewBindingAdapter.setText(
				this.mboundView5,
				vmAnyMoneyValue
			)
		}
		if ((dirtyFlags and 0x52L) != 0L) {
			this.mboundView6.isEnabled = vmValid
		}
		if ((dirtyFlags and 0x51L) != 0L) {
			TextViewBindingAdapter.setText(
				this.title,
				vmTitleNameValue
			)
		}
	}

	// Listener Stub Implementation

	class OnClickListenerImpl() : View.OnClickListener {
		private var value: WageFragment? = null

		// Shows the explanation dialog about social insurance
		override fun onClick(arg0: View) {
			val activity = this.value!!.requireActivity()
			DialogHelper.create(
				TipDialogConfigurator(
					"社会保险是指具有一定劳动关系的劳动者因各种原因丧失劳动能力或者暂时中断劳动，即遇到因年老、疾病、失业、工伤、生育等劳动风险时，本人及家庭从国家和社会获得物质帮助的一种法律制度。",
					"各项社会保险"
				)
			).show(activity)
		}

		/**
		 * This returns null for a null fragment. The caller then clears the click listener instead
		 * of attaching one whose non-null assertion would fail.
		 */
		fun setValue(value: WageFragment?): OnClickListenerImpl? {
			this.value = value
			return if (value == null) {
				null
			} else this
		}
	}

	class OnClickListenerImpl1() : View.OnClickListener {
		private var value: WageFragment? = null

		override fun onClick(arg0: View) {
			val viewModel: WageViewModel? = value!!.viewModel
			val inputText: String? = viewModel?.input?.value
			// Missing or unparsable input becomes 0, which the check below rejects. For example,
			// "abc" gives 0 and shows the toast.
			var money: Float = inputText?.toFloatOrNull() ?: 0F
			val viewModel1: WageViewModel? = value!!.viewModel
			val input: String? = viewModel1?.input?.value

			// The negated comparison also rejects NaN, because NaN > 0 is false.
			if (input.isNullOrEmpty() || !(money > 0F)) {
				MessageUtils.showToast(value, "输入数据有误")
				return
			}

			value!!.bean.mTitleName.set(value!!.viewModel?.titleName?.value)
			value!!.bean.mCountNum.set(money)
			// An amount that is not a number is stored as 0 rather than rejected.
			value!!.bean.mAnyMoney = value!!.viewModel?.anyMoney?.value?.toFloatOrNull() ?: 0f

			// The brackets are tried in order and the first match wins, so a boundary value takes
			// the lower bracket. Example: 36000 gives 0.10 and 2520, and 144000 also stays at 0.10
			// because the closed 10% range includes it. 50000 gives 0.10 and 2520, and anything
			// above 960000 reaches the last branch.
			if (money < 36000) {   //3%
				value!!.bean.mTaxRate.set(0.03f)
				value!!.bean.mTakeOut.set(0f)
			} else if (money in 36000.0..144000.0) {  //10%
				value!!.bean.mTaxRate.set(0.10f)
				value!!.bean.mTakeOut.set(2520f)
			} else if (money in 144000.0..300000.0) { //20%
				value!!.bean.mTaxRate.set(0.20f)
				value!!.bean.mTakeOut.set(16920f)
			} else if (money in 300000.0..420000.0) { //25%
				value!!.bean.mTaxRate.set(0.25f)
				value!!.bean.mTakeOut.set(31920f)
			} else if (money in 420000.0..660000.0) { //30%
				value!!.bean.mTaxRate.set(0.30f)
				value!!.bean.mTakeOut.set(52920f)
			} else if (money in 660000.0..960000.0) { //35%
				value!!.bean.mTaxRate.set(0.35f)
				value!!.bean.mTakeOut.set(85920f)
			} else { //45%
				value!!.bean.mTaxRate.set(0.45f)
				value!!.bean.mTakeOut.set(181920f)
			}

			// The bean is handed over under the key "bean" only after its title, count, amount,
			// rate and deduction have all been set above.
			val routeBuilder = RouteBuilder(value!!)
			routeBuilder.put("bean", value!!.bean)
			routeBuilder.start(WageRestFragment::class.java)
		}

		fun setValue(value: WageFragment?): OnClickListenerImpl1? {
			this.value = value
			return if (value == null) {
				null
			} else this
		}
	}

	class OnClickListenerImpl2() : View.OnClickListener {
		private var value: WageFragment? = null

		override fun onClick(arg0: View) {
			this.value!!.back()
		}

		fun setValue(value: WageFragment?): OnClickListenerImpl2? {
			this.value = value
			return if (value == null) {
				null
			} else this
		}
	}

	companion object {
		@Nullable
		private val sIncludes: ViewDataBinding.IncludedLayouts?
		@Nullable
		private val sViewsWithIds: SparseIntArray?

		init {
			sIncludes = null
			// Only message_view is listed, mapped to slot 7, which the private constructor passes
			// to super. sIncludes stays null, so no included layouts are mapped.
			sViewsWithIds = SparseIntArray()
			sViewsWithIds!!.put(R.id.message_view, 7)
		}
	}
}
