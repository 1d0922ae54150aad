package unnamed;

/** Receiver of a scoped lambda; declares no members of its own. */
public class ReceiverScope {
}
