package unnamed;

/** A biometric information record: a single entry or a container of entries. */
public interface MessageBase2 {
}
