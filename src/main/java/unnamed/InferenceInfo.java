/*
 * Protocol-buffer style message with one optional int value and a repeated long list, created
 * through a shared default instance registered with the base class. Static setters mutate a given
 * message directly, and the list is replaced by a mutable copy before it is first written if it is
 * not modifiable. dynamicMethod answers the base class's numbered requests for builders, new
 * instances, the default and the message schema.
 */
package unnamed;

import java.util.List;

public final class InferenceInfo extends GeneratedMessageBase {
    private static final InferenceInfo DEFAULT_INSTANCE;
    /**
     * Bit 0 records whether value_ was explicitly set, so hasValue can tell an unset 0 from a
     * stored 0.
     */
    private int bitField;
    private int value_;
    private ChildDescriptorContract values_ = LongList.EMPTY;

    static {
        InferenceInfo inferenceInfo = new InferenceInfo();
        DEFAULT_INSTANCE = inferenceInfo;
        GeneratedMessageBase.registerDefaultInstance(InferenceInfo.class, inferenceInfo);
    }

    public static InferenceInfoBuilder newBuilder() {
        return (InferenceInfoBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setValue(InferenceInfo inferenceInfo, int i) {
        inferenceInfo.bitField |= 1;
        inferenceInfo.value_ = i;
    }

    public static void addAllValues(InferenceInfo inferenceInfo, List list) {
        ChildDescriptorContract current = inferenceInfo.values_;
        // Copy-on-write: a list that is not modifiable is swapped for a mutable copy, so the
        // original list object is left unchanged.
        if (!((ProtoListBase) current).modifiable) {
            inferenceInfo.values_ = GeneratedMessageBase.mutableCopy(current);
        }
        ListUtils.addAll(list, inferenceInfo.values_);
    }

    @Override
    public final Object dynamicMethod(int i) {
        // Requests are one-based, so request 1 maps to case 0 and returns 1; numbers outside 1 to
        // 6 return null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new InferenceInfo();
            case 4:
                return new InferenceInfoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public final int getValuesCount() {
        return this.values_.size();
    }

    public final int getValue() {
        return this.value_;
    }

    public final long getValuesAt(int i) {
        LongList longList = (LongList) this.values_;
        // The list validates the index before its backing array is read directly.
        longList.checkIndex(i);
        return longList.values[i];
    }

    public final List getValuesList() {
        return this.values_;
    }

    public final boolean hasValue() {
        // True only after setValue, even if it stored 0.
        return (this.bitField & 1) != 0;
    }
}
