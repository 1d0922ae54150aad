package unnamed;

/** Something that is handed items. */
public interface ItemConsumer {
}
