package unnamed;

public final class ObjectClassSupplier extends oZ implements mL {
    /**
     * Shared instance, and invoke always returns Object.class.
     */
    public static final ObjectClassSupplier instance = new ObjectClassSupplier(0);


    public ObjectClassSupplier(int i) {
        super(i);
    }

    @Override
    public final Object invoke() {
        return Object.class;
    }
}
