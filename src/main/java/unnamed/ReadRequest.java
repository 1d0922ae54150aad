/*
 * Request2 carrying its source BaseNfcActivity and the status code, stored in index.
 */
package unnamed;

public final class ReadRequest extends Request2 {
    public final int index;
    public final BaseNfcActivity source;

    public ReadRequest(BaseNfcActivity source, int statusCode) {
        this.index = statusCode;
        this.source = source;
    }
}
