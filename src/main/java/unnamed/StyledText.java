package unnamed;

/** Text that may carry styles; text holds the plain characters. */
public final class StyledText {
    public final String text;

    public StyledText(String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        return this.text;
    }
}
