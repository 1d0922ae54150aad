package unnamed;

import android.content.Context;

import com.talbetro.vddocumentcapture.other.VDEnums;
import com.zenratro.math.geometry.Rectangle;

import java.util.List;

/** Capture work of a passport page while bidi codes are read: the page is kept whole, only the full frame is saved. */
public final class PassportCaptureTask extends DocumentCaptureTask {
    public PassportCaptureTask(double maxScalableProbability, Context context, DocumentImageSaver imageSaver, VDEnums.VDCaptureType captureType,
                               Picture picture, Rectangle lastDetection, ArtifactClass side, List additionalInfo) {
        super(maxScalableProbability, context, imageSaver, captureType, picture, lastDetection, side, additionalInfo);
    }
}
