/*
 * Forwards each checked-state change to the optional delegate listener first, then runs the stored
 * callback, which is cast to Callback3 on every call.
 */
package unnamed;

import android.widget.CompoundButton;

public final class CheckedChangeForwarder implements CompoundButton.OnCheckedChangeListener {
    public final Action2 callback;
    public final CompoundButton.OnCheckedChangeListener delegate;

    public CheckedChangeForwarder(CheckedChangeHandler delegate, Callback3 callback) {
        this.delegate = delegate;
        this.callback = callback;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        // A null delegate is skipped, but the callback still runs.
        if (this.delegate != null) {
            this.delegate.onCheckedChanged(compoundButton, z);
        }
        ((Callback3) this.callback).invoke();
    }
}
