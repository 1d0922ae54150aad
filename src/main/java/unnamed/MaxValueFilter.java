package unnamed;

import android.text.InputFilter;
import android.text.Spanned;

/** Input filter of a numeric field: rejects an edit whose resulting number is above max. */
public final class MaxValueFilter implements InputFilter {
    public final int max;

    public MaxValueFilter(int max) {
        this.max = max;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end) + dest.subSequence(dend, dest.length());
        if (result.isEmpty()) {
            return null;
        }
        try {
            if (Integer.parseInt(result) <= max) {
                return null;
            }
        } catch (NumberFormatException ignored) {
            // not a number: rejected below
        }
        return "";
    }
}
