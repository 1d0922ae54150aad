package unnamed;

import com.google.android.gms.dynamic.IObjectWrapper;

import java.util.ArrayList;

/** ML Kit face detector of a dynamite module, served across a binder: start (a), stop (c), and the faces of a frame (l). */
public interface FaceDetectorInterface {
    void a();

    void c();

    ArrayList l(IObjectWrapper frame, FrameMetadataParcel metadata);
}
