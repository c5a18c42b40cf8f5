package app.list

import androidx.recyclerview.widget.RecyclerView

/**
 * The adapter's own data observer. The load-more footer is the last row and moves with the data,
 * so no change needs handling here.
 */
class LoadMoreObserver : RecyclerView.AdapterDataObserver()
