package unnamed;

import android.os.Parcelable;

/** The request a CodePayloadParcelable carries as its field 2, written with its own writeToParcel. */
public interface Payload extends Parcelable {
}
