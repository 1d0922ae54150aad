package unnamed;

/** Something whose state is made on first use and then kept. */
public class StatefulHost {
    public Object state;

    public void applyState(Object state) {
        this.state = state;
    }
}
