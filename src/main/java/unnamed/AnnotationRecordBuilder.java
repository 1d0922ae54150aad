package unnamed;

/** Builder of AnnotationRecord. */
public final class AnnotationRecordBuilder extends GeneratedMessageBuilder {
    public AnnotationRecordBuilder(AnnotationRecord defaultInstance) {
        super(defaultInstance);
    }
}
