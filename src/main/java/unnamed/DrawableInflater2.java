/*
 * Builds a Drawable from XML in one of four ways chosen by kind. Any Exception is caught, so a
 * failed inflation returns null instead of throwing.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

public final class DrawableInflater2 implements Inflater2 {
  public final int kind;

  public DrawableInflater2(int kind) {
    this.kind = kind;
  }

  public final Drawable inflateDrawable(Context context, XmlResourceParser parser, AttributeSet set, Resources.Theme theme) {
    // Stays null unless a case succeeds; the catch blocks return it as the failure result.
    Object drawable = null;
    switch(this.kind) {
      case 0: {
        try {
          // Kind 0: the shape factory parses the XML directly, using the context's resources and
          // the theme.
          drawable = ShapeDrawableFactory.createFromXml(context, theme, context.getResources(), set, parser);
          return (Drawable)drawable;
        }
        catch(Exception e) {
        }
        return (Drawable)drawable;
      }
      case 1: {
        try {
          Resources resources = context.getResources();
          // Kind 1: an ExpandableGroup is created with the context and then inflates itself from
          // the parser.
          ExpandableGroup group = new ExpandableGroup(context);
          group.inflate(resources, parser, set, theme);
          return group;
        }
        catch(Exception e) {
          return (Drawable)drawable;
        }
      }
      case 2: {
        // Kind 2: the class named by the XML class attribute is loaded with this class's loader.
        // It must be a Drawable subclass with a no-argument constructor, and is inflated after it
        // is created. A missing attribute or any reflection failure returns null.
        String className = set.getClassAttribute();
        if(className != null) {
          try {
            Object instance = DrawableInflater2.class.getClassLoader().loadClass(className).asSubclass(Drawable.class).getDeclaredConstructor().newInstance();
            DrawableInflater.inflate(((Drawable)instance), context.getResources(), parser, set, theme);
            return (Drawable)instance;
          }
          catch(Exception e) {
            return (Drawable)drawable;
          }
        }
        drawable = null;
        return (Drawable)drawable;
      }
      default: {
        try {
          Resources resources = context.getResources();
          // Any other kind inflates a PathInflater, which is itself returned as the Drawable.
          PathInflater pathInflater = new PathInflater();
          pathInflater.inflate(resources, parser, set, theme);
          return pathInflater;
        }
        catch(Exception e) {
        }
        return (Drawable)drawable;
      }
    }
  }
}
