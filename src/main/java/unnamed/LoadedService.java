package unnamed;

/** A service that EnumNameMapper.loadServices lists, as a service loader would. */
public interface LoadedService {
}
