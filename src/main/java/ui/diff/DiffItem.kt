/*
 * Lets KeyDiffCallback compare list items by a key instead of by the whole object.
 */
package ui.diff

/**
 * A list item that carries the key diffing compares.
 */
interface DiffItem {
    val key: Any?
}
