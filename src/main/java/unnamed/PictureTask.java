package unnamed;

/**
 * Kind 3 scores font candidates (target a CacheStore): a FontInfo's weight and slant. Kind 27
 * (target a CameraController) is the picture worker's task: it takes the next taken picture and
 * hands it to the capture state handlers of the controller's listeners. Kind 25 (target a
 * FaceDetectorPipeline) logs the requests the face pipeline has had.
 */
public final class PictureTask implements Runnable, ScoreFunction {
    public final int kind;
    public final Object target;

    public PictureTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public int getOffset(Object candidate) {
        return ((FontInfo) candidate).weight;
    }

    @Override
    public boolean isFlagged(Object candidate) {
        return ((FontInfo) candidate).italic;
    }

    @Override
    public void run() {
        if (kind == 25) {
            FaceDetectorPipeline pipeline = (FaceDetectorPipeline) this.target;
            RequestTracker requests = pipeline.requestQueue;
            android.util.Log.d(pipeline.scheduler.component, requests.count + " detection requests, last frame " + requests.lastWidth + "x" + requests.lastHeight);
            return;
        }
        CameraController controller = (CameraController) this.target;
        Picture picture = (Picture) controller.pictureThread.take();
        if (picture == null) {
            return;
        }
        // A snapshot, newest listener first, so a listener may unregister itself meanwhile.
        Object[] listeners = controller.pending.toArray();
        for (int i = listeners.length - 1; i >= 0; --i) {
            if (listeners[i] instanceof CameraStateListener) {
                ((CameraStateListener) listeners[i]).stateHandler.onPictureTaken(controller, picture);
            }
        }
    }
}
