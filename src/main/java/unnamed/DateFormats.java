package unnamed;

import kotlin.text.Regex;

/** Shapes of the EXIF DateTime value: with and without milliseconds. */
public final class DateFormats {
    public static final Regex DATE_TIME_MILLIS = new Regex("^\\d{4}:\\d{2}:\\d{2} \\d{2}:\\d{2}:\\d{2}\\.\\d{3}$");
    public static final Regex DATE_TIME = new Regex("^\\d{4}:\\d{2}:\\d{2} \\d{2}:\\d{2}:\\d{2}$");

    private DateFormats() {
    }
}
