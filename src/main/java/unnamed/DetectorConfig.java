/*
 * Holds tuning limits and running counters for a detector. The constructor applies defaults picked
 * by a bit mask, fixes the multipliers at 0.2 and 0.5 and sets all five thresholds to 50. It then
 * zeroes every counter and derives requiredHits and requiredHitsThreshold. toString prints the
 * fields.
 */
package unnamed;

import kotlin.math.MathKt;

public final class DetectorConfig {
  public int centered;
  public int centeredFalseNegatives;
  public int close;
  public int falseNegatives;
  public int farFalseNegatives;
  public int notCentered;
  public int notFound;
  public int rectangleDetected;
  public int total;
  public final int maxFalseNegatives;
  public final int minRequiredHits;
  public final double requiredHitsMultiplier;
  public final double requiredHitsFarMultiplier;
  public final int weight;
  public int extremelyFarThreshold;
  public int farDistanceThreshold;
  public int middleDistanceThreshold;
  public int notCenteredThreshold;
  public int requiredHits;
  public int requiredHitsThreshold;
  public int veryCloseThreshold;

  public DetectorConfig(int maxFalseNegatives, int minRequiredHits, int weight, int requiredHits, int mask) {
    // Each set mask bit replaces one argument with its default: bit 1 gives maxFalseNegatives 0,
    // bit 2 gives minRequiredHits 5, bit 16 gives weight 2 and bit 0x200 gives requiredHits 50.
    // For example, mask 0x203 yields 0, 5, the given weight and 50.
    if((mask & 1) != 0) {
      maxFalseNegatives = 0;
    }
    if((mask & 2) != 0) {
      minRequiredHits = 5;
    }
    if((mask & 16) != 0) {
      weight = 2;
    }
    if((mask & 0x200) != 0) {
      requiredHits = 50;
    }
    this.maxFalseNegatives = maxFalseNegatives;
    this.minRequiredHits = minRequiredHits;
    this.requiredHitsMultiplier = 0.2;
    this.requiredHitsFarMultiplier = 0.5;
    this.weight = weight;
    this.extremelyFarThreshold = 50;
    this.farDistanceThreshold = 50;
    this.middleDistanceThreshold = 50;
    this.notCenteredThreshold = 50;
    this.veryCloseThreshold = 50;
    this.centered = 0;
    this.centeredFalseNegatives = 0;
    this.close = 0;
    this.falseNegatives = 0;
    this.farFalseNegatives = 0;
    this.notCentered = 0;
    this.notFound = 0;
    this.total = 0;
    this.rectangleDetected = 0;
    // requiredHits is raised to at least minRequiredHits before the threshold is derived. For
    // example, requiredHits 3 with minRequiredHits 5 becomes 5.
    if(requiredHits < minRequiredHits) {
      requiredHits = minRequiredHits;
    }
    this.requiredHits = requiredHits;
    // The threshold is requiredHits times 0.2, rounded to the nearest int: 50 gives 10, 12 gives
    // 2.4 and so 2, and 5 gives 1.
    this.requiredHitsThreshold = MathKt.roundToInt(((double)requiredHits) * 0.2);
  }

  @Override
  public final String toString() {
    // Starts with the fully qualified class name, followed by a bracketed list of name=value
    // pairs.
    String classPath = DetectorConfig.class.getName();
    return new StringBuilder(classPath).append("[centered=").append(this.centered).append(", centeredFalseNegatives=").append(this.centeredFalseNegatives).append(", close=").append(this.close)
        .append(", extremelyFarThreshold=").append(this.extremelyFarThreshold).append(", falseNegatives=").append(this.falseNegatives).append("")
        .append(this.farFalseNegatives).append(", farDistanceThreshold=").append(this.farDistanceThreshold).append(", maxFalseNegatives=").append(this.maxFalseNegatives)
        .append(", middleDistanceThreshold=").append(this.middleDistanceThreshold).append(", minRequiredHits=").append(this.minRequiredHits)
        .append(", notCentered=").append(this.notCentered).append(", notCenteredThreshold=").append(this.notCenteredThreshold).append(", notFound=")
        .append(this.notFound).append(", rectangleDetected=").append(this.rectangleDetected).append(", requiredHits=").append(this.requiredHits)
        .append(", requiredHitsFarMultiplier=").append(this.requiredHitsFarMultiplier).append(", requiredHitsMultiplier=").append(this.requiredHitsMultiplier)
        .append(", requiredHitsThreshold=").append(this.requiredHitsThreshold).append(", total=").append(this.total)
        .append(", veryCloseThreshold=").append(this.veryCloseThreshold).append(", weight=").append(this.weight).append("]").toString();
  }
}
