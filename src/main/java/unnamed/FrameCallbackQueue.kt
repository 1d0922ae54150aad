package unnamed

import android.view.Choreographer

/** Frame callbacks waiting for the next frame, guarded by lock. */
class FrameCallbackQueue {
    @JvmField val lock = Any()
    @JvmField val callbacks: MutableList<Choreographer.FrameCallback> = ArrayList()
}
