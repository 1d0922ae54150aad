/*
 * Builds per-position match tables between an old and a new sequence from a list of hunks, each a
 * run of count aligned positions starting at oldStart and newStart. The constructor walks hunks
 * from last to first, first searching earlier gaps for partners of unmatched items in the gap
 * after each hunk, then marking the hunk's aligned pairs. Results are written into the caller's
 * arrays, and the caller's hunk list may gain an empty leading hunk.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class DiffMatcher {

    public final List hunks;
    public final DiffInput input;
    /**
     * Per old position: 0 when unmatched, otherwise the partner's new position shifted left by
     * five bits ORed with flags: 1 or 2 for an aligned pair that is or isn't equal, 8 or 4 for a
     * gap partner that is or isn't equal, and 0x10 on the side whose search found it.
     */
    public final int[] oldMatches;
    /**
     * Same encoding, seen from each new position.
     */
    public final int[] newMatches;
    public final int oldSize;
    public final int newSize;
  public final boolean ready;

    public DiffMatcher(DiffInput input, ArrayList hunks, int[] oldMatches, int[] newMatches) {
        this.hunks = hunks;
        this.oldMatches = oldMatches;
        this.newMatches = newMatches;

        // Zero marks unmatched, so both arrays are cleared; each must be at least as long as its
        // sequence or the indexing below throws.
        Arrays.fill(oldMatches, 0);
        Arrays.fill(newMatches, 0);

        this.input = input;
        this.oldSize = ((List) ((DiffSequences) input.sequences).oldItems).size();
        this.newSize = ((List) ((DiffSequences) input.sequences).newItems).size();
        this.ready = true;

        Hunk hunk = hunks.isEmpty() ? null : (Hunk) hunks.get(0);
        // An empty hunk at (0,0) is inserted unless the first hunk already starts there, so the
        // backward walk always ends with a gap that reaches position 0 on both sides.
        if (!(hunk != null && hunk.oldStart == 0 && hunk.newStart == 0)) {
            Hunk hunk2 = new Hunk();
            hunk2.oldStart = 0;
            hunk2.newStart = 0;
            hunk2.removed = false;
            hunk2.count = 0;
            hunk2.added = false;
            hunks.add(0, hunk2);
        }

        int oldRemaining = this.oldSize;
        int newRemaining = this.newSize;

        // oldRemaining and newRemaining hold the start of the hunk handled last (the sequence
        // sizes at first), so each pass covers the gap from this hunk's end up to there. Example:
        // sizes 10 and 12 and one hunk at (2,3) with count 4 give the gaps old 6..9 and new 7..11,
        // then, after the inserted hunk, old 0..1 and new 0..2.
        for (int hunkIndex = hunks.size() - 1; hunkIndex >= 0; hunkIndex--) {
            Hunk currentHunk = (Hunk) hunks.get(hunkIndex);
            int oldHunkEnd = currentHunk.oldStart + currentHunk.count;
            int newHunkEnd = currentHunk.newStart + currentHunk.count;
            boolean isReady = this.ready;
            int[] oldMatchesRef = this.oldMatches;
            int[] newMatchesRef = this.newMatches;

            if (isReady) {
                int oldIdx = oldRemaining;
                while (oldIdx > oldHunkEnd) {
                    // An old item may already have been claimed by a new-side search from a later
                    // gap, so only zero entries search.
                    if (oldMatchesRef[oldIdx - 1] == 0) {
                        findPrecedingMatch(oldIdx, newRemaining, hunkIndex, false);
                    }
                    oldIdx--;
                }

                int newIdx = newRemaining;
                while (newIdx > newHunkEnd) {
                    if (newMatchesRef[newIdx - 1] == 0) {
                        findPrecedingMatch(oldIdx, newIdx, hunkIndex, true);
                    }
                    newIdx--;
                }
            }

            // Each entry keeps the matched position above five flag bits
            for (int i = 0; i < currentHunk.count; i++) {
                int oldIdx = currentHunk.oldStart + i;
                int newIdx = currentHunk.newStart + i;
                int matchType = input.elementsEqual(oldIdx, newIdx) ? 1 : 2;
                // Example: old 4 paired with new 5 and equal stores (5<<5)|1 = 161 at old 4 and
                // (4<<5)|1 = 129 at new 5.
                oldMatchesRef[oldIdx] = (newIdx << 5) | matchType;
                newMatchesRef[newIdx] = (oldIdx << 5) | matchType;
            }

            oldRemaining = currentHunk.oldStart;
            newRemaining = currentHunk.newStart;
        }
    }

    /**
     * Scans from the end for the last match with this index and direction, removes it and shifts
     * the offset of every later match by +1 when newMatch is true or -1 otherwise; returns the
     * removed match, or null with the list unchanged.
     */
    public static Match removeMatch(int index, ArrayList matches, boolean newMatch) {
        for (int i = matches.size() - 1; i >= 0; i--) {
            Match match = (Match) matches.get(i);
            if (match.index == index && match.forward == newMatch) {
                matches.remove(i);
                for (int j = i; j < matches.size(); j++) {
                    Match shiftedMatch = (Match) matches.get(j);
                    shiftedMatch.offset = shiftedMatch.offset + (newMatch ? 1 : -1);
                }
                return match;
            }
        }
        return null;
    }

    /**
     * Looks for the nearest comparable partner of one item, gap by gap from hunk hunkIdx down to
     * the first: with preferNew the item is new position newIdx-1 and old positions below oldIdx
     * are scanned, otherwise the item is old position oldIdx-1 and new positions below newIdx are
     * scanned. Scans stop at each hunk's end, so aligned positions are never claimed; the first
     * hit is written on both sides and ends the search, and with no hit the item stays 0.
     */
    public final void findPrecedingMatch(int oldIdx, int newIdx, int hunkIdx, boolean preferNew) {
        int idx1 = preferNew ? oldIdx : oldIdx - 1;
        int idx2 = preferNew ? newIdx - 1 : newIdx;

        for (int i = hunkIdx; i >= 0; i--) {
            Hunk hunk = (Hunk) hunks.get(i);
            int oldHunkEnd = hunk.oldStart + hunk.count;
            int newHunkEnd = hunk.newStart + hunk.count;
            int[] oldMatchesRef = oldMatches;
            int[] newMatchesRef = newMatches;

            if (preferNew) {
                for (int j = idx1 - 1; j >= oldHunkEnd; j--) {
                    if (input.elementsComparable(j, idx2)) {
                        int matchType = input.elementsEqual(j, idx2) ? 8 : 4;
                        // The searching item gets 0x10; the partner found gets 8 when equal and 4
                        // when only comparable.
                        newMatchesRef[idx2] = (j << 5) | 0x10;
                        oldMatchesRef[j] = (idx2 << 5) | matchType;
                        return;
                    }
                }
            } else {
                for (int j = idx2 - 1; j >= newHunkEnd; j--) {
                    if (input.elementsComparable(idx1, j)) {
                        int matchType = input.elementsEqual(idx1, j) ? 8 : 4;
                        oldMatchesRef[idx1] = (j << 5) | 0x10;
                        newMatchesRef[j] = (idx1 << 5) | matchType;
                        return;
                    }
                }
            }

            // Only the scanned side moves on; the other position stays fixed
            if (preferNew) {
                // Jumping to the hunk's start skips its aligned positions, so the next round scans
                // the gap before it.
                idx1 = hunk.oldStart;
            } else {
                idx2 = hunk.newStart;
            }
        }
    }
}
