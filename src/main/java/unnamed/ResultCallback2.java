/*
 * Deserialization strategy that also offers deliver, which writes an object through an Encoder.
 */
package unnamed;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.encoding.Encoder;

public interface ResultCallback2 extends DeserializationStrategy {
    void deliver(Encoder encoder, Object obj);
}
