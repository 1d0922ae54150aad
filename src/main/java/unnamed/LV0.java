package unnamed;

import android.view.View;

import java.util.Map;

/** Inspection helpers of compose views (a is the instance). */
public final class LV0 {
    public static final LV0 a = new LV0();

    /** The resource ids of the attributes the view was inflated with (API 29); empty unless a layout inspector asked for them. */
    public Map a(View view) {
        return view.getAttributeSourceResourceMap();
    }
}
