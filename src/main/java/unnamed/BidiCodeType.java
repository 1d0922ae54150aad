package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.internal.EnumSerializer;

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

    /** Serializer of the type, made on first use, under its serial name. */
    public static final Lazy serializerDelegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION,
            () -> new EnumSerializer("com.zenratro.lib.entities.resources.bidicode.BidiType", values()));

    /** Name written into the metadata. */
    public final String value;

    BidiCodeType(String value) {
        this.value = value;
    }

    /** Companion object of BidiCodeType. */
    public static final class Companion {
    }
}
