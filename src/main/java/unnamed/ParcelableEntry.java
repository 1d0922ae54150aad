/*
 * Holds a title, a subtitle and an int version, and writes them to a Parcel as one framed object
 * with field ids 1, 2 and 3. Reading back goes through the shared ParcelCreator built with 23.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableEntry
        extends SafeParcelableBase {

    public static final Parcelable.Creator<unnamed.ParcelableEntry> CREATOR = new ParcelCreator(23);

    public final String subtitle;

    public final int version;
    public final String title;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The position returned here is passed to endObject to close the object.
        int start = ParcelWriter.beginObject(dest, 20293);
        ParcelWriter.writeString(dest, 1, this.title);
        ParcelWriter.writeString(dest, 2, this.subtitle);
        // Field 3 gets an explicit header with size 4, the byte size of the int written next.
        ParcelWriter.writeFieldHeader(dest, 3, 4);
        dest.writeInt(this.version);
        ParcelWriter.endObject(dest, start);
    }

    /**
     * name maps to title, description to subtitle, and level to version.
     */
    public ParcelableEntry(String name, String description, int level) {
        this.title = name;
        this.subtitle = description;
        this.version = level;
    }
}
