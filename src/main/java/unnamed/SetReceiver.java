package unnamed;

/** The receiver of a setter function (ClearFunction). */
public interface SetReceiver {
}
