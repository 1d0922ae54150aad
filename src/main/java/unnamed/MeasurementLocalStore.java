package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Local store of the measurement service: events kept until the service takes them; B() clears it. */
public final class MeasurementLocalStore extends MeasurementServiceHub.Component {
    public final List<Object> events = new ArrayList<>();

    public MeasurementLocalStore(Object owner) {
        super(owner);
    }

    public synchronized void B() {
        this.events.clear();
    }
}
