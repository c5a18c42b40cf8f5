// Stands in for the androidx data-binding runtime, which no registry serves.
package androidx.databinding;

import java.io.Serializable;

/** An observable value; set() notifies only when a different object is stored. */
public class ObservableField<T> extends BaseObservable implements Serializable {
    private static final long serialVersionUID = 1L;
    private T mValue;

    /**
     * Unlike the library, there is no constructor taking dependency observables.
     */
    public ObservableField() {
    }

    public ObservableField(T value) {
        mValue = value;
    }

    public T get() {
        return mValue;
    }

    public void set(T value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
