package unnamed;

/** The crash-report session's static facts about the operating system (StaticSessionData.osData). */
public abstract class OsData {
}
