/*
 * Copy-on-write builder for a generated message, with field logic delegated to the schema that
 * SchemaRegistry returns for the message class. Once buildPartial has made instance immutable,
 * instanceShared is true. The next mutation through mergeFrom or mergeFromBytes then first copies
 * it through copyOnWrite, so a message already handed out never changes. build() adds an
 * initialization check on top of buildPartial.
 */
package unnamed;

import java.io.IOException;

public abstract class MessageBuilder4 extends AbstractBuilderBase {
    /**
     * Kept unchanged; the constructor and clone() create new objects from it.
     */
    public final GeneratedMessageBase defaultInstance;
    public GeneratedMessageBase instance;
    /**
     * True while instance is frozen and may be referenced elsewhere; mutators must copy before
     * writing.
     */
    public boolean instanceShared;

    public MessageBuilder4(GeneratedMessageBase generatedMessageBase) {
        this.defaultInstance = generatedMessageBase;
        this.instance = (GeneratedMessageBase) this.defaultInstance.dynamicMethod(4);
        this.instanceShared = false;
    }

    /**
     * Merges the second message's fields into the first, using the schema of the first message's
     * class.
     */
    public static void mergeFields(GeneratedMessageBase generatedMessageBase, GeneratedMessageBase generatedMessageBase2) {
        SchemaRegistry registry = SchemaRegistry.INSTANCE;
        registry.getClass();
        registry.schemaFor(generatedMessageBase.getClass()).merge(generatedMessageBase, generatedMessageBase2);
    }

    @Override
    public final Object clone() {
        // The clone takes buildPartial()'s result, which also freezes this builder's instance, so
        // either builder's next mutation copies first.
        MessageBuilder4 messageBuilder4 = (MessageBuilder4) this.defaultInstance.dynamicMethod(5);
        messageBuilder4.mergeFrom(buildPartial());
        return messageBuilder4;
    }

    public final MessageBuilder4 mergeFromBytes(byte[] bArr, int i, ExtensionRegistry extensions) {
        try {
            if (this.instanceShared) {
                copyOnWrite();
                this.instanceShared = false;
            }
            try {
                if (false) {
                    throw (InvalidProtocolBufferException2) null;
                }
                SchemaRegistry registry = SchemaRegistry.INSTANCE;
                GeneratedMessageBase generatedMessageBase = this.instance;
                registry.getClass();
                // Parses bytes 0 to i of bArr into the instance, and passes the extension registry
                // through ParseRegisters.
                registry.schemaFor(generatedMessageBase.getClass()).mergeBytes(this.instance, bArr, 0, i, new ParseRegisters(extensions));
                return this;
            } catch (InvalidProtocolBufferException2 e) {
                throw e;
            } catch (IndexOutOfBoundsException e1) {
                // Running past the array end means the input was cut short, so it is reported as a
                // truncated message.
                throw InvalidProtocolBufferException2.truncatedMessage();
            } catch (IOException e2) {
                throw new RuntimeException("Reading from byte array should not throw IOException.", e2);
            }
        } catch (Throwable thrown) {
            // Any other throwable, checked ones included, is rethrown unchanged without being
            // declared.
            throw sneakyRethrow(thrown);
        }
    }

    public final void mergeFrom(GeneratedMessageBase generatedMessageBase) {
        if (this.instanceShared) {
            copyOnWrite();
            this.instanceShared = false;
        }
        mergeFields(this.instance, generatedMessageBase);
    }

    public final void copyOnWrite() {
        // Builds a new object from the current instance, copies all fields into it and swaps it
        // in, leaving the frozen one untouched.
        GeneratedMessageBase generatedMessageBase = (GeneratedMessageBase) this.instance.dynamicMethod(4);
        mergeFields(generatedMessageBase, this.instance);
        this.instance = generatedMessageBase;
    }

    public final GeneratedMessageBase buildPartial() {
        GeneratedMessageBase generatedMessageBase;
        if (this.instanceShared) {
            generatedMessageBase = this.instance;
        } else {
            GeneratedMessageBase generatedMessageBase2 = this.instance;
            SchemaRegistry registry = SchemaRegistry.INSTANCE;
            registry.getClass();
            // Freezes the instance in place and marks it shared instead of copying it, so repeated
            // calls return the same object.
            registry.schemaFor(generatedMessageBase2.getClass()).makeImmutable(generatedMessageBase2);
            this.instanceShared = true;
            generatedMessageBase = this.instance;
        }
        return generatedMessageBase;
    }

    public final GeneratedMessageBase build() {
        GeneratedMessageBase buildPartial = buildPartial();
        // A byte of 1 returns at once and 0 throws. Any other value falls back to the schema's
        // isInitialized check.
        byte byteValue = ((Byte) buildPartial.dynamicMethod(1)).byteValue();
        if (byteValue != 1) {
            if (byteValue != 0) {
                SchemaRegistry registry = SchemaRegistry.INSTANCE;
                registry.getClass();
                boolean initialized = registry.schemaFor(buildPartial.getClass()).isInitialized(buildPartial);
                buildPartial.dynamicMethod(2);
                if (initialized) {
                    return buildPartial;
                }
            }
            throw new UninitializedException();
        }
        return buildPartial;
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
