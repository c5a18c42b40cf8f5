/*
 * Forwards each click to a shared callback along with the integer key fixed at construction,
 * letting one callback handle many views by key.
 */
package app.ui.callbacks;

import android.view.View;

public final class ClickAdapter implements View.OnClickListener
{

    public final ClickCallback callback;
    public final int key;

    public ClickAdapter(ClickCallback callback, int key)
    {
        this.callback = callback;
        this.key = key;
    }

    @Override
    public final void onClick(View button)
    {
        // Every click through this adapter carries the same key.
        callback._internalCallbackOnClick(key, button);
    }

    public interface ClickCallback
    {
        void _internalCallbackOnClick(final int key, final View button);
    }

}
