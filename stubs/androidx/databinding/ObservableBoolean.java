// Stands in for the androidx data-binding runtime, which no registry serves.
package androidx.databinding;

import java.io.Serializable;

/** An observable boolean; set() notifies only when the value changes. */
public class ObservableBoolean extends BaseObservable implements Serializable {
    private static final long serialVersionUID = 1L;
    private boolean mValue;

    /**
     * The only constructor; the library also has a no-argument one and one taking dependencies.
     */
    public ObservableBoolean(boolean value) {
        mValue = value;
    }

    public boolean get() {
        return mValue;
    }

    public void set(boolean value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
