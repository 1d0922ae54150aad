package unnamed;

/** A locale list, held as a LocaleWrapper around the platform LocaleList. */
public final class LocaleHolder {
    public final LocaleWrapper value;

    public LocaleHolder(LocaleWrapper value) {
        this.value = value;
    }
}
