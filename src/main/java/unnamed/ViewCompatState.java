package unnamed;

import java.util.WeakHashMap;

/** State the view helpers keep per view: the property animator of each view, held weakly. */
public final class ViewCompatState {
    public static final WeakHashMap animatorMap = new WeakHashMap();
}
