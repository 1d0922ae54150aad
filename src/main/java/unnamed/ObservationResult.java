package unnamed;

import java.util.HashMap;
import java.util.Map;

/** The states a scope read, each with the id of the snapshot it was last read in. */
public final class ObservationResult {
    public final Map<Object, Integer> reads = new HashMap<>();
}
