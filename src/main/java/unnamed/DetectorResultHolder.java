package unnamed;

/** The result a component holds for a session; the shared empty one stands for none. */
public class DetectorResultHolder {
}
