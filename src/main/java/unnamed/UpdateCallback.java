package unnamed;

import androidx.recyclerview.widget.ListUpdateCallback;

/** Receives the updates a list differ computes. */
public interface UpdateCallback extends ListUpdateCallback {
}
