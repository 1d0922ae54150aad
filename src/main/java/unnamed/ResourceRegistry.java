/*
 * Abstract Closeable whose only member is a static HashMap shared by all subclasses.
 */
package unnamed;

import java.io.Closeable;
import java.util.HashMap;

public abstract class ResourceRegistry implements Closeable {
    public static final HashMap registry = new HashMap();
}
