package unnamed;

import android.content.res.Resources;
import android.graphics.drawable.DrawableWrapper;
import android.util.AttributeSet;

import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;

/**
 * A vector drawable read from a vector element; the paths are drawn by the VectorDrawableCompat it wraps.
 */
public final class PathInflater extends DrawableWrapper {
    public PathInflater() {
        super(null);
    }

    @Override
    public void inflate(Resources resources, XmlPullParser parser, AttributeSet set, Resources.Theme theme) throws IOException, XmlPullParserException {
        setDrawable(VectorDrawableCompat.createFromXmlInner(resources, parser, set, theme));
    }
}
