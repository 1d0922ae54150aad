package unnamed;

import androidx.core.text.HtmlCompat;

/** Text given in settings, which may carry simple HTML markup. */
public final class ResourceText {
    private ResourceText() {
    }

    /** The text with its HTML markup applied. */
    public static CharSequence toText(String text) {
        return HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY);
    }
}
