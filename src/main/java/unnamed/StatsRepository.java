package unnamed;

/** A repository of statistics (CombinedInterface). */
public interface StatsRepository {
}
