package unnamed;

/** Read view of a LiteMessage and its builder. */
public interface ProtoMessageView {
}
