/*
 * Mutable holder for a capture type, the raw image bytes and a list of possible documents.
 * toString leaves out the bytes.
 */
package unnamed;

import com.talbetro.vddocumentcapture.other.VDEnums;

import java.util.List;

public final class CaptureResult {
  public VDEnums.VDCaptureType captureType;
  public byte[] imageBytes;
  public List possibleDocuments;

  @Override
  public final String toString() {
    return "Capture type: " + captureType + " and possible documents: " + possibleDocuments.toString() + ".";
  }
}
