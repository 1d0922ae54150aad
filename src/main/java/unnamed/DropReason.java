package unnamed;

/** Why log events were dropped, with the number stored for it. */
public enum DropReason {
    INVALID_PAYLOD(5);

    public final int number;

    DropReason(int number) {
        this.number = number;
    }
}
