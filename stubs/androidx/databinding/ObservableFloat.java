// Stands in for the androidx data-binding runtime, which no registry serves.
package androidx.databinding;

import java.io.Serializable;

/** An observable float; set() notifies only when the value changes. */
public class ObservableFloat extends BaseObservable implements Serializable {
    private static final long serialVersionUID = 1L;
    private float mValue;

    public ObservableFloat() {
    }

    public ObservableFloat(float value) {
        mValue = value;
    }

    public float get() {
        return mValue;
    }

    public void set(float value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
