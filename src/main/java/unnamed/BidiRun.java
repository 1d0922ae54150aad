/*
 * Immutable value describing one bidirectional text run by its start and end offsets and whether
 * it is right-to-left, with value equality over all three fields.
 */
package unnamed;

public final class BidiRun {
    public final int start;
    public final int end;
    public final boolean isRtl;

    /**
     * Takes the direction flag first, unlike the order used by the fields and toString.
     */
    public BidiRun(boolean isRtl, int start, int end) {
        this.start = start;
        this.end = end;
        this.isRtl = isRtl;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BidiRun)) {
            return false;
        }
        BidiRun bidiRun = (BidiRun) obj;
        return this.start == bidiRun.start && this.end == bidiRun.end && this.isRtl == bidiRun.isRtl;
    }

    @Override
    public int hashCode() {
        // 31-multiplier hash over start, end and direction, consistent with equals; e.g. start 2,
        // end 5, RTL gives (2*31+5)*31+1 = 2078.
        return (((this.start * 31) + this.end) * 31) + (this.isRtl ? 1 : 0);
    }

    @Override
    public String toString() {
        return "BidiRun(start=" + this.start + ", end=" + this.end + ", isRtl=" + this.isRtl + ")";
    }
}
