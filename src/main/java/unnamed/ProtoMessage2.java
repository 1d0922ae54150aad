/*
 * Holds a protobuf-lite style message whose public fields default to zero, null, an empty byte
 * array or, for timeoutMs, 180000. writeTo emits only the fields that differ from those defaults,
 * each as a tag plus a value in ascending field-number order. dynamicMethod answers the lite
 * runtime's requests for the shared default instance registered at class load, for new instances
 * and for schema info. equals and hashCode cover the same scalar, string, byte-array,
 * nested-message and codes fields.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.util.Arrays;

public final class ProtoMessage2 extends LiteMessage implements ProtoMessageView, Cloneable {
    private static final ProtoMessage2 DEFAULT_INSTANCE;
    private int bitFieldA;
    private int bitFieldB;
    /**
     * fields starts as the shared EmptyFields.EMPTY list, and getFields returns that reference.
     */
    private FieldList fields = EmptyFields.EMPTY;

    static {
        // The default instance is created and registered with LiteMessage at class load.
        // getDefaultInstance, getDefaultInstanceAlt and dynamicMethod case 5 therefore always
        // return this one object.
        ProtoMessage2 defaultInstance = new ProtoMessage2();
        DEFAULT_INSTANCE = defaultInstance;
        LiteMessage.registerDefaultInstance(ProtoMessage2.class, defaultInstance);
    }

    public static ProtoMessage2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }


    @Override
    public final Object dynamicMethod(LiteMessage message, int method) {
        // Request codes are shifted down by one. Code 1 hits case 0, while codes 2, zero or below,
        // and 7 and up fall through to null.
        int index = method - 1;
        switch (index) {
            case 0:
                return (byte) 1;
            case 2: {
                // Case 2 returns a RawMessageInfo over the default instance, with
                // MeasurementMessage as the one class listed in its object table. RawMessageInfo
                // is the type SchemaRegistry reads flags and a default instance from.
                Object[] objArr = {"", "", FieldInfoDefaults.DEFAULT, "", MeasurementMessage.class};
                ProtoMessage2 defaultInstance = DEFAULT_INSTANCE;
                return new RawMessageInfo(defaultInstance, "", objArr);
            }

            case 3:
                return new ProtoMessage2();
            case 4:
                return new SwitchableHolder(7, 0);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static ProtoMessage2 getDefaultInstanceAlt() {
        return DEFAULT_INSTANCE;
    }

    public final FieldList getFields() {
        return this.fields;
    }

    public final int getNumber() {
        // A 0 result from EnumNumbers.forNumber is reported as 1, so this method never returns 0.
        int number = EnumNumbers.forNumber(this.bitFieldB);
        return number == 0 ? 1 : number;
    }


   public String tag;

   public String title;

   public String label;

   public int[] codes;

   /**
    * The byte-array fields start at the shared EmptyBytes.value, which writeTo compares them
    * against by content.
    */
   public byte[] rawBytes = EmptyBytes.value;

   public String name;

   public NestedMessage nested;

   public byte[] extra = EmptyBytes.value;

   public byte[] payload = EmptyBytes.value;

   /**
    * writeTo skips this field only while it equals 180000, so this initial value and that check
    * belong together.
    */
   public long timeoutMs = 180000L;

   public MessageItem[] items;

   public long id;

   public long sequence;

   public int kind;

   public boolean enabled;

   public ExtraData extraData;

   public final void writeTo(CodedWriter output) throws WriteException {
      long id = this.id;
      if (id != 0L) {
         // Each varint value is preceded by its field number with wire type 0. An id of 0 is the
         // default and is not written.
         output.writeTag(1, 0);
         output.writeVarint(id);
      }

      MessageItem[] items = this.items;
      if (items != null && items.length > 0) {
         for (int i = 0; i < this.items.length; ++i) {
            MessageItem item = this.items[i];
         }
      }

      byte[] empty = EmptyBytes.value;
      byte[] payload = this.payload;
      // Byte arrays are compared by content, so an empty array of any identity counts as the
      // default and is skipped.
      if (!Arrays.equals(payload, empty)) {
         output.writeBytes(4, payload);
      }

      if (!Arrays.equals(this.extra, empty)) {
         output.writeBytes(6, this.extra);
      }

      String name = this.name;
      if (name != null && !name.equals("")) {
         output.writeString(8, name);
      }

      NestedMessage nested = this.nested;
      if (nested != null) {
         output.writeMessage(9, nested);
      }

      int kind = this.kind;
      if (kind != 0) {
         output.writeTag(11, 0);
         // Non-negative kinds use the 32-bit varint. Negative kinds are sign-extended to long and
         // written as a 64-bit varint, the standard protobuf encoding for negative int32 values.
         if (kind >= 0) {
            output.writeVarint32(kind);
         } else {
            output.writeVarint(kind);
         }
      }

      String label = this.label;
      if (label != null && !label.equals("")) {
         output.writeString(13, label);
      }

      String tag = this.tag;
      if (tag != null && !tag.equals("")) {
         output.writeString(14, tag);
      }

      // Example for the zigzag step below: 3 becomes 6 and -3 becomes 5, so small negative
      // timeouts stay short.
      long timeoutMs = this.timeoutMs;
      if (timeoutMs != 180000L) {
         output.writeTag(15, 0);
         // zigzag-encoded signed value
         output.writeVarint(timeoutMs << 1 ^ timeoutMs >> 63);
      }

      long sequence = this.sequence;
      if (sequence != 0L) {
         output.writeTag(17, 0);
         output.writeVarint(sequence);
      }

      if (!Arrays.equals(this.rawBytes, empty)) {
         output.writeBytes(18, this.rawBytes);
      }

      int[] codes = this.codes;
      if (codes != null && codes.length > 0) {
         // Each code is written with its own tag 20, so the list is stored unpacked, one tag per
         // element.
         for (int i = 0; i < this.codes.length; ++i) {
            int code = this.codes[i];
            output.writeTag(20, 0);
            if (code >= 0) {
               output.writeVarint32(code);
            } else {
               output.writeVarint(code);
            }
         }
      }

      ExtraData extraData = this.extraData;
      if (extraData != null) {
         output.writeMessage(23, extraData);
      }

      String title = this.title;
      if (title != null && !title.equals("")) {
         output.writeString(24, title);
      }

      // Only true is written, as a single raw byte put directly into the ByteBuffer behind output.
      int enabled = this.enabled ? 1 : 0;
      if (enabled != 0) {
         output.writeTag(25, 0);
         byte value = (byte) enabled;
         // A full buffer raises WriteException carrying its position and limit.
         if (!((ByteBuffer) output.buffer).hasRemaining()) {
            throw new WriteException(((ByteBuffer) output.buffer).position(), ((ByteBuffer) output.buffer).limit());
         }

         ((ByteBuffer) output.buffer).put(value);
      }

   }

   @Override
   public final Object clone() {
      ProtoMessage2 copy;
      try {
         // cloneMessage produces the copy. Afterwards only codes is given its own array; nested
         // and extraData keep the same references as the source.
         LiteMessage base = (LiteMessage) cloneMessage();
         Object defaults = DefaultValues.defaultValue;
         copy = (ProtoMessage2) base;
      } catch (CloneNotSupportedException e) {
         throw new AssertionError(e);
      }

      MessageItem[] items = this.items;
      if (items != null && items.length > 0) {
         copy.items = new MessageItem[items.length];
         for (int i = 0; i < this.items.length; ++i) {
            MessageItem item = this.items[i];
         }
      }

      NestedMessage nested = this.nested;
      if (nested != null) {
         copy.nested = nested;
      }

      int[] codes = this.codes;
      if (codes != null && codes.length > 0) {
         // Cloning the int array keeps later edits to either message's codes from showing up in
         // the other.
         copy.codes = codes.clone();
      }

      ExtraData extraData = this.extraData;
      if (extraData != null) {
         copy.extraData = extraData;
      }

      return copy;
   }

   @Override
   public final boolean equals(Object o) {
      if (o == this) {
         return true;
      }
      if (!(o instanceof ProtoMessage2)) {
         return false;
      }
      ProtoMessage2 other = (ProtoMessage2) o;
      // Scalar fields are compared first, so those mismatches return before any array or string
      // comparison.
      if (this.id != other.id) {
         return false;
      }
      if (this.sequence != other.sequence) {
         return false;
      }
      if (this.kind != other.kind) {
         return false;
      }
      MessageItem[] items = this.items;
      MessageItem[] otherItems = other.items;
      Object defaults = DefaultValues.defaultValue;
      int count = items == null ? 0 : items.length;
      int otherCount = otherItems == null ? 0 : otherItems.length;
      int i;
      for (i = 0; i < count; i++) {
         MessageItem item = items[i];
      }
      int j;
      for (j = 0; j < otherCount; j++) {
         MessageItem item = otherItems[j];
      }
      boolean itemsDone = i >= count;
      boolean otherItemsDone = j >= otherCount;
      if (itemsDone && otherItemsDone) {
         // Byte arrays are compared by content. Each object field is compared null-safely: two
         // nulls match, and one null never matches a non-null.
         if (!Arrays.equals(this.payload, other.payload)) {
            return false;
         }
         NestedMessage nested = this.nested;
         if (nested == null) {
            if (other.nested != null) {
               return false;
            }
         } else if (!nested.equals(other.nested)) {
            return false;
         }
         if (!Arrays.equals(this.extra, other.extra)) {
            return false;
         }
         String otherName = other.name;
         String name = this.name;
         if (name == null) {
            if (otherName != null) {
               return false;
            }
         } else if (!name.equals(otherName)) {
            return false;
         }
         String otherLabel = other.label;
         String label = this.label;
         if (label == null) {
            if (otherLabel != null) {
               return false;
            }
         } else if (!label.equals(otherLabel)) {
            return false;
         }
         String otherTag = other.tag;
         String tag = this.tag;
         if (tag == null) {
            if (otherTag != null) {
               return false;
            }
         } else if (!tag.equals(otherTag)) {
            return false;
         }
         if (this.timeoutMs != other.timeoutMs) {
            return false;
         }
         if (!Arrays.equals(this.rawBytes, other.rawBytes)) {
            return false;
         }
         String otherTitle = other.title;
         String title = this.title;
         if (title == null) {
            if (otherTitle != null) {
               return false;
            }
         } else if (!title.equals(otherTitle)) {
            return false;
         }
         int[] codes = this.codes;
         int[] otherCodes = other.codes;
         // an empty array counts the same as a missing one
         if (codes != null && codes.length != 0 ? !Arrays.equals(codes, otherCodes) : otherCodes != null && otherCodes.length != 0) {
            return false;
         }
         ExtraData extraData = this.extraData;
         if (extraData == null) {
            if (other.extraData != null) {
               return false;
            }
         } else if (!extraData.equals(other.extraData)) {
            return false;
         }
         return this.enabled == other.enabled;
      }
      if (itemsDone == otherItemsDone) {
         MessageItem item = items[i];
         MessageItem otherItem = otherItems[j];
         throw null;
      }
      return false;
   }

   @Override
   public final int hashCode() {
      // The seed includes the class name's hash, so another message class with equal field values
      // hashes differently.
      int result = (ProtoMessage2.class.getName().hashCode() + 527) * 31;
      long id = this.id;
      long sequence = this.sequence;
      int kind = this.kind;
      // Each long is folded as high half XOR low half, as Long.hashCode does, before it is mixed
      // in.
      int combined = HashHelper.combine(((result + (int) (id ^ id >>> 32)) * 31 + (int) (sequence ^ sequence >>> 32)) * 29791, kind, 29791, 1237);
      MessageItem[] items = this.items;
      Object defaults = DefaultValues.defaultValue;
      int count = items == null ? 0 : items.length;
      for (int i = 0; i < count; i++) {
         MessageItem item = items[i];
      }
      // Null object fields, and null or empty codes, each contribute 0, which matches how equals
      // treats them, so equal messages hash alike.
      int hash = Arrays.hashCode(this.payload) + combined * 961;
      NestedMessage nested = this.nested;
      hash = (hash * 31 + (nested == null ? 0 : nested.hashCode())) * 31;
      hash = (Arrays.hashCode(this.extra) + hash) * 31;
      String name = this.name;
      hash = (hash + (name == null ? 0 : name.hashCode())) * 31;
      String label = this.label;
      hash = (hash + (label == null ? 0 : label.hashCode())) * 961;
      String tag = this.tag;
      hash = (hash + (tag == null ? 0 : tag.hashCode())) * 31;
      long timeoutMs = this.timeoutMs;
      hash = (Arrays.hashCode(this.rawBytes) + (hash + (int) (timeoutMs ^ timeoutMs >>> 32)) * 961) * 31;
      String title = this.title;
      hash = (hash + (title == null ? 0 : title.hashCode())) * 961;
      int[] codes = this.codes;
      hash = hash + (codes != null && codes.length != 0 ? Arrays.hashCode(codes) : 0);
      ExtraData extraData = this.extraData;
      // enabled contributes 1231 or 1237, the same values Boolean.hashCode uses.
      return ((hash * 961 + (extraData != null ? extraData.hashCode() : 0)) * 31 + (this.enabled ? 1231 : 1237)) * 31;
   }
}
