/*
 * Binder stub that decodes incoming transactions for a face detector interface and calls the
 * abstract methods a, c and l. Codes 1 and 2 take no arguments and reply with only a no-exception
 * marker.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

import java.util.ArrayList;

public abstract class FaceDetectorStub extends BinderBase implements FaceDetectorInterface {
  public FaceDetectorStub() {
    super("com.google.mlkit.vision.face.aidls.IFaceDetector");
  }

  @Override
  public final boolean onTransact(int code, Parcel data, Parcel reply) {
    if (code == 1) {
      a();
    } else if (code == 2) {
      c();
    } else if (code == 3) {
      IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(data.readStrongBinder());
      Parcelable.Creator<FrameMetadataParcel> creator = FrameMetadataParcel.CREATOR;
      int ignored = StubBase.code;
      // Code 3 reads a binder wrapper and then an int flag. A flag of 0 means no
      // FrameMetadataParcel follows and l gets null; otherwise one is read with CREATOR. The
      // result is written back as a typed list.
      ArrayList results = l(wrapper, data.readInt() == 0 ? null : (FrameMetadataParcel) creator.createFromParcel(data));
      reply.writeNoException();
      reply.writeTypedList(results);
      return true;
    } else {
      // Unknown codes return false, so the transaction counts as not handled.
      return false;
    }
    reply.writeNoException();
    return true;
  }
}
