package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

/**
 * Builds a drawable of one XML element kind; null when it cannot.
 */
public interface Inflater2 {
    Drawable inflateDrawable(Context context, XmlResourceParser parser, AttributeSet set, Resources.Theme theme);
}
