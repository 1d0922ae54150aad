package unnamed;

/** An enum constant with a wire number. */
public interface NumberedEnum {
    int getNumber();
}
