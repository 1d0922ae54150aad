package unnamed;

/** One extracted document field shown in the summary: its key (e.g. "PD_BirthDate_Out"), label and value. */
public final class SummaryField {
    public final String key;
    public final String label;
    public final String modifiedData;

    public SummaryField(String key, String label, String modifiedData) {
        this.key = key;
        this.label = label;
        this.modifiedData = modifiedData;
    }
}
