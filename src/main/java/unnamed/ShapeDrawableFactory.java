/*
 * Forwards drawable inflation to AppCompat's AnimatedStateListDrawableCompat, which parses the
 * element's states and transitions.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.graphics.drawable.AnimatedStateListDrawableCompat;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;

/**
 * Reads an animated-selector element (a state list with animated transitions) into a drawable.
 */
public final class ShapeDrawableFactory {
    /**
     * Holds only a static method, so no instance is made.
     */
    private ShapeDrawableFactory() {
    }

    public static Drawable createFromXml(Context context, Resources.Theme theme, Resources resources, AttributeSet set, XmlPullParser parser) throws IOException, XmlPullParserException {
        // Arguments are reordered to match createFromXmlInner: context, resources, parser,
        // attribute set, then theme.
        return AnimatedStateListDrawableCompat.createFromXmlInner(context, resources, parser, set, theme);
    }
}
