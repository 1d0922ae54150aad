package unnamed;

/** A marker value compared by identity; its name is only for display. */
public final class ResumeToken {
    public final String symbol;

    public ResumeToken(String symbol) {
        this.symbol = symbol;
    }

    @Override
    public String toString() {
        return "<" + symbol + ">";
    }
}
