/*
 * Protocol-buffer-lite style message holding width, height, depth and version. A shared default
 * instance is registered with LiteMessage when the class loads. dynamicMethod answers the
 * runtime's requests by numeric code, and only width and height have getters.
 */
package unnamed;

public final class MeasurementMessage extends LiteMessage implements ProtoMessageView {

    // Campos da mensagem
    private float width;
    private float height;
    private float depth;
    private int version;

    // Instância padrão (singleton)
    private static final MeasurementMessage DEFAULT_INSTANCE;
    static {
        // Assigned before registration so the registry receives the constructed instance rather
        // than null.
        DEFAULT_INSTANCE = new MeasurementMessage();
        LiteMessage.registerDefaultInstance(MeasurementMessage.class, DEFAULT_INSTANCE);
    }

    public MeasurementMessage() {}

    public static MeasurementMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    // Despacha as operações do modelo Lite conforme o código recebido
    @Override
    public final Object dynamicMethod(final LiteMessage method, final int arg) {
        // The code is shifted down by one. Arg 1 returns byte 1, arg 2 null, arg 4 a fresh message
        // and arg 6 the shared default; any code outside 1 to 6 returns null.
        switch (arg - 1) {
            case 0:
                return (byte) 1;

            case 1:
                return null;

            case 2:
                // Informações dos campos da mensagem
                return new RawMessageInfo(
                    DEFAULT_INSTANCE,
                    "",
                    new Object[] {
                        "",
                        "",
                        "",
                        ""
                    }
                );

            case 3:
                return new MeasurementMessage();

            case 4:
                return new SwitchableHolder(8, 0);

            case 5:
                return DEFAULT_INSTANCE;

            default:
                return null;
        }
    }

    public float getWidth() { return width; }
    public float getHeight() { return height; }

}
