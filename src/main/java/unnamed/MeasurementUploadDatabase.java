package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Database of the upload service: the requests kept until they are uploaded; e0() prepares it. */
public final class MeasurementUploadDatabase extends MeasurementServiceHub.Component {
    public List<MeasurementAppValueRequest> rows;

    public MeasurementUploadDatabase(Object owner) {
        super(owner);
    }

    public synchronized void e0() {
        if (this.rows == null) {
            this.rows = new ArrayList<>();
        }
    }
}
