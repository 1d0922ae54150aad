package unnamed;

import java.util.Set;

/** Modifier-local invalidations: d/e inserted layout nodes and entries, b/c updated nodes and entries; f marks a pending pass. */
public class ModifierLocalManager {
    public boolean f;
    public final GrowableObjectVector<Object> b = new GrowableObjectVector<>();
    public final GrowableObjectVector<Object> c = new GrowableObjectVector<>();
    public final GrowableObjectVector<Object> d = new GrowableObjectVector<>();
    public final GrowableObjectVector<Object> e = new GrowableObjectVector<>();

    /** Adds to readers every reader node in head's chain, for the changed entry. */
    public static void b(ModifierChainNode head, ModifierLocalKey entry, Set<ModifierLocalReaderNode> readers) {
        for (ModifierChainNode node = head; node != null; node = node.e) {
            if (node instanceof ModifierLocalReaderNode) {
                readers.add((ModifierLocalReaderNode) node);
            }
        }
    }
}
