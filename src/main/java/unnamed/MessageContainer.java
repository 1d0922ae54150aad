package unnamed;

import java.util.List;

/** A record holding a list of entry records. */
public class MessageContainer implements MessageBase2 {
    public final List entries;

    public MessageContainer(List entries) {
        this.entries = entries;
    }
}
