package unnamed;

import android.text.TextUtils;

import java.util.List;

/** Formats a list of camera parameter values for the log, for example "auto, off, torch". */
public final class ListFormatter {
    private ListFormatter() {
    }

    public static String format(List list) {
        if (list == null) {
            return "none";
        }
        return TextUtils.join(", ", list);
    }
}
