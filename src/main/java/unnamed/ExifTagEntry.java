package unnamed;

/** One EXIF tag: its number, name and the value formats it accepts (secondaryFormat -1 if only one). */
public final class ExifTagEntry {
    public final int number;
    public final String name;
    public final int primaryFormat;
    public final int secondaryFormat;

    public ExifTagEntry(String name, int number, int primaryFormat) {
        this(name, number, primaryFormat, -1);
    }

    public ExifTagEntry(String name, int number, int primaryFormat, int secondaryFormat) {
        this.name = name;
        this.number = number;
        this.primaryFormat = primaryFormat;
        this.secondaryFormat = secondaryFormat;
    }
}
