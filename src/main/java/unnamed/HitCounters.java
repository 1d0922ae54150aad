package unnamed;

/** Detection hit counts of a capture sequence, from which its progress is computed. */
public final class HitCounters {
    public double totalHits;
    public double centeredHits;
    public double hitsPerFrame;
    public double requiredHits;
}
