package unnamed;

/** A node whose focus state is updated from the focus targets below it. */
public interface bI {
    void h(tI state);
}
