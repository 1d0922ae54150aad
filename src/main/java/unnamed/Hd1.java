package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Local store of the measurement service: events kept until the service takes them; B() clears it. */
public final class Hd1 extends Xj1.Component {
    public final List<Object> events = new ArrayList<>();

    public Hd1(Object owner) {
        super(owner);
    }

    public synchronized void B() {
        this.events.clear();
    }
}
