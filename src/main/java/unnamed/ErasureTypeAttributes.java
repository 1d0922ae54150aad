package unnamed;

/** Attributes of a type use (key part of DataToEraseUpperBound). */
public interface ErasureTypeAttributes {
}
