package unnamed;

import com.zenratro.math.geometry.Rectangle;

/** Holds the rectangles a geometric analysis compares: a candidate against a reference object or a viewport. */
public abstract class GeometricAnalysisBuilder {
    public Rectangle referenceObject;
    public Rectangle candidate;
    public Rectangle viewport;
}
