package unnamed;

public final class InferenceCommonLogEncoder implements Cd0 {
    public static final InferenceCommonLogEncoder INSTANCE = new InferenceCommonLogEncoder();

    static {
        nj1 inferenceCommonLogEventField = bG.a("inferenceCommonLogEvent");
        M3 inferenceCommonLogEventTag = new M3(8, 0);
        inferenceCommonLogEventTag.a = 1;
        nj1 optionsField = sa1.d(inferenceCommonLogEventTag, inferenceCommonLogEventField, "options");
        M3 optionsTag = new M3(8, 0);
        optionsTag.a = 2;
        nj1 imageInfoField = sa1.d(optionsTag, optionsField, "imageInfo");
        M3 imageInfoTag = new M3(8, 0);
        imageInfoTag.a = 3;
        sa1.e(imageInfoTag, imageInfoField);
    }

    @Override
    public final void a(Object event, Object context) {
        ze.s(event);
        Dd0 encoderContext = (Dd0) context;
        throw null;
    }
}
