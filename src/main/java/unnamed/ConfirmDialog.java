package unnamed;

import android.content.Context;

/** A dialog whose views are inflated from the context it shows in. */
public interface ConfirmDialog {
    Context getContext();
}
