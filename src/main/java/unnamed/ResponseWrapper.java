/*
 * MessageWrapper subtype that passes its message to the parent constructor and adds nothing.
 */
package unnamed;

public final class ResponseWrapper extends MessageWrapper {
   public ResponseWrapper(MessageData message) {
      super(message);
   }
}
