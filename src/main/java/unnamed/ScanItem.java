package unnamed;

/** An item of a scanned list that ItemDiffHelper compares. */
public interface ScanItem {
}
