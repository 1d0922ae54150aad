/*
 * IllegalStateException that keeps its message in detail and returns it from getMessage, because
 * the superclass is constructed without a message.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class MessageStateException extends IllegalStateException {

    public final String detail;

    public MessageStateException(String message) {
        super();
        Intrinsics.checkNotNullParameter(message, "message");
        this.detail = message;
    }

    @Override
    public final String getMessage() {
        return this.detail;
    }
}
