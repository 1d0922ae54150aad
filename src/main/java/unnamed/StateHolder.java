package unnamed;

/**
 * Holds an index, an interval and the states built from them.
 */
public final class StateHolder {

    /**
     * Current index.
     */
    public int index;

    /**
     * State built from the initial interval.
     */
    public final ProgressRepository state;

    /**
     * Current interval.
     */
    public long interval;

    /**
     * Mutable flag, initially false.
     */
    public final MutableState flag;

    /**
     * Create a {@link StateHolder} for an input index and interval.
     * @param index initial index.
     * @param interval initial interval.
     */
    public StateHolder(int index, long interval) {
        this.index = index;
        this.state = new ProgressRepository(new MutableStateValue(interval), StateNone.NONE, null);
        this.interval = interval;
        this.flag = MutableStateFactory.mutableStateOf(Boolean.FALSE, EqualityPolicy.INSTANCE);
    }
}
