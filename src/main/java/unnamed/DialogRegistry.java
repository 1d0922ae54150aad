package unnamed;

import android.app.Dialog;

import java.util.ArrayList;
import java.util.List;

/** The dialogs built so far, so that they can be found and closed together. */
public final class DialogRegistry {
    public final List<Dialog> dialogs = new ArrayList<>();
}
