package unnamed;

import android.graphics.Typeface;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

/** Measures sample text in a style, to size a text field by its number of lines. */
public final class TextMeasureHelper {
    /** One line of sample text. */
    public static final String sampleText = "HHHHHHHHHH";

    private TextMeasureHelper() {
    }

    /** The size of text in style laid out in at most maxLines lines: width in the high 32 bits, height in the low 32, in pixels. */
    public static long computeSize(TextStyleProvider style, ClassScope density, FontResolver fontResolver, String text, int maxLines) {
        TextStyleData data = style.styleData;
        TextPaint paint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
        paint.setTextSize(data.fontSize * density.getFontScale() * density.getDensity());
        Object typeface = fontResolver.resolve(data.fontFamily, data.fontWeight, data.fontStyle != null ? data.fontStyle.value : 0,
                data.fontSynthesis != null ? data.fontSynthesis.value : 1).getValue();
        if (typeface instanceof Typeface) {
            paint.setTypeface((Typeface) typeface);
        }
        int width = (int) Math.ceil(Layout.getDesiredWidth(text, paint));
        StaticLayout layout = StaticLayout.Builder.obtain(text, 0, text.length(), paint, Math.max(width, 1)).setMaxLines(maxLines).build();
        return ((long) width << 32) | (layout.getHeight() & 0xFFFFFFFFL);
    }
}
