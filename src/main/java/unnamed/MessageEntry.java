package unnamed;

import java.util.Collections;

/** A single record: one data block with its header. It holds no further entries. */
public class MessageEntry extends MessageContainer {
    public final MessageBlock message;

    public MessageEntry(MessageBlock message) {
        super(Collections.emptyList());
        this.message = message;
    }
}
