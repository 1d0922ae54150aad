/*
 * A script object whose named properties live in an insertion-ordered map and are read back by
 * name.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** An object of the script evaluator: named properties. */
public class ScriptObject extends ScriptValue {
    public final Map<String, ScriptValue> properties = new LinkedHashMap<>();

    public ScriptObject() {
        super(null);
    }

    public boolean hasProperty(String name) {
        return properties.containsKey(name);
    }

    /**
     * Null means either a missing name or a name mapped to null; hasProperty tells which.
     */
    public ScriptValue getProperty(String name) {
        return properties.get(name);
    }
}
