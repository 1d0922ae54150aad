/*
 * Encoder singleton that writes a report's nine fields to an EncoderContext, each under a field
 * descriptor created once as a static constant. encode casts the report to ReportData and adds the
 * fields in a fixed order. platform is written as an int, and the session, NDK payload and app
 * exit info are passed as plain objects for the context to handle.
 */
package unnamed;

import java.io.IOException;

public final class SdkFieldEncoder implements ObjectEncoder {
    public static final SdkFieldEncoder INSTANCE = new SdkFieldEncoder();

    public static final FieldDescriptor sdkVersionKey = FieldDescriptor.of("sdkVersion");
    public static final FieldDescriptor emptyKey = FieldDescriptor.of("");
    public static final FieldDescriptor platformKey = FieldDescriptor.of("platform");
    public static final FieldDescriptor installationUuidKey = FieldDescriptor.of("installationUuid");
    public static final FieldDescriptor buildVersionKey = FieldDescriptor.of("buildVersion");
    public static final FieldDescriptor displayVersionKey = FieldDescriptor.of("displayVersion");
    public static final FieldDescriptor sessionKey = FieldDescriptor.of("session");
    public static final FieldDescriptor ndkPayloadKey = FieldDescriptor.of("ndkPayload");
    public static final FieldDescriptor appExitInfoKey = FieldDescriptor.of("appExitInfo");

    @Override
    public final void encode(Object obj, Object arg) throws IOException {
        Report report = (Report) obj;
        EncoderContext encoderContext = (EncoderContext) arg;
        // Any Report that is not a ReportData makes this cast throw ClassCastException.
        ReportData reportData = (ReportData) report;

        String sdkVersion = reportData.sdkVersion;
        // Fields are added in the order the descriptors are declared; reordering these calls
        // changes the order in which the context receives them.
        encoderContext.add(sdkVersionKey, sdkVersion);

        String generatorType = reportData.generatorType;
        encoderContext.add(emptyKey, generatorType);

        int platform = reportData.platform;
        // platform goes through addInt, the only primitive field, so it is written as an int
        // rather than boxed.
        encoderContext.addInt(platformKey, platform);

        String installationUuid = reportData.installationUuid;
        encoderContext.add(installationUuidKey, installationUuid);

        String buildVersion = reportData.buildVersion;
        encoderContext.add(buildVersionKey, buildVersion);

        String displayVersion = reportData.displayVersion;
        encoderContext.add(displayVersionKey, displayVersion);

        Object session = reportData.session;
        encoderContext.add(sessionKey, session);

        Object ndkPayload = reportData.ndkPayload;
        encoderContext.add(ndkPayloadKey, ndkPayload);

        Object appExitInfo = reportData.appExitInfo;
        encoderContext.add(appExitInfoKey, appExitInfo);
    }
}
