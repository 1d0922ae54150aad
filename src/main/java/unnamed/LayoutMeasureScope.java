package unnamed;

import java.util.Map;

/** A measure scope (see MeasureReceiver); F is its layout. */
public class LayoutMeasureScope extends MeasureReceiver {
    public MeasureResult F(int width, int height, Map alignmentLines, Object placementBlock) {
        return layout(width, height, alignmentLines, placementBlock);
    }
}
