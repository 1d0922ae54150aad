package unnamed;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Formatting of settings values.
 */
public final class SettingsFactory {

    /** The value rounded to one decimal place, e.g. 1.25f gives "1.3". */
    public static String formatFloat(float value) {
        if (Float.isNaN(value) || Float.isInfinite(value)) {
            return String.valueOf(value);
        }
        return BigDecimal.valueOf(value).setScale(1, RoundingMode.HALF_UP).toPlainString();
    }
}
