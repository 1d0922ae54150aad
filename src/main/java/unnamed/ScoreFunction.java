package unnamed;

/** Reads the weight and the slant of a font candidate, for picking the closest style. */
public interface ScoreFunction {
    int getOffset(Object candidate);

    boolean isFlagged(Object candidate);
}
