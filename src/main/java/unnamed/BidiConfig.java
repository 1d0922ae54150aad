package unnamed;

/** Settings of the bidi code (barcode) detection of the document capture: the detection type it logs under; its presence turns on the code tracker's logging. */
public final class BidiConfig {
    public String detectionType;
}
