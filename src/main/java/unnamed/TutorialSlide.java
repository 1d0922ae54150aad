/*
 * Immutable data for one tutorial slide: a title, a description and a drawable resource id. The
 * constructor takes them in the order title, icon, description and rejects a null title or
 * description.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class TutorialSlide {
    public final String title;
    public final String description;
    public final int iconRes;

    public TutorialSlide(String title, int iconRes, String description) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(description, "description");
        this.iconRes = iconRes;
        this.title = title;
        this.description = description;
    }
}
