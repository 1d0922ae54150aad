package unnamed;

import android.view.View;

import java.util.Map;

/** Inspection helpers of compose views (a is the instance). */
public final class ViewInspectionHelper {
    public static final ViewInspectionHelper a = new ViewInspectionHelper();

    /** The resource ids of the attributes the view was inflated with (API 29); empty unless a layout inspector asked for them. */
    public Map a(View view) {
        return view.getAttributeSourceResourceMap();
    }
}
