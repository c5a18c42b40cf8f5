package app.list;

import android.view.View;

/**
 * List item clicks, as BaseBindingAdapter reports them. Items arrive as Object so implementors may
 * take them as nullable or not.
 */
public interface ItemClickCallback
{

    /** A click on the item. */
    default void onItemClick(View view, Object item)
    {
    }

    /** The same click with the item's root view, the clicked view and the item's position. */
    default void onItemRootClick(View itemView, View view, Object item, int position)
    {
    }

}
