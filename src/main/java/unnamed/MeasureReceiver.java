package unnamed;

import java.util.Map;

/** Scope of a layout's measure pass: layout reports the measured size and how to place the children. */
public class MeasureReceiver {
    public MeasureResult layout(int width, int height, Map alignmentLines, Object placementBlock) {
        return new MeasureResult(width, height, alignmentLines, placementBlock);
    }
}
