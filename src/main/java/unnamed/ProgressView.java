package unnamed;

import android.content.Context;
import android.widget.ProgressBar;

/** A progress bar whose status is its visibility (0 shown). */
public class ProgressView extends ProgressBar {
    public ProgressView(Context context) {
        super(context);
    }

    public void setStatus(int visibility) {
        setVisibility(visibility);
    }
}
