/*
 * Holds the scores a backend returned for a session: 21 lists of string-to-double entries,
 * arranged as three sets of seven groups, plus a version string. The deserializing constructor
 * receives a bitmask of the elements that were present. Each group's bit picks the received list
 * or an empty one, and bit 21 picks the version or null. The static table gives every group the
 * same list-of-entry serializer.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.StringSerializer;

/**
 * The scores the backend computed for a session (serial name
 * com.zenratro.communication.endpoints.scores.ScoresData): groups of named scores, each a list of
 * key/value entries (in JSON, one-key objects), and the scoring service's version. Every element is
 * optional: an absent group is empty.
 */
public final class ScoresData {
    /** The serializer of each of the 21 score groups, in descriptor order. */
    public static final KSerializer[] w = new KSerializer[21];

    static {
        // Every slot holds the same serializer instance, because all 21 groups share one shape: a
        // list of entries with String keys and Double values.
        Arrays.fill(w, BuiltinSerializersKt.ListSerializer(BuiltinSerializersKt.MapEntrySerializer(StringSerializer.INSTANCE, DoubleSerializer.INSTANCE)));
    }

    /**
     * Bits 0 to 6 of the constructor's mask cover these groups in this order. The next two lines
     * take bits 7 to 13 and 14 to 20.
     */
    public final List<Map.Entry<String, Double>> documentScores, biometryScores, documentVsVideoScores, notValidatedScores, integrityScores, summaryScores, identityVerification;
    public final List<Map.Entry<String, Double>> documentScores2, biometryScores2, documentVsVideoScores2, notValidatedScores2, integrityScores2, summaryScores2, identityVerification2;
    public final List<Map.Entry<String, Double>> documentScores3, biometryScores3, documentVsVideoScores3, notValidatedScores3, integrityScores3, summaryScores3, identityVerification3;
    /**
     * Null when bit 21 of the mask is clear.
     */
    public final String identidasVersion;

    /** Deserialization path: an element whose bit is clear in seen was absent, so its group stays empty. */
    public ScoresData(int seen, List documentScores, List biometryScores, List documentVsVideoScores, List notValidatedScores, List integrityScores, List summaryScores, List identityVerification,
                      List documentScores2, List biometryScores2, List documentVsVideoScores2, List notValidatedScores2, List integrityScores2, List summaryScores2, List identityVerification2,
                      List documentScores3, List biometryScores3, List documentVsVideoScores3, List notValidatedScores3, List integrityScores3, List summaryScores3, List identityVerification3, String identidasVersion) {
        this.documentScores = orEmpty(seen, 0, documentScores);
        this.biometryScores = orEmpty(seen, 1, biometryScores);
        this.documentVsVideoScores = orEmpty(seen, 2, documentVsVideoScores);
        this.notValidatedScores = orEmpty(seen, 3, notValidatedScores);
        this.integrityScores = orEmpty(seen, 4, integrityScores);
        this.summaryScores = orEmpty(seen, 5, summaryScores);
        this.identityVerification = orEmpty(seen, 6, identityVerification);
        this.documentScores2 = orEmpty(seen, 7, documentScores2);
        this.biometryScores2 = orEmpty(seen, 8, biometryScores2);
        this.documentVsVideoScores2 = orEmpty(seen, 9, documentVsVideoScores2);
        this.notValidatedScores2 = orEmpty(seen, 10, notValidatedScores2);
        this.integrityScores2 = orEmpty(seen, 11, integrityScores2);
        this.summaryScores2 = orEmpty(seen, 12, summaryScores2);
        this.identityVerification2 = orEmpty(seen, 13, identityVerification2);
        this.documentScores3 = orEmpty(seen, 14, documentScores3);
        this.biometryScores3 = orEmpty(seen, 15, biometryScores3);
        this.documentVsVideoScores3 = orEmpty(seen, 16, documentVsVideoScores3);
        this.notValidatedScores3 = orEmpty(seen, 17, notValidatedScores3);
        this.integrityScores3 = orEmpty(seen, 18, integrityScores3);
        this.summaryScores3 = orEmpty(seen, 19, summaryScores3);
        this.identityVerification3 = orEmpty(seen, 20, identityVerification3);
        // Example: seen = 0b11 keeps documentScores and biometryScores and empties the other 19
        // groups. The version stays null, since 1 << 21 is 2097152 and that bit is clear.
        this.identidasVersion = (seen & (1 << 21)) != 0 ? identidasVersion : null;
    }

    private static List orEmpty(int seen, int index, List group) {
        // Index runs from 0 to 20, so the shift stays within the int. A clear bit yields Kotlin's
        // shared empty list; a set bit keeps the list exactly as passed, even a null one.
        return (seen & (1 << index)) != 0 ? group : CollectionsKt.emptyList();
    }
}
