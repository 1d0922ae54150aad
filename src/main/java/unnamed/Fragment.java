package unnamed;

/** The fragment of a BackStackOp, known by its unique id mWho. */
public class Fragment {
    public String mWho;
}
