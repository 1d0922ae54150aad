package unnamed;

import java.util.HashMap;
import java.util.Locale;
import java.util.regex.Pattern;

/** Patterns and helpers for the MRZ access keys typed or read for the NFC chip (document number, CAN, yyMMdd dates). */
public final class PatternHolder {
    /** Characters an MRZ field may hold. */
    public static final Pattern pattern = Pattern.compile("[A-Z0-9<]*");
    /** An MRZ document number: 1 to 9 letters, digits or fillers. */
    public static final Pattern DOC_PATTERN = Pattern.compile("[A-Z0-9<]{1,9}");
    /** A card access number: 6 digits. */
    public static final Pattern CAN_PATTERN = Pattern.compile("[0-9]{6}");
    private static final Pattern DATE_PATTERN = Pattern.compile("[0-9]{6}");

    private PatternHolder() {
    }

    /** The value without spaces, in upper case; null stays null. */
    public static String normalize(String value) {
        if (value == null) {
            return null;
        }
        return value.replace(" ", "").trim().toUpperCase(Locale.US);
    }

    /** True for a yyMMdd date with a month 01-12 and a day 01-31. */
    public static boolean isValidDate(String value) {
        if (value == null || !DATE_PATTERN.matcher(value).matches()) {
            return false;
        }
        int month = Integer.parseInt(value.substring(2, 4));
        int day = Integer.parseInt(value.substring(4, 6));
        return month >= 1 && month <= 12 && day >= 1 && day <= 31;
    }

    /** Splits a yyMMdd birth date into day, month and four-digit year (a two-digit year after this year's is of the 1900s). */
    public static HashMap<String, String> parseBirthDate(String value) {
        if (!isValidDate(value)) {
            return null;
        }
        int yy = Integer.parseInt(value.substring(0, 2));
        int thisYear = java.util.Calendar.getInstance().get(java.util.Calendar.YEAR) % 100;
        return split(value, (yy > thisYear ? 1900 : 2000) + yy);
    }

    /** Splits a yyMMdd expiry date into day, month and four-digit year (of the 2000s). */
    public static HashMap<String, String> parseExpiryDate(String value) {
        if (!isValidDate(value)) {
            return null;
        }
        return split(value, 2000 + Integer.parseInt(value.substring(0, 2)));
    }

    private static HashMap<String, String> split(String value, int year) {
        HashMap<String, String> parts = new HashMap<>();
        parts.put("year", String.valueOf(year));
        parts.put("month", value.substring(2, 4));
        parts.put("day", value.substring(4, 6));
        return parts;
    }
}
