package unnamed;

/** A lifecycle request queued on a BaseNfcActivity and handed to each ActivityCallback it dispatches. */
public abstract class Request2 {
}
