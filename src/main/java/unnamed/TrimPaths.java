/*
 * Trims a path in place with each trim in paths, starting from the last. Each trim measures the
 * path the previous trim left.
 */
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
            // A zero-length path, or a trim from 0 to 1 that would keep the whole path, is left as
            // it is.
            if (length == 0.0f || (trim.start == 0.0f && trim.end == 1.0f)) {
                continue;
            }
            float start = (trim.start + trim.offset) * length;
            float end = (trim.end + trim.offset) * length;
            float lo = Math.min(start, end);
            float hi = Math.max(start, end);
            // Both ends move back by whole lengths so that lo falls in 0..length. For example,
            // length 100 with start 0.9, end 1.2 and offset 0 gives lo 90 and hi 120. The result
            // is the segment 90..100 plus the segment 0..20.
            float shift = (float) Math.floor(lo / length) * length;
            lo -= shift;
            hi -= shift;
            Path trimmed = new Path();
            measure.getSegment(lo, Math.min(hi, length), trimmed, true);
            if (hi > length) {
                measure.getSegment(0.0f, hi - length, trimmed, true);
            }
            path.set(trimmed);
        }
    }
}
