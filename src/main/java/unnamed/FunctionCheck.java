package unnamed;

/** One check on a function declaration (such as an operator convention), with its description. */
public interface FunctionCheck {
    String getDescription();

    /** The description when the check fails, null when it passes. */
    String checkAndDescribe(FunctionInfo functionInfo);

    boolean check(FunctionInfo functionInfo);
}
