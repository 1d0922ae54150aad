package unnamed;

import com.zenratro.math.geometry.Vector2;

/**
 * Limits that grade a detected object: the largest and smallest area ratio against its reference
 * (above is too close, below too far) and the largest relative distance of its centre on each axis.
 */
public final class StageThresholds {
    public final double maxAreaRatio;
    public final double minAreaRatio;
    public final Vector2 maxCenterOffset;

    public StageThresholds(double maxAreaRatio, double minAreaRatio, Vector2 maxCenterOffset) {
        this.maxAreaRatio = maxAreaRatio;
        this.minAreaRatio = minAreaRatio;
        this.maxCenterOffset = maxCenterOffset;
    }
}
