/*
 * Callback that gives its host a state, built by StateFactory with 128, only when none is set yet.
 */
package unnamed;

public final class StateInitCallback implements Callback2 {
    public final StatefulHost owner;

    public StateInitCallback(StatefulHost host) {
        this.owner = host;
    }

    @Override
    public final void run() {
        StatefulHost host = this.owner;
        if (host.state == null) {
            host.applyState(StateFactory.create(host, 128));
        }
    }
}
