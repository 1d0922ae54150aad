package unnamed;

/** Something that reports a priority. */
public abstract class PriorityBase {
    public abstract int getPriority();
}
