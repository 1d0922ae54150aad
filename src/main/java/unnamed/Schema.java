package unnamed;

/** The attributes of a type (such as its annotations). */
public interface Schema {
}
