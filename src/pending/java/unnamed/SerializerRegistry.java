/*
 * Builds once, at class load, an encoder configuration mapping seven record classes to their
 * encoder singletons, together with a second map, a fallback encoder and the value 4. Each put on
 * the first map is paired with a remove of the same class from the second, so no class sits in
 * both maps.
 */
package unnamed;

import java.util.HashMap;

public
abstract class SerializerRegistry {
    public static final EncoderConfig registry;

    static {
        HashMap hashMap = new HashMap();
        HashMap hashMap2 = new HashMap();
        FallbackEncoder fallback = EncoderDefaults.FALLBACK;
        hashMap.put(SerializerRegistry.class, RegistryRecordEncoder.INSTANCE);
        hashMap2.remove(SerializerRegistry.class);
        hashMap.put(ClientRecord.class, ClientRecordEncoder.INSTANCE);
        hashMap2.remove(ClientRecord.class);
        hashMap.put(PrivacyRecord.class, PrivacyRecordEncoder.INSTANCE);
        hashMap2.remove(PrivacyRecord.class);
        hashMap.put(LogRequestRecord.class, LogRequestRecordEncoder.INSTANCE);
        hashMap2.remove(LogRequestRecord.class);
        hashMap.put(LogEventRecord.class, LogEventRecordEncoder.INSTANCE);
        hashMap2.remove(LogEventRecord.class);
        hashMap.put(ComplianceRecord.class, ComplianceRecordEncoder.INSTANCE);
        hashMap2.remove(ComplianceRecord.class);
        hashMap.put(NetworkRecord.class, NetworkRecordEncoder.INSTANCE);
        hashMap2.remove(NetworkRecord.class);
        // The config receives fresh copies, so it stays independent of the local maps.
        registry = new EncoderConfig(new HashMap(hashMap), new HashMap(hashMap2), fallback, 4);
    }
}
