/*
 * A parcelable request holds a version, an optional account-accessor binder, an account result and
 * two boolean flags. Two requests are equal when their account results are equal and their binders
 * resolve to equal accessors. writeToParcel writes the five values as numbered fields 1 to 5
 * between a begin and an end marker.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

public final class AccountAccessRequest extends SafeParcelableBase {

    public final AccountResult account;
    public final boolean retry;
    public final boolean verbose;
    public final int version;
    public final IBinder accountBinder;

    public static final Parcelable.Creator<AccountAccessRequest> CREATOR = new CreatorGroup(23);

    public AccountAccessRequest(int version, IBinder accountBinder, AccountResult account, boolean retry, boolean verbose) {
        this.version = version;
        this.accountBinder = accountBinder;
        this.account = account;
        this.retry = retry;
        this.verbose = verbose;
    }

    // Equal when the accounts match and both binders resolve to equal account accessors
    @Override
    public final boolean equals(Object obj) {
        // A null argument returns false and the same reference returns true; the inner check tells
        // these two cases apart.
        if (obj == null || this == obj) {
            boolean isNull = obj == null;
            if (!isNull) {
                return true;
            }
            return false;
        } else if (!(obj instanceof AccountAccessRequest)) {
            return false;
        } else {
            AccountAccessRequest accountAccessRequest = (AccountAccessRequest) obj;
            // Accounts are compared first, so differing accounts return false without resolving
            // any binder; a null account on this side throws here.
            if (this.account.equals(accountAccessRequest.account)) {
                AccountAccessor otherAccessor = null;
                IBinder binder = this.accountBinder;
                AccountAccessor ownAccessor;
                // A null binder gives a null accessor, so two requests that both lack a binder
                // match on this part.
                if (binder == null) {
                    ownAccessor = null;
                } else {
                    int code = StubBase.code;
                    // queryLocalInterface returns the in-process object when the binder lives in
                    // this process; otherwise the binder is wrapped in a proxy under the same
                    // interface name.
                    IInterface local = binder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
                    ownAccessor = local instanceof AccountAccessor ? (AccountAccessor) local
                            : new AccountAccessorProxy(binder, "com.google.android.gms.common.internal.IAccountAccessor", 1);
                }
                IBinder otherBinder = accountAccessRequest.accountBinder;
                if (otherBinder != null) {
                    int code = StubBase.code;
                    IInterface local = otherBinder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
                    otherAccessor = local instanceof AccountAccessor ? (AccountAccessor) local
                            : new AccountAccessorProxy(otherBinder, "com.google.android.gms.common.internal.IAccountAccessor", 1);
                }
                if (ObjectUtils.equalsObjects(ownAccessor, otherAccessor)) {
                    return true;
                }
            }
            return false;
        }
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The returned start position is passed to endObject so the object can be closed after all
        // fields are written.
        int start = ParcelWriter.beginObject(dest, 20293);
        // Each int field gets a header with field number and size 4 before its value; the two
        // booleans are written the same way as 1 or 0 under fields 4 and 5.
        ParcelWriter.writeFieldHeader(dest, 1, 4);
        dest.writeInt(this.version);
        // The binder and the account use their own helpers, under fields 2 and 3.
        ParcelWriter.writeIBinder(dest, 2, this.accountBinder);
        ParcelWriter.writeParcelableField(dest, 3, this.account, flags);
        ParcelWriter.writeFieldHeader(dest, 4, 4);
        dest.writeInt(this.retry ? 1 : 0);
        ParcelWriter.writeFieldHeader(dest, 5, 4);
        dest.writeInt(this.verbose ? 1 : 0);
        ParcelWriter.endObject(dest, start);
    }

}
