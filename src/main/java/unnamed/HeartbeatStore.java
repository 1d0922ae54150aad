package unnamed;

import com.google.firebase.inject.Provider;

/** Keeps the heartbeats of the app's SDK use: the storage they go to and the source of the user agent they are told under. */
public final class HeartbeatStore {
    public final Provider<HeartbeatStorage> storageRef;
    public final Provider<UserAgentSource> agentSourceRef;

    public HeartbeatStore(Provider<HeartbeatStorage> storageRef, Provider<UserAgentSource> agentSourceRef) {
        this.storageRef = storageRef;
        this.agentSourceRef = agentSourceRef;
    }
}
