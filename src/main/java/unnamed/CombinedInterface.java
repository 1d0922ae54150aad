/*
 * Joins StatsRepository and AsyncSource in one type and exposes ChannelDefaults.INSTANCE as its
 * shared DEFAULT.
 */
package unnamed;

public interface CombinedInterface extends StatsRepository, AsyncSource {
  ChannelDefaults DEFAULT = ChannelDefaults.INSTANCE;
}
