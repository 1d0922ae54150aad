package unnamed;

/** LiteMessage that also carries extension fields. */
public abstract class ExtendableMessage extends LiteMessage {
    public ExtensionFields extensions = new ExtensionFields();
}
