package unnamed;

import android.widget.CompoundButton;

/** Handles a compound button's checked-state change. */
public interface CheckedChangeHandler extends CompoundButton.OnCheckedChangeListener {
}
