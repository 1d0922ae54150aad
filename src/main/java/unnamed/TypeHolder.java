package unnamed;

/** A value that carries a type (ClassWrapper). */
public interface TypeHolder {
}
