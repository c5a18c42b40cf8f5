package ui.diff

import androidx.recyclerview.widget.DiffUtil

/**
 * Base of the list diff callbacks.
 */
abstract class ItemDiffCallback<T> : DiffUtil.ItemCallback<T>()
