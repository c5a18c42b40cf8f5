/*
 * On each global layout pass, the keyboard counts as hidden when the strip between the visible
 * frame's bottom and the root view's height is under 15% of that height. If the text then ends in
 * ".", a toast is shown and that final character is dropped.
 */
package app.input

import android.graphics.Rect
import android.view.ViewTreeObserver
import com.ralveza.jisuanqi.module.view.MyEditText
import util.MessageUtils

class DecimalTrimListener(private val editText: MyEditText) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        val rect = Rect()
        editText.getWindowVisibleDisplayFrame(rect)
        // Example: with root height 2000 and frame bottom 1900 the gap is 100, which is below 300,
        // so the trim can run.
        val screenHeight = editText.rootView.height
        //计算键盘高度
        val keyboardHeight = screenHeight - rect.bottom
        //判断键盘是否收起
        if (keyboardHeight < screenHeight * 0.15 && !editText.text.isNullOrEmpty() && editText.text?.last()?.toString() == ".") {
            // 键盘收起时的处理
            MessageUtils.showToast(
                editText.context,
                "\u6700\u540e\u4e00\u4e2a\u4e0d\u80fd\u4e3a\u5c0f\u6570\u70b9"
            )
            // Only the last character is removed and the cursor moves to the new end, so "12."
            // becomes "12" with the selection at 2.
            editText.setText(
                editText.text?.subSequence(
                    0, editText.text.toString().lastIndex
                )?.toString()
            )
            editText.setSelection(editText.text.toString().length)
            editText.requestFocus()
        }
    }
}
