/*
 * Carries one permission name across a Parcel: writeToParcel writes the single string and CREATOR
 * rebuilds the request from it, so both sides must read and write the same fields in the same
 * order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** One runtime permission that PermissionsActivity is asked to request, passed as a Parcelable extra. */
public final class PermissionRequest implements Parcelable {
    public final String permission;

    public PermissionRequest(String permission) {
        this.permission = permission;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.permission);
    }

    /**
     * Android finds this through the public static field named CREATOR when it unmarshals the
     * extra; readString returns what writeToParcel wrote.
     */
    public static final Creator<PermissionRequest> CREATOR = new Creator<PermissionRequest>() {
        @Override
        public PermissionRequest createFromParcel(Parcel source) {
            return new PermissionRequest(source.readString());
        }

        @Override
        public PermissionRequest[] newArray(int size) {
            return new PermissionRequest[size];
        }
    };
}
