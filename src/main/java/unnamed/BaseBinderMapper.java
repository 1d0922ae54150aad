package unnamed;

import android.view.View;

import java.util.Collections;
import java.util.List;

/** Data-binding mapper: creates the binding of a layout's inflated root view(s). */
public abstract class BaseBinderMapper {
    /** The binding of the layout whose root is view, or null if the layout is not this mapper's. */
    public abstract BindingHelper getDataBinder(View view, int layoutId);

    /** The binding of a layout with several root views, or null. */
    public abstract BindingHelper getDataBinder(View[] views, int layoutId);

    /** The mappers of the modules this one depends on. */
    public List getDataBinders() {
        return Collections.emptyList();
    }
}
