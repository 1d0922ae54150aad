package unnamed;

public final class UnpairedSurrogateException extends IllegalArgumentException {
    public UnpairedSurrogateException(int i, int i2) {
        super(EnumNameMapper.concat("Unpaired surrogate at index ", i, "", i2));
    }
}
