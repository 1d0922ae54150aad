/*
 * JSON primitive holding the text of body.toString() together with an escaped flag. Equality and
 * hashing use both values, and toString quotes the text only when the flag is set.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.internal.StringOpsKt;

public final class TextBody extends JsonPrimitiveBase {
   public final boolean escaped;
   public final SerialDescriptor metadata;
   public final String text;

   public TextBody(Object body, boolean isEscapedBySDP) {
      super();
      Intrinsics.checkNotNullParameter(body, "body");
      this.escaped = isEscapedBySDP;
      this.metadata = null;
      // The text is captured once as a String, so later changes to body are not reflected.
      this.text = body.toString();
   }

   @Override
   public final boolean equals(Object other) {
      boolean result;
      if (this == other) {
         result = true;
      } else if (other != null && TextBody.class == other.getClass() && this.escaped == ((TextBody)other).escaped && Intrinsics.areEqual(this.text, ((TextBody)other).text)) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public final int hashCode() {
      int flagHash;
      // 1231 and 1237 are the values Boolean.hashCode gives for true and false. Text "a" (hash 97)
      // with escaped true gives 97 + 1231 * 31 = 38258.
      if (this.escaped) {
         flagHash = 1231;
      } else {
         flagHash = 1237;
      }

      return this.text.hashCode() + flagHash * 31;
   }

   @Override
   public final String stringValue() {
      return this.text;
   }

   @Override
   public final String toString() {
      String text = this.text;
      String result = text;
      if (this.escaped) {
         StringBuilder builder = new StringBuilder();
         // printQuoted appends the text inside double quotes, with JSON escaping applied.
         StringOpsKt.printQuoted(builder, text);
         result = builder.toString();
         Intrinsics.checkNotNullExpressionValue(result, "toString(...)");
      }

      return result;
   }
}
