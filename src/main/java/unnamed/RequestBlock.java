package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The block RemoteClient.request runs on the IO dispatcher: a multipart upload of a file with its document sides
 * to the session, done by FileUploader; errors go to the callback.
 */
public final class RequestBlock implements Function2 {
    public final RemoteClient client;
    public final String sessionToken;
    public final String tenantId;
    public final byte[] bytes;
    public final String fileName;
    public final ByteArrayProvider side;
    public final ByteArrayProvider auditSide;
    public final boolean finish;
    public final String end;
    public final ResponseCallback callback;

    public RequestBlock(RemoteClient client, String sessionToken, String tenantId, byte[] bytes, String fileName,
            ByteArrayProvider side, ByteArrayProvider auditSide, boolean finish, String end, ResponseCallback callback,
            Continuation completion) {
        this.client = client;
        this.sessionToken = sessionToken;
        this.tenantId = tenantId;
        this.bytes = bytes;
        this.fileName = fileName;
        this.side = side;
        this.auditSide = auditSide;
        this.finish = finish;
        this.end = end;
        this.callback = callback;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return new FileUploader(client.baseUrl, client.client)
                .uploadFile(tenantId, sessionToken, bytes, fileName, side, auditSide, end, finish, callback);
    }
}
