package unnamed;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Result of one NFC chip reading (kind 21): the requested fields read from the chip, the SOd
 * signer check (dispatcher: handler = the document signer certificate, dispatching = whether it
 * chains up to the master list) and the data-group hash validations (payload).
 */
public final class IncludeMap {
    public final Map<String, String> data;
    public final MainThreadDispatcher dispatcher;
    public final List<DataGroupValidation> payload;
    public final int kind;
    public final int flags;

    public IncludeMap(Map<String, String> data, MainThreadDispatcher dispatcher, List<DataGroupValidation> payload, int kind, int flags) {
        this.data = data != null ? data : new HashMap<>();
        this.dispatcher = dispatcher;
        this.payload = payload;
        this.kind = kind;
        this.flags = flags;
    }

    /** The fields read from the chip, as a new map. */
    public final HashMap<String, String> toMap() {
        return new HashMap<>(data);
    }

    /**
     * The map handed to the SDK's caller: the fields read from the chip, each data group's hash
     * check (DG&lt;n&gt;_VALIDATION) and, when the SOd has a signer, whether it is trusted (SOD_VERIFIED).
     */
    public final HashMap<String, String> buildResultMap() {
        HashMap<String, String> result = toMap();
        if (payload != null) {
            for (DataGroupValidation validation : payload) {
                result.put("DG" + validation.dataGroup + "_VALIDATION", validation.valid ? "YES" : "NO");
            }
        }
        if (dispatcher != null) {
            result.put("SOD_VERIFIED", dispatcher.dispatching ? "YES" : "NO");
        }
        return result;
    }
}
