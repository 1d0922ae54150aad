package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Database of the upload service: the requests kept until they are uploaded; e0() prepares it. */
public final class a11 extends Xj1.Component {
    public List<SZ0> rows;

    public a11(Object owner) {
        super(owner);
    }

    public synchronized void e0() {
        if (this.rows == null) {
            this.rows = new ArrayList<>();
        }
    }
}
