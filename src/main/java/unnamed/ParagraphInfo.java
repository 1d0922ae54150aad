/*
 * Records where one paragraph sits in laid-out text: its character range, its line range and its
 * top and bottom positions. It provides value equality, a matching hash and a readable toString.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ParagraphInfo {
    public final Paragraph paragraph;
    public final int startIndex;
    public final int endIndex;
    public final int startLineIndex;
    public final int endLineIndex;
    public final float top;
    public final float bottom;

    public ParagraphInfo(final Paragraph paragraph, final int startIndex, final int endIndex,
                         final int startLineIndex, final int endLineIndex, final float top,
                         final float bottom) {
        this.paragraph = paragraph;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.startLineIndex = startLineIndex;
        this.endLineIndex = endLineIndex;
        this.top = top;
        this.bottom = bottom;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ParagraphInfo)) {
            return false;
        }
        final ParagraphInfo info = (ParagraphInfo)other;
        // Floats are compared with Float.compare, so two NaN values count as equal and 0.0 differs
        // from -0.0. This keeps equals consistent with the bit-based float hashing.
        return Intrinsics.areEqual(paragraph, info.paragraph)
                && startIndex == info.startIndex
                && endIndex == info.endIndex
                && startLineIndex == info.startLineIndex
                && endLineIndex == info.endLineIndex
                && Float.compare(top, info.top) == 0
                && Float.compare(bottom, info.bottom) == 0;
    }

    @Override
    public int hashCode() {
        // Fields are folded in declaration order with multiplier 31, so swapping startIndex and
        // endIndex changes the hash. For example, start 2 and end 5 give (h*31+2)*31+5.
        int result = paragraph.hashCode();
        result = result * 31 + startIndex;
        result = result * 31 + endIndex;
        result = result * 31 + startLineIndex;
        result = result * 31 + endLineIndex;
        // top goes through HashUtil.hashFloat with the running value already multiplied by 31. The
        // raw bits of bottom are then added as the last term.
        result = HashUtil.hashFloat(top, result * 31, 31);
        return Float.floatToIntBits(bottom) + result;
    }

    @Override
    public String toString() {
        final StringBuilder builder = new StringBuilder();
        builder.append("ParagraphInfo(paragraph=");
        builder.append(paragraph);
        builder.append(", startIndex=");
        builder.append(startIndex);
        builder.append(", endIndex=");
        builder.append(endIndex);
        builder.append(", startLineIndex=");
        builder.append(startLineIndex);
        builder.append(", endLineIndex=");
        builder.append(endLineIndex);
        builder.append(", top=");
        builder.append(top);
        builder.append(", bottom=");
        // ComparisonUtils.finish receives the builder, bottom and the closing parenthesis to
        // complete the text.
        return ComparisonUtils.finish(builder, bottom, ')');
    }
}
