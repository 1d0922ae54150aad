/*
 * Activity-level component that holds its parent singleton component and derives its own bindings
 * from it. Screens injected through the injector interfaces it implements get their session state
 * from sessionStateProvider.
 */
package unnamed;

import javax.inject.Provider;

/** The component of one activity: injects the app's screens from the singleton component. */
public final class ActivityComponentImpl implements InitActivityInjector, LoginActivityInjector,
        SelectTypeOnboardProcessActivityInjector, SummaryTableActivityInjector, WorkingActivityInjector {
    public final SingletonComponentImpl singletonComponent;
    public final Provider<UserPreferencesState> sessionStateProvider;

    public ActivityComponentImpl(SingletonComponentImpl singletonComponent) {
        this.singletonComponent = singletonComponent;
        // Each get() builds a new UserPreferencesState around the store that the singleton's
        // provider returns at that moment.
        this.sessionStateProvider = () -> new UserPreferencesState(singletonComponent.preferencesStoreProvider.get());
    }
}
