package unnamed;

/** The built-in implementation of LoadedService, the one that EnumNameMapper.loadServices finds. */
public final class BuiltInService implements LoadedService {
}
