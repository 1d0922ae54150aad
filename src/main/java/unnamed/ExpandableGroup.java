package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.DrawableWrapper;
import android.util.AttributeSet;

import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;

/**
 * An animated vector drawable read from an animated-vector element; drawing and animation are done by the
 * AnimatedVectorDrawableCompat it wraps.
 */
public final class ExpandableGroup extends DrawableWrapper {
    private final Context context;

    public ExpandableGroup(Context context) {
        super(null);
        this.context = context;
    }

    @Override
    public void inflate(Resources resources, XmlPullParser parser, AttributeSet set, Resources.Theme theme) throws IOException, XmlPullParserException {
        setDrawable(AnimatedVectorDrawableCompat.createFromXmlInner(this.context, resources, parser, set, theme));
    }
}
