package unnamed;

/** What the sequence document detectors are built from (see the builders in {@link CollectionHelper}). */
public interface SequenceDocumentDetectorFactory {
}
