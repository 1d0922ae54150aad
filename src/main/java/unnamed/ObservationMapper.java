package unnamed;

import java.util.HashMap;
import java.util.Map;

/** The reads of each observed scope, made on first use. */
public final class ObservationMapper {
    public final Map<Object, ObservationResult> byTarget = new HashMap<>();

    public Object map(Object target) {
        ObservationResult result = this.byTarget.get(target);
        if (result == null) {
            result = new ObservationResult();
            this.byTarget.put(target, result);
        }
        return result;
    }
}
