package unnamed;

/**
 * Holds the default theme and the style setters for each capture as shared constants.
 */
public final class ThemeDefaults {
    public static final ThemeDefaults instance = new ThemeDefaults();
    public final static ThemeStyle defaultTheme = ThemeStyle.DEFAULT;
    public final static PropertySetter selfieStyle = PropertySetter.SELFIE;
    public final static PropertySetter documentStyle = PropertySetter.DOCUMENT;
    public final static PropertySetter videoStyle = PropertySetter.VIDEO;
    public final static PropertySetter passportStyle = PropertySetter.PASSPORT;
    public final static PropertySetter faceStyle = PropertySetter.FACE;

}
