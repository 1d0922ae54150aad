/*
 * Builds, once when the class loads, a read-only list of every VDCaptureType constant whose
 * isReverse flag is set, in the enum's declaration order.
 */
package unnamed;

import com.talbetro.vddocumentcapture.other.VDEnums;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The capture types that show the reverse side of a document. */
public final class ReverseCaptureTypes {
    public static final List<VDEnums.VDCaptureType> types;

    static {
        List<VDEnums.VDCaptureType> reverse = new ArrayList<>();
        for (VDEnums.VDCaptureType type : VDEnums.VDCaptureType.values()) {
            if (type.isReverse) {
                reverse.add(type);
            }
        }
        // Callers that try to add or remove an element get UnsupportedOperationException.
        types = Collections.unmodifiableList(reverse);
    }

    private ReverseCaptureTypes() {
    }
}
