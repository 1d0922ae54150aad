package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Collects what a composition's changes remembered and forgot, to notify them once the changes are applied. */
public final class Parameter {
    public final List<Object> remembered = new ArrayList<>();
    public final List<Object> forgotten = new ArrayList<>();
}
