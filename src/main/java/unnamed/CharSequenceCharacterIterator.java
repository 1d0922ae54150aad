/*
 * Lets code that walks a CharacterIterator read a CharSequence over indices 0 to end, where end is
 * taken as given. Position end means past the last character.
 */
package unnamed;

import java.text.CharacterIterator;

/** A CharacterIterator over the characters of a CharSequence from 0 to end. */
public final class CharSequenceCharacterIterator implements CharacterIterator {
    private final CharSequence text;
    private final int end;
    private int index;

    public CharSequenceCharacterIterator(CharSequence text, int end) {
        this.text = text;
        this.end = end;
        this.index = 0;
    }

    @Override
    public char first() {
        this.index = 0;
        return current();
    }

    @Override
    public char last() {
        // An empty range leaves the index at 0, where current gives DONE.
        this.index = this.end == 0 ? 0 : this.end - 1;
        return current();
    }

    @Override
    public char current() {
        // Any index at or past end reads as DONE, so next at the end returns DONE and stays put.
        return this.index < this.end ? this.text.charAt(this.index) : DONE;
    }

    @Override
    public char next() {
        if (this.index < this.end) {
            this.index++;
        }
        return current();
    }

    @Override
    public char previous() {
        // At the start, previous returns DONE and the index stays 0.
        if (this.index == 0) {
            return DONE;
        }
        this.index--;
        return current();
    }

    @Override
    public char setIndex(int position) {
        // Position end is allowed and reads as DONE.
        if (position < 0 || position > this.end) {
            throw new IllegalArgumentException("Invalid position");
        }
        this.index = position;
        return current();
    }

    @Override
    public int getBeginIndex() {
        return 0;
    }

    @Override
    public int getEndIndex() {
        return this.end;
    }

    @Override
    public int getIndex() {
        return this.index;
    }

    @Override
    public Object clone() {
        // The copy shares the same text and keeps this iterator's position.
        CharSequenceCharacterIterator copy = new CharSequenceCharacterIterator(this.text, this.end);
        copy.index = this.index;
        return copy;
    }
}
