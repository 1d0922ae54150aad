package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Remote configuration cache of the upload service, per app id. */
public final class MeasurementRemoteConfigCache extends MeasurementServiceHub.Component {
    public final Map<String, Object> configs = new HashMap<>();

    public MeasurementRemoteConfigCache(Object owner) {
        super(owner);
    }
}
