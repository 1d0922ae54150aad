/*
 * Base for reading a table laid out in a ByteBuffer with a separate vtable of 16-bit slot offsets;
 * init() must run before getSlot().
 */
package unnamed;

import java.nio.ByteBuffer;

public abstract class FlatTable {

    public Object byteBuffer;
    public int tablePos;
    public int vtableLength;
    public int vtablePos;

    /**
     * Creates the shared ResultLock on first construction and reuses it afterwards.
     */
    public FlatTable() {
        if (ResultLock.instance == null) {
            ResultLock.instance = new ResultLock();
        }
    }

    // Reads the vtable entry at the given offset, or 0 when the offset lies past the vtable
    public final int getSlot(int slot) {
        return slot < this.vtableLength ? ((ByteBuffer) this.byteBuffer).getShort(this.vtablePos + slot) : 0;
    }

    public final void init(int pos, ByteBuffer buffer) {
        this.byteBuffer = buffer;
        short sGetShort = 0;
        if (buffer != null) {
            this.tablePos = pos;
            // The vtable sits before the table by the signed int stored at pos; pos 100 holding 12
            // puts it at 88.
            int position = pos - buffer.getInt(pos);
            this.vtablePos = position;
            sGetShort = ((ByteBuffer) this.byteBuffer).getShort(position);
        } else {
            this.tablePos = 0;
            this.vtablePos = 0;
        }
        // With a null buffer the length stays 0, so getSlot() returns 0 for every slot.
        this.vtableLength = sGetShort;
    }
}
