package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Type of a two-dimensional code printed on a document. */
public enum BidiCodeType {
    QR("qr"),
    PDF417("pdf417"),
    DATA_MATRIX("datamatrix"),
    AZTEC("aztec");

    /** Companion holder, as Kotlin enums with a companion object have. */
    public static final Companion Companion = new Companion();

    /** All types in ordinal order. */
    public static final List<BidiCodeType> ENTRIES = Collections.unmodifiableList(Arrays.asList(values()));

    /** Name written into the metadata. */
    public final String value;

    BidiCodeType(String value) {
        this.value = value;
    }

    /** Companion object of BidiCodeType. */
    public static final class Companion {
    }
}
