package unnamed;

/** The transport runtime's guard of its event store (name kept from RetryInsertTask): runs a section inside one transaction. */
public interface AG0 {
    Object e(bs section);
}
