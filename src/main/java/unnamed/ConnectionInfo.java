package unnamed;

/** Network connection details; NetworkConnectionInfo carries them. */
public abstract class ConnectionInfo {
}
