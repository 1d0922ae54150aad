package unnamed;

import android.view.View;

/** An action performed on a view (e.g. an accessibility action); returns whether it was handled. */
public interface ViewAction {
    boolean perform(View view);
}
