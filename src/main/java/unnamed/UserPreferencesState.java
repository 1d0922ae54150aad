package unnamed;

/** The state of the user's preferences a screen works with: the store they are kept in. */
public final class UserPreferencesState {
    public final IUserPreferencesDataStore store;

    public UserPreferencesState(IUserPreferencesDataStore store) {
        this.store = store;
    }
}
