package unnamed;

/** Receiver of the block that NullResultFunction stands for. */
public interface ReceiverScope {
}
