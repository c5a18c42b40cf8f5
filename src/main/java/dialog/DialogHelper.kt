/*
 * A shorthand that makes a BindDialogBuilder and runs the config block on it.
 */
package dialog

object DialogHelper {
    /**
     * A dialog described by config; show(activity) shows it.
     */
    fun create(config: (BindDialogBuilder) -> Unit): BindDialogBuilder = BindDialogBuilder().apply(config)
}
