/*
 * Abstract holder that owns a data set observable, one per instance, created at construction.
 */
package unnamed;

import android.database.DataSetObservable;

public abstract class ObservableHolder {
    public final DataSetObservable observable = new DataSetObservable();

    public final void notifyChanged() {
        Object obj = this;
        synchronized (obj) {
        }
    }
}
