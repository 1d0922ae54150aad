/*
 * Keeps one shared registry that builds and caches a SchemaCodec per message class. The
 * constructor picks a schema provider by loading a named factory class reflectively and falls back
 * to DescriptorFactoryProvider when that fails. schemaFor reads the class's RawMessageInfo flags
 * to choose between a message-set handler and a reflective codec. Each is wired with lite or full
 * support, depending on whether the class extends GeneratedMessageBase, and the result is
 * published with putIfAbsent.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.concurrent.ConcurrentHashMap;

public final class SchemaRegistry {
    public static final SchemaRegistry INSTANCE = new SchemaRegistry();

    /**
     * Maps each message class to its codec. ConcurrentHashMap lets schemaFor read and insert from
     * many threads without locking.
     */
    public final ConcurrentHashMap schemaCache = new ConcurrentHashMap<>();
    public final SchemaProvider schemaFactory;

    public SchemaRegistry() {
        String[] factoryClasses = {"com.google.protobuf.AndroidProto3SchemaFactory"};
        SchemaProvider result = null;
        // The loop runs exactly once, over the one candidate class name.
        for (int i = 0; i <= 0; i++) {
            String className = factoryClasses[0];
            result = null;
            try {
                // Any failure is swallowed and leaves result null: a missing class, no public
                // no-argument constructor, or a constructor that throws.
                result = (SchemaProvider) Class.forName(className).getConstructor().newInstance();
            } catch (Throwable e) {
            }
            if (result != null) {
                break;
            }
        }
        schemaFactory = result == null ? new DescriptorFactoryProvider() : result;
    }

    public final SchemaCodec schemaFor(Class messageType) {
        Charset charset = Encodings.CHARSET;
        if (messageType == null) {
            throw new NullPointerException("messageType");
        }
        ConcurrentHashMap schemaCache = this.schemaCache;
        SchemaCodec schema = (SchemaCodec) schemaCache.get(messageType);
        if (schema == null) {
            DescriptorFactoryProvider factory = (DescriptorFactoryProvider) this.schemaFactory;
            factory.getClass();
            Class fullMessageClass = SchemaSupport.FULL_MESSAGE_CLASS;
            // A class that does not extend GeneratedMessageBase is rejected only when
            // FULL_MESSAGE_CLASS is non-null and is not its supertype. When FULL_MESSAGE_CLASS is
            // null, the check is skipped.
            if (!GeneratedMessageBase.class.isAssignableFrom(messageType)) {
                Class messageClass = SchemaSupport.FULL_MESSAGE_CLASS;
                if (messageClass != null && !messageClass.isAssignableFrom(messageType)) {
                    throw new IllegalArgumentException("Message classes must extend GeneratedMessage or GeneratedMessageLite");
                }
            }
            SchemaInfo layout = factory.messageInfoFactory.getProvider(messageType);
            RawMessageInfo encodedLayout = (RawMessageInfo) layout;
            // Flag bit 2 selects the message-set handler regardless of bit 1, so flags 3 take this
            // branch just as flags 2 do.
            if ((encodedLayout.getFlags() & 2) == 2) {
                boolean lite = GeneratedMessageBase.class.isAssignableFrom(messageType);
                Object defaultMessage = encodedLayout.defaultInstance;
                if (lite) {
                    UnknownFieldsHandler unknownFields = SchemaSupport.LITE_UNKNOWN_FIELDS;
                    ExtensionHandler extensions = ExtensionSupport.LITE;
                    schema = new MessageSetHandler(unknownFields, extensions, defaultMessage);
                } else {
                    UnknownFieldsHandler unknownFields = SchemaSupport.FULL_UNKNOWN_FIELDS;
                    ExtensionHandler extensions = ExtensionSupport.FULL;
                    // The full message-set path needs full extension support and throws
                    // IllegalStateException when ExtensionSupport.FULL is null.
                    if (extensions == null) {
                        throw new IllegalStateException("Protobuf runtime is not correctly loaded.");
                    }
                    schema = new MessageSetHandler(unknownFields, extensions, defaultMessage);
                }
            } else {
                InstanceCreator instances;
                FieldAccessor listFields;
                UnknownFieldsHandler unknownFields;
                ExtensionHandler extensions;
                MapSchema mapFields;
                if (GeneratedMessageBase.class.isAssignableFrom(messageType)) {
                    // Flag bit 1 decides whether extension support is supplied; without it,
                    // extensions is passed to the codec as null.
                    if ((encodedLayout.getFlags() & 1) == 1) {
                        instances = InstanceCreators.LITE;
                        listFields = ListFieldAccess.LITE;
                        unknownFields = SchemaSupport.LITE_UNKNOWN_FIELDS;
                        extensions = ExtensionSupport.LITE;
                        mapFields = MessageSchemas.liteSchema;
                    } else {
                        instances = InstanceCreators.LITE;
                        listFields = ListFieldAccess.LITE;
                        unknownFields = SchemaSupport.LITE_UNKNOWN_FIELDS;
                        mapFields = MessageSchemas.liteSchema;
                        extensions = null;
                    }
                } else if ((encodedLayout.getFlags() & 1) == 1) {
                    instances = InstanceCreators.FULL;
                    listFields = ListFieldAccess.FULL;
                    unknownFields = SchemaSupport.FULL_UNKNOWN_FIELDS;
                    extensions = ExtensionSupport.FULL;
                    // This is the same guard as in the message-set branch: full classes with
                    // extensions need ExtensionSupport.FULL.
                    if (extensions == null) {
                        throw new IllegalStateException("Protobuf runtime is not correctly loaded.");
                    }
                    mapFields = MessageSchemas.fullSchema;
                } else {
                    instances = InstanceCreators.FULL;
                    listFields = ListFieldAccess.FULL;
                    // The full case without extensions uses FULL_UNKNOWN_FIELDS_PLAIN rather than
                    // the unknown-field handler of the full case with extensions.
                    unknownFields = SchemaSupport.FULL_UNKNOWN_FIELDS_PLAIN;
                    mapFields = MessageSchemas.fullSchema;
                    extensions = null;
                }
                schema = ReflectiveCodec.create(layout, instances, listFields, unknownFields, extensions, mapFields);
            }
            // Two threads may both build a codec for the same class. putIfAbsent keeps whichever
            // was stored first, and the other thread returns that one instead of its own, so every
            // caller gets the same instance.
            SchemaCodec previous = (SchemaCodec) schemaCache.putIfAbsent(messageType, schema);
            if (previous != null) {
                schema = previous;
            }
        }
        return schema;
    }

    public final SchemaCodec getSchemaFor(Object message) {
        // A null message throws NullPointerException from getClass, before schemaFor's own null
        // check is reached.
        return schemaFor(message.getClass());
    }
}
