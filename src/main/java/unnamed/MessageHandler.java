/*
 * Listener that also receives each message as a Span2 through onMessage.
 */
package unnamed;

public interface MessageHandler extends Listener {
    void onMessage(Span2 message);
}
