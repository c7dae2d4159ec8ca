// Stand-in for androidx.databinding.ObservableDouble (data-binding runtime, not served by Maven Central).
package androidx.databinding;

import java.io.Serializable;

/** A double that tells its observers when set() changes it. */
public class ObservableDouble extends BaseObservable implements Serializable {
    static final long serialVersionUID = 1L;
    private double mValue;

    public ObservableDouble() {
    }

    public double get() {
        return mValue;
    }

    public void set(double value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
