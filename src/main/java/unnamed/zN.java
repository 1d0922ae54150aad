package unnamed;

/** Base of the flag sets such as FlagsBase. */
public abstract class zN {
}
