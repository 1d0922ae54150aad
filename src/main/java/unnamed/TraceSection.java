package unnamed;

import android.os.Trace;

import java.util.HashMap;

/** A named section of the system trace, opened by begin and closed by close; sections are kept by name. */
public class TraceSection implements AutoCloseable {
    public static final HashMap sections = new HashMap();

    public final String name;

    public TraceSection(String name) {
        this.name = name;
    }

    public void begin() {
        Trace.beginSection(name);
    }

    @Override
    public void close() {
        Trace.endSection();
    }
}
