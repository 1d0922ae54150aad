package unnamed

/** The app's store of user preferences, as the screens are given it. */
interface IUserPreferencesDataStore
