package unnamed;

/** A fragment transition operation whose animator can be ended early. */
public class LC0Operation {
}
