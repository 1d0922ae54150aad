/*
 * Holds one record of event time, label, name, elapsed time and confidence, with a presence bit
 * per field kept in bitField0_. Static setters and clearers change a given instance and flip its
 * bit, while instance getters and has-checks read the values and bits. A shared default instance
 * is created and registered during class initialization. It backs newBuilder and the dynamicMethod
 * dispatch that hands out builders, fresh instances and message info.
 */
package unnamed;

public final class AnnotationRecord extends GeneratedMessageBase {
    private static final AnnotationRecord DEFAULT_INSTANCE;
    /**
     * Presence bits are 0x1 event time, 0x2 label, 0x4 name, 0x8 elapsed time and 0x20 confidence.
     * A setter ORs its bit in and a clearer ANDs with the complement.
     */
    private int bitField0_;
    private long elapsedTime_;
    private float floatValue_;
    private double confidence_;
    private long eventTime_;
    private String name_;
    private String label_;

    /**
     * The strings start non-null and the setters reject null, so getLabel and getName never return
     * null.
     */
    public AnnotationRecord() {
        super();
        this.elapsedTime_ = 0L;
        this.confidence_ = 0.0;
        this.eventTime_ = 0L;
        this.label_ = "";
        this.name_ = "";
    }

    public static void setElapsedTime(final AnnotationRecord annotationRecord, final long elapsedTime_) {
        annotationRecord.bitField0_ |= 0x8;
        annotationRecord.elapsedTime_ = elapsedTime_;
    }

    public static void clearElapsedTime(final AnnotationRecord annotationRecord) {
        // -9 is the complement of 0x8, so only the elapsed-time bit is dropped, and the value also
        // goes back to 0.
        annotationRecord.bitField0_ &= -9;
        annotationRecord.elapsedTime_ = 0L;
    }

    public static void setConfidence(final AnnotationRecord annotationRecord, final double confidence_) {
        annotationRecord.bitField0_ |= 0x20;
        annotationRecord.confidence_ = confidence_;
    }

    public static void clearConfidence(final AnnotationRecord annotationRecord) {
        annotationRecord.bitField0_ &= -33;
        annotationRecord.confidence_ = 0.0;
    }

    public static AnnotationRecordBuilder newBuilder() {
        return (AnnotationRecordBuilder) AnnotationRecord.DEFAULT_INSTANCE.createBuilder();
    }

    public static void setEventTime(final AnnotationRecord annotationRecord, final long eventTime_) {
        annotationRecord.bitField0_ |= 0x1;
        annotationRecord.eventTime_ = eventTime_;
    }

    public static void setLabel(final AnnotationRecord annotationRecord, final String label_) {
        // getClass() throws NullPointerException on a null label before the bit or the field
        // changes, so a failed call leaves the record as it was.
        label_.getClass();
        annotationRecord.bitField0_ |= 0x2;
        annotationRecord.label_ = label_;
    }

    public static void setName(final AnnotationRecord annotationRecord, final String name_) {
        name_.getClass();
        annotationRecord.bitField0_ |= 0x4;
        annotationRecord.name_ = name_;
    }

    public static void clearName(final AnnotationRecord annotationRecord) {
        annotationRecord.bitField0_ &= -5;
        // The name is reset from the default instance rather than from a literal, so a cleared
        // name matches the default record's name.
        annotationRecord.name_ = AnnotationRecord.DEFAULT_INSTANCE.name_;
    }

    public final boolean hasConfidence() {
        return (this.bitField0_ & 0x20) != 0x0;
    }

    public final boolean hasElapsedTime() {
        return (this.bitField0_ & 0x8) != 0x0;
    }

    public final boolean hasEventTime() {
        return (this.bitField0_ & 0x1) != 0x0;
    }

    public final boolean hasName() {
        return (this.bitField0_ & 0x4) != 0x0;
    }

    @Override
    public final Object dynamicMethod(final int n) {
        // The code is shifted by one. For example, n = 1 hits case 0 and returns byte 1, n = 5
        // hits case 4 and yields a new builder, and any n without a case returns null.
        switch (n - 1) {
            default: {
                return null;
            }
            case 4: {
                return new AnnotationRecordBuilder(AnnotationRecord.DEFAULT_INSTANCE);
            }
            case 5: {
                return AnnotationRecord.DEFAULT_INSTANCE;
            }
            case 3: {
                return new AnnotationRecord();
            }
            case 2: {
                return new RawMessageInfo(AnnotationRecord.DEFAULT_INSTANCE, "", new Object[] { "", "", "", "", "", "", "" });
            }
            case 0: {
                return (byte)1;
            }
        }
    }

    public final double getConfidence() {
        return this.confidence_;
    }

    public final long getElapsedTime() {
        return this.elapsedTime_;
    }

    public final long getEventTime() {
        return this.eventTime_;
    }

    public final String getLabel() {
        return this.label_;
    }

    public final String getName() {
        return this.name_;
    }

    static {
        GeneratedMessageBase.registerDefaultInstance(AnnotationRecord.class, DEFAULT_INSTANCE = new AnnotationRecord());
    }
}
