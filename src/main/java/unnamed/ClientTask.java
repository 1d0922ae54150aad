package unnamed;

/** Work posted to a service client's handler once its service is bound; kind is the result code (0: success). */
public final class ClientTask {
    public final ServiceClient client;
    public final int kind;

    public ClientTask(ServiceClient client, int kind) {
        this.client = client;
        this.kind = kind;
    }
}
