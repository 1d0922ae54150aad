package unnamed;

import android.graphics.Path;
import android.graphics.PathMeasure;

import java.util.ArrayList;
import java.util.List;

/** The trim paths that apply to one content's path, applied one after another. */
public final class TrimPaths {
    public final int kind;
    public final List<TrimPathContent> paths = new ArrayList<>();

    public TrimPaths(int kind) {
        this.kind = kind;
    }

    public void apply(Path path) {
        for (int i = this.paths.size() - 1; i >= 0; i--) {
            TrimPathContent trim = this.paths.get(i);
            PathMeasure measure = new PathMeasure(path, false);
            float length = measure.getLength();
            if (length == 0.0f || (trim.start == 0.0f && trim.end == 1.0f)) {
                continue;
            }
            float start = (trim.start + trim.offset) * length;
            float end = (trim.end + trim.offset) * length;
            Path trimmed = new Path();
            measure.getSegment(Math.min(start, end), Math.max(start, end), trimmed, true);
            path.set(trimmed);
        }
    }
}
