package unnamed;

/** A repository of statistics (CombinedInterface). */
public interface StatsRepository {
    /** Closes the channel for sending, with cause; false when it was closed already. */
    boolean close(Throwable cause);
}
