package unnamed;

/** A reusable holder taken from and returned to a small pool. */
public class DataHolder {
}
