package unnamed;

/** Handles the lifecycle requests a BaseNfcActivity dispatches (RouteHandler on create, EventDispatcher on the other hooks). */
public interface ActivityCallback {
    void dispatchAction(Request2 request);
}
