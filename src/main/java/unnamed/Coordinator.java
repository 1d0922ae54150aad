package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Takes the events of a lazily loaded value (such as its being requested) in the order they come.
 */
public final class Coordinator {
    public final List<CoordinatorEvent> events = new ArrayList<>();

    public void dispatch(CoordinatorEvent event) {
        this.events.add(event);
    }
}
