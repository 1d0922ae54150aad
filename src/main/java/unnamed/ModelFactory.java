package unnamed;

/** Creates view models of a requested class, optionally with creation extras. */
public interface ModelFactory {
    ViewModel create(Class modelClass);

    ViewModel create(Class modelClass, CreationExtras extras);
}
