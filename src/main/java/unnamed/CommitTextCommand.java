/*
 * An edit command that carries text to commit and a new cursor position, with value equality,
 * hashing and a readable string form.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class CommitTextCommand implements EditCommand {
    public final StyledText text;
    public final int newCursorPosition;

    public CommitTextCommand(String text, int newCursorPosition) {
        // The string is wrapped in a StyledText; equality, hashing and toString later read only
        // its text field.
        StyledText styledText = new StyledText(text);
        this.text = styledText;
        this.newCursorPosition = newCursorPosition;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CommitTextCommand)) {
            return false;
        }
        // Two commands are equal when Intrinsics.areEqual, which is null-safe, finds their texts
        // equal and their cursor positions match.
        String ownText = this.text.text;
        CommitTextCommand other = (CommitTextCommand) o;
        if (!Intrinsics.areEqual(ownText, other.text.text)) {
            return false;
        }
        return newCursorPosition == other.newCursorPosition;
    }

    @Override
    public final int hashCode() {
        // For example, text "a" (hash 97) with position 1 gives 97*31+1 = 3008.
        return text.text.hashCode() * 31 + newCursorPosition;
    }

    @Override
    public final String toString() {
        return ComparisonUtils.appendWithSuffix(
                new StringBuilder("CommitTextCommand(text='").append(text.text).append("', newCursorPosition="),
                newCursorPosition, ')');
    }
}
