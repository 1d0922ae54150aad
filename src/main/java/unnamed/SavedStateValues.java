package unnamed;

import android.os.Binder;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Size;
import android.util.SizeF;
import android.util.SparseArray;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

/** The values of a view model kept across recreation of its owner, by key; each must be of a type a Bundle holds. */
public final class SavedStateValues {
    public static final Class<?>[] ACCEPTABLE_CLASSES = {
            Boolean.TYPE, boolean[].class, Double.TYPE, double[].class, Integer.TYPE, int[].class, Long.TYPE, long[].class,
            String.class, String[].class, Binder.class, Bundle.class, Byte.TYPE, byte[].class, Character.TYPE, char[].class,
            CharSequence.class, CharSequence[].class, ArrayList.class, Float.TYPE, float[].class, Parcelable.class,
            Parcelable[].class, Serializable.class, Short.TYPE, short[].class, SparseArray.class, Size.class, SizeF.class};

    public final HashMap<String, Object> values;

    public SavedStateValues(HashMap<String, Object> values) {
        this.values = values;
    }

    /**
     * The values restored from restoredState (its "keys" and "values" lists, in the same order),
     * or, when nothing was restored, those of defaultState.
     */
    public static SavedStateValues createHandle(Bundle restoredState, Bundle defaultState) {
        HashMap<String, Object> values = new HashMap<>();
        if (restoredState == null) {
            if (defaultState != null) {
                for (String key : defaultState.keySet()) {
                    values.put(key, defaultState.get(key));
                }
            }
            return new SavedStateValues(values);
        }
        ArrayList keys = restoredState.getParcelableArrayList("keys");
        ArrayList restoredValues = restoredState.getParcelableArrayList("values");
        if (keys == null || restoredValues == null || keys.size() != restoredValues.size()) {
            throw new IllegalStateException("Invalid bundle passed as restored state");
        }
        for (int i = 0; i < keys.size(); i++) {
            values.put((String) keys.get(i), restoredValues.get(i));
        }
        return new SavedStateValues(values);
    }
}
