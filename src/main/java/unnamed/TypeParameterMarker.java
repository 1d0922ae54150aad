package unnamed;

/** A type parameter descriptor (key part of DataToEraseUpperBound). */
public interface TypeParameterMarker {
}
