// Stands in for the androidx data-binding runtime, which no registry serves.
package androidx.databinding;

/** No binding adapters here need a component: it stays empty and callers pass null. */
public interface DataBindingComponent {
}
