package unnamed;

/** Scores captures on a scale of the given number of levels. */
public final class ScoreCalculator {
    public final int levels;

    public ScoreCalculator(int levels) {
        this.levels = levels;
    }
}
