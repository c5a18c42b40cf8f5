/*
 * Forwards each checked-change event from a compound button to a shared callback, tagged with the
 * integer key given at construction, so one callback can tell many buttons apart.
 */
package app.ui.callbacks;

import android.widget.CompoundButton;

public final class CheckedChangeAdapter implements CompoundButton.OnCheckedChangeListener
{

    public final CheckedChangeCallback callback;
    /**
     * Identifies this adapter's button to the callback; nothing here checks that keys are unique.
     */
    public final int key;

    public CheckedChangeAdapter(CheckedChangeCallback callback, int key)
    {
        this.callback = callback;
        this.key = key;
    }

    @Override
    public final void onCheckedChanged(final CompoundButton button, final boolean isChecked)
    {
        callback._internalCallbackOnCheckedChanged(key, button, isChecked);
    }

    public interface CheckedChangeCallback
    {
        void _internalCallbackOnCheckedChanged(final int key, final CompoundButton button, final boolean isChecked);
    }

}
