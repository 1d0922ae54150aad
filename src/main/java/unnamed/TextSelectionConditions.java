package unnamed;

/** Text-selection state: d and the optional f are conditions, g a state cell holding a Boolean. */
public class TextSelectionConditions {
    public Condition d;
    public MutableValueCell g;
    public OptionalCondition f;

    /** A condition read through b. */
    public interface Condition {
        boolean b();
    }

    /** A condition read through c. */
    public interface OptionalCondition {
        boolean c();
    }
}
