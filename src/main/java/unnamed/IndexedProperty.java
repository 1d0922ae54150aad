/*
 * Lets animators read and write two View attributes through one Property class. Both get and set
 * switch on the same kind, so an instance always reads and writes the same attribute.
 */
package unnamed;

import android.graphics.Rect;
import android.util.Property;
import android.view.View;

/** A View property chosen by kind: 5 the transition alpha (a Float), 6 the clip bounds (a Rect). */
public final class IndexedProperty extends Property {
    public final int kind;

    public IndexedProperty(int kind, Class type, String name) {
        super(type, name);
        this.kind = kind;
    }

    @Override
    public Object get(Object object) {
        View view = (View) object;
        switch (this.kind) {
            case 5:
                return view.getTransitionAlpha();
            default:
                // Every kind other than 5 lands here, not just 6, so any other number acts as the
                // clip-bounds property.
                return view.getClipBounds();
        }
    }

    @Override
    public void set(Object object, Object value) {
        View view = (View) object;
        switch (this.kind) {
            case 5:
                view.setTransitionAlpha((Float) value);
                break;
            default:
                view.setClipBounds((Rect) value);
                break;
        }
    }
}
