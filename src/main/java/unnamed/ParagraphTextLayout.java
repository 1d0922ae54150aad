package unnamed;

import android.text.TextPaint;

/** A text layout: a holds the paint g, d the text h(). */
public class ParagraphTextLayout {
    public Paragraph a;
    public TextSource d;

    /** Paragraph styling: g is its text paint. */
    public static final class Paragraph {
        public TextPaint g;
    }

    /** Gives the text. */
    public interface TextSource {
        CharSequence h();
    }
}
