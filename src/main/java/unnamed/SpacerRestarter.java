/*
 * Keeps the arguments of one ByteUtils.drawSpacer call so that invoking this object with a
 * composer draws the spacer again with them. The second argument of invoke is not read.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of ByteUtils.drawSpacer: calls it again with the same arguments.
 */
public final class SpacerRestarter implements Function2 {
    public final Transform modifier;
    public final long color;
    public final float thickness;
    public final float startIndent;
    public final int changed;
    public final int defaults;

    public SpacerRestarter(Transform modifier, long color, float thickness, float startIndent, int changed, int defaults) {
        this.modifier = modifier;
        this.color = color;
        this.thickness = thickness;
        this.startIndent = startIndent;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object changedFlags) {
        // The composer comes in as Object and is cast to UiComposer. changed is always passed with
        // its lowest bit set, so a stored 6 goes out as 7.
        ByteUtils.drawSpacer(this.modifier, this.color, this.thickness, this.startIndent, (UiComposer) composer, this.changed | 1, this.defaults);
        return Unit.INSTANCE;
    }
}
