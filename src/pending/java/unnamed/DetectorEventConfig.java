package unnamed;

public final class DetectorEventConfig implements Cd0 {
    public static final DetectorEventConfig INSTANCE = new DetectorEventConfig();

    static {
        nj1 durationMsField = bG.a("durationMs");
        M3 durationMsTag = new M3(8, 0);
        durationMsTag.a = 1;
        nj1 detectorOptionsField = sa1.d(durationMsTag, durationMsField, "detectorOptions");
        M3 detectorOptionsTag = new M3(8, 0);
        detectorOptionsTag.a = 2;
        nj1 eventTypeField = sa1.d(detectorOptionsTag, detectorOptionsField, "eventType");
        M3 eventTypeTag = new M3(8, 0);
        eventTypeTag.a = 3;
        nj1 errorCodeField = sa1.d(eventTypeTag, eventTypeField, "errorCode");
        M3 errorCodeTag = new M3(8, 0);
        errorCodeTag.a = 4;
        sa1.e(errorCodeTag, errorCodeField);
    }

    @Override
    public final void a(Object event, Object context) {
        ze.s(event);
        Dd0 encoderContext = (Dd0) context;
        throw null;
    }
}
