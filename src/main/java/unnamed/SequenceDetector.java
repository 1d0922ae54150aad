/*
 * Guards another Detector with an initialized flag kept in the shared state holder. initialize is
 * allowed only while the flag is clear; finish and request only while it is set. Exceptions from
 * the inner detector are rewrapped as the matching detector exception and rethrown unchecked.
 */
package unnamed;

import com.zenratro.detect.DetectionRequestException;
import com.zenratro.detect.FinishDetectorException;
import com.zenratro.detect.InitializeDetectorException;
import com.zenratro.detect.Request;
import com.zenratro.detect.sequence.SequentialDetectionResult;

import kotlin.jvm.internal.Intrinsics;

public final class SequenceDetector implements Detector {
  public final DetectorHolder stateHolder;
  public final Detector detector;

  public SequenceDetector(DetectorHolder stateHolder, Detector detector) {
    this.stateHolder = stateHolder;
    this.detector = detector;
  }

  @Override
  public final boolean finish() {
    if(!(((DetectorState)this.stateHolder).initialized)) {
      throw new IllegalStateException("This sequence detector has not yet been initialized".toString());
    }
    try {
      boolean result = this.detector.finish();
      // The flag is cleared only on a true result, so a false finish leaves the detector
      // initialized and finish can be called again.
      if(result) {
        ((DetectorState)this.stateHolder).initialized = false;
      }
      return result;
    }
    catch(Exception e) {
      throw sneakyThrow(new FinishDetectorException(e));
    }
  }

  @Override
  public final boolean initialize() {
    if(!(!((DetectorState)this.stateHolder).initialized)) {
      throw new IllegalStateException("This sequence detector has already been initialized".toString());
    }
    try {
      boolean result = this.detector.initialize();
      // The flag is set only on a true result, so initialize can be retried after it returns
      // false.
      if(result) {
        ((DetectorState)this.stateHolder).initialized = true;
      }
      return result;
    }
    catch(Exception e) {
      throw sneakyThrow(new InitializeDetectorException(e));
    }
  }

  @Override
  public final SequentialDetectionResult request(Request request) {
    Intrinsics.checkNotNullParameter(request, "request");
    if(!(((DetectorState)this.stateHolder).initialized)) {
      // This check sits outside the try, so its IllegalStateException reaches the caller
      // unwrapped.
      throw new IllegalStateException("This sequence detector not yet been initialized".toString());
    }
    try {
      return this.detector.request(request);
    }
    catch(Exception e) {
      throw sneakyThrow(new DetectionRequestException(e));
    }
  }

  // Throws the detector exceptions without declaring them on the interface methods
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // Erasure makes the cast to T unchecked, so a checked exception leaves without a throws
    // clause. The RuntimeException return type lets callers write throw.
    throw (T) thrown;
  }
}
