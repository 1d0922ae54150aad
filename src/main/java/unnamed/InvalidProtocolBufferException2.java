/*
 * IOException for malformed protobuf input, with static factories that each build a new exception
 * carrying a fixed message for a common parse failure, so callers can write throw
 * truncatedMessage() and similar.
 */
package unnamed;

import java.io.IOException;

public class InvalidProtocolBufferException2 extends IOException {
   public static final int NONE = 0;

   public InvalidProtocolBufferException2(String message) {
      super(message);
   }

   /**
    * Unlike the other factories, this one returns an InvalidWireTypeException rather than an
    * instance of this class.
    */
   public static InvalidWireTypeException invalidWireType() {
      return new InvalidWireTypeException("Protocol message tag had invalid wire type.");
   }

   public static InvalidProtocolBufferException2 parseFailure() {
      return new InvalidProtocolBufferException2("Failed to parse the message.");
   }

   public static InvalidProtocolBufferException2 truncatedMessage() {
      String message = "While parsing a protocol message, the input ended unexpectedly in the middle of a field.  This could mean either that the input has been truncated or that an embedded message misreported its own length.";
      return new InvalidProtocolBufferException2(message);
   }

   public static InvalidProtocolBufferException2 invalidUtf8() {
      return new InvalidProtocolBufferException2("Protocol message had invalid UTF-8.");
   }
}
