package unnamed;

/** The crash-report session's static facts about the app (StaticSessionData.appData). */
public abstract class AppData {
}
