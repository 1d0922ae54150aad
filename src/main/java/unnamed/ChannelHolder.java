package unnamed;

/** Owner of a channel (a CombinedInterface) that is closed when its producer fails. */
public final class ChannelHolder {
    public final Object channel;

    public ChannelHolder(Object channel) {
        this.channel = channel;
    }
}
