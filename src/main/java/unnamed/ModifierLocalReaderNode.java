package unnamed;

/** A node that reads modifier locals; u re-reads them. */
public abstract class ModifierLocalReaderNode extends ModifierChainNode {
    public abstract void u();
}
