package unnamed;

import android.graphics.ColorSpace;
import android.view.View;

/**
 * Helpers of the composition: resources of the view it shows in, and RGB colour spaces brought to
 * the D50 white point that CIE XYZ conversions of colour transforms use.
 */
public final class ViewFinder {
    private ViewFinder() {
    }

    /** A painter of the drawable resource id, from the context of the composition's view. */
    public static Painter painterResource(int id, UiComposerImpl composer) {
        View view = (View) composer.consume(AndroidCompositionLocals.localView);
        return new Painter(view.getContext().getDrawable(id));
    }

    public static BaseColorSpace normalize(BaseColorSpace colorSpace) {
        ColorSpace adapted = ColorSpace.adapt(colorSpace.space, ColorSpace.ILLUMINANT_D50);
        return adapted instanceof ColorSpace.Rgb ? new RgbColorSpace((ColorSpace.Rgb) adapted) : new BaseColorSpace(adapted);
    }
}
