package unnamed;

import android.util.Log;

/** Log of the measurement service: error (g), warning (k), debug (m), info (n), verbose (p), and persisted-value (q) channels. */
public final class we1 extends Xj1.Component {
    public final le1 g = new le1(Log.ERROR);
    public final le1 k = new le1(Log.WARN);
    public final le1 m = new le1(Log.DEBUG);
    public final le1 n = new le1(Log.INFO);
    public final le1 p = new le1(Log.VERBOSE);
    public final le1 q = new le1(Log.VERBOSE);

    public we1(Object owner) {
        super(owner);
    }
}
