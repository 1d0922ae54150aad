package unnamed;

import java.util.Set;

/** Modifier-local invalidations: d/e inserted layout nodes and entries, b/c updated nodes and entries; f marks a pending pass. */
public class O90 {
    public boolean f;
    public final cb0<Object> b = new cb0<>();
    public final cb0<Object> c = new cb0<>();
    public final cb0<Object> d = new cb0<>();
    public final cb0<Object> e = new cb0<>();

    /** Adds to readers every reader node in head's chain, for the changed entry. */
    public static void b(K90 head, M90 entry, Set<Hc> readers) {
        for (K90 node = head; node != null; node = node.e) {
            if (node instanceof Hc) {
                readers.add((Hc) node);
            }
        }
    }
}
