/*
 * The setters only record choices. Each show() builds a new Dialog in this order: it inflates the
 * content layout through data binding, ties the binding to the activity's lifecycle, applies the
 * minimum height and sets the content. It then runs the bind callback and styles the window:
 * transparent background, animation, width fraction, and bottom or shifted-center gravity. The
 * builder can be kept and shown again, and each call makes a fresh dialog.
 */
package dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity

/**
 * Describes a dialog whose content is a bound layout, then shows it. Without a vertical center
 * position the dialog sits at the bottom of the screen.
 */
class BindDialogBuilder {
    /**
     * 1 fills the whole screen width.
     */
    private var widthFraction = 1f
    /**
     * 0 sets no minimum height.
     */
    private var minHeightDp = 0
    /**
     * Must be set before show(), because inflation needs a real layout.
     */
    @LayoutRes
    private var contentLayoutId = 0
    /**
     * Stored with its binding type erased, since setDialogContentBindCall casts it.
     */
    private var bindCall: ((ViewDataBinding, Dialog) -> Unit)? = null

    /** Window animation style. */
    var dialogAnimationRes = 0

    /** Where the dialog's center sits, as a fraction of the screen height from the top. */
    var dialogVerticalCenterPosition = -1f

    /** TypedValue unit of dialogTopVerticalCenterMargin (1 is dp). */
    var marginUnit = TypedValue.COMPLEX_UNIT_DIP

    /** Moves the centered dialog down by this many marginUnit. */
    var dialogTopVerticalCenterMargin = 0f

    /** Dialog width as a fraction of the screen width. */
    fun setDialogWidth(fraction: Float) {
        widthFraction = fraction
    }

    /** Minimum content height in dp. */
    fun setMinHeight(dp: Int) {
        minHeightDp = dp
    }

    fun setDialogContentLayout(@LayoutRes layoutId: Int) {
        contentLayoutId = layoutId
    }

    /** Runs once the content is bound, with the dialog that shows it. */
    @Suppress("UNCHECKED_CAST")
    fun <B : ViewDataBinding> setDialogContentBindCall(call: (B, Dialog) -> Unit) {
        // B must be the binding class generated for the content layout. Otherwise the callback
        // fails with a ClassCastException once show() runs it.
        bindCall = call as (ViewDataBinding, Dialog) -> Unit
    }

    fun show(activity: FragmentActivity) {
        val dialog = Dialog(activity)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // With a null parent the root's own layout params are dropped, so the window sets the size
        // further down.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(activity.layoutInflater, contentLayoutId, null, false)
        // Lets LiveData used in the layout update the views while the activity is alive.
        binding.lifecycleOwner = activity
        val metrics = activity.resources.displayMetrics
        // Converts dp to px. For example, 200 dp at density 3 gives 600 px.
        binding.root.minimumHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, minHeightDp.toFloat(), metrics).toInt()
        dialog.setContentView(binding.root)
        // The callback runs after the content is set but before the dialog is shown, so it can
        // wire views and fill variables first.
        bindCall?.invoke(binding, dialog)
        dialog.window?.apply {
            // A transparent window means only the layout's own background shows.
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setWindowAnimations(dialogAnimationRes)
            // For example, a fraction of 0.8 on a 1080 px screen gives 864 px. The height follows
            // the content.
            setLayout((metrics.widthPixels * widthFraction).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
            // The default of -1 picks the bottom position.
            if (dialogVerticalCenterPosition < 0) {
                setGravity(Gravity.BOTTOM)
            } else {
                // With CENTER gravity, y moves the dialog's center away from the screen's.
                setGravity(Gravity.CENTER)
                attributes = attributes.apply {
                    // For example, position 0.4 on a 2000 px screen with a 20 dp margin at density
                    // 3 gives -200 + 60 = -140. The dialog's center then sits 140 px above the
                    // screen's center.
                    y = ((dialogVerticalCenterPosition - 0.5f) * metrics.heightPixels +
                            TypedValue.applyDimension(marginUnit, dialogTopVerticalCenterMargin, metrics)).toInt()
                }
            }
        }
        dialog.show()
    }
}
