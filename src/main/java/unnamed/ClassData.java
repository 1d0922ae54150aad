package unnamed;

import java.util.ArrayList;
import java.util.Collection;

/** The members a ClassSource declares: functions, properties (fields) and nested classes. */
public interface ClassData extends ClassSource {
    Collection getFunctions();

    Collection getProperties();

    ArrayList getNestedClasses();
}
