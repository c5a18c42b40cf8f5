package callback;

import android.view.View;

/**
 * Passes clicks to a listener with this adapter's source id, so one handler can serve many views.
 */
public final class OnClickListener implements View.OnClickListener
{

    final Listener mListener;
    final int mSourceId;

    public OnClickListener(Listener listener, int sourceId)
    {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View callbackArg_0)
    {
        mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
    }

    public interface Listener
    {
        void _internalCallbackOnClick(int sourceId, View callbackArg_0);
    }

}
