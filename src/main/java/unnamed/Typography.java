package unnamed;

/** The text styles of a theme: body is the style of running text (16 sp, normal). */
public final class Typography {
    public final TextStyleProvider body;

    public Typography(TextStyleProvider body) {
        this.body = body;
    }
}
