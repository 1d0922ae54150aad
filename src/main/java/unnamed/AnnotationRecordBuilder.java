/*
 * Builder created from the given AnnotationRecord default instance through MessageBuilder4.
 */
package unnamed;

/** Builder of AnnotationRecord. */
public final class AnnotationRecordBuilder extends MessageBuilder4 {
    public AnnotationRecordBuilder(AnnotationRecord defaultInstance) {
        super(defaultInstance);
    }
}
