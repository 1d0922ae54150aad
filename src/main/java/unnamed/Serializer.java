package unnamed;

/** A serializer of values; the folded classes that implement it share no member through it. */
public interface Serializer {
}
