/*
 * Rebuilds a Token from a parcel for Android's Parcelable machinery, and creates empty arrays of
 * tokens; fields are read in a fixed order that must match the order they were written.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.talbetro.vdphotoselfiecapture.api.model.Challenge;
import com.talbetro.vdphotoselfiecapture.api.model.Token;

import java.util.Date;

/**
 * Parcelable creator of the liveness challenge token (kind 13); reads follow Token.writeToParcel:
 * schema, id, timestamp, expires, then the challenge inline.
 */
public final class TokenCreator implements Parcelable.Creator<Token> {
    public final int kind;

    public TokenCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Token createFromParcel(Parcel parcel) {
        String schema = parcel.readString();
        String id = parcel.readString();
        // The dates travel as Serializable objects and are cast back to Date.
        Date timestamp = (Date) parcel.readSerializable();
        Date expires = (Date) parcel.readSerializable();
        // Nothing marks where the challenge starts, so its creator reads on from the parcel's
        // current position.
        Challenge challenge = (Challenge) Challenge.CREATOR.createFromParcel(parcel);
        return new Token(schema, id, timestamp, expires, challenge);
    }

    @Override
    public final Token[] newArray(int size) {
        return new Token[size];
    }
}
