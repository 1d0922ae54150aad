package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Remote configuration cache of the upload service, per app id. */
public final class qf1 extends Xj1.Component {
    public final Map<String, Object> configs = new HashMap<>();

    public qf1(Object owner) {
        super(owner);
    }
}
