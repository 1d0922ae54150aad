package unnamed;

/** An angle, the argument type of Matrix.rotate. */
public final class Angle {
}
