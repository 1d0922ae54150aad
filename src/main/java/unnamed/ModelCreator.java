/*
 * Recreates the liveness models from a Parcel according to kind. Kind 10 reads an Action, 11 a
 * Challenge, and any other kind, not only 12, reads Parameters; newArray makes the same choice.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.talbetro.vdphotoselfiecapture.api.model.Action;
import com.talbetro.vdphotoselfiecapture.api.model.Challenge;
import com.talbetro.vdphotoselfiecapture.api.model.Parameters;

/**
 * Parcelable creator of the liveness challenge models; the kind selects the type: 10 Action,
 * 11 Challenge, 12 Parameters. Reads follow each model's writeToParcel order.
 */
public final class ModelCreator<T> implements Parcelable.Creator<T> {
    public final int kind;

    public ModelCreator(int kind) {
        this.kind = kind;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final T createFromParcel(Parcel parcel) {
        switch (kind) {
            case 10:
                return (T) readAction(parcel);
            case 11: {
                String type = parcel.readString();
                // The length is the int written before the actions, and each action is then read
                // in order; a wrong count throws off every later read.
                Action[] actions = new Action[parcel.readInt()];
                for (int i = 0; i < actions.length; i++) {
                    actions[i] = readAction(parcel);
                }
                return (T) new Challenge(type, actions);
            }
            default:
                // Parameters is a single string, the same one that readAction reads at the end of
                // an Action.
                return (T) new Parameters(parcel.readString());
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public final T[] newArray(int size) {
        // The array type must match what createFromParcel returns for the same kind, or callers
        // get an array of the wrong class.
        switch (kind) {
            case 10:
                return (T[]) new Action[size];
            case 11:
                return (T[]) new Challenge[size];
            default:
                return (T[]) new Parameters[size];
        }
    }

    /** Reads an action written by Action.writeToParcel: name, type, then its parameters inline. */
    private static Action readAction(Parcel parcel) {
        // The reads must stay in this exact order of name, type and parameters string, because the
        // Parcel is read one value after another.
        String name = parcel.readString();
        String type = parcel.readString();
        return new Action(name, type, new Parameters(parcel.readString()));
    }
}
