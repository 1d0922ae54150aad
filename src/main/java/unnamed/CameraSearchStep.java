package unnamed;

/** What a camera search looks for: the facing (CameraFacing) and whether an autofocus camera is preferred (Boolean). */
public class CameraSearchStep {
    public final int kind;
    public Object facing;
    public Object autoFocus;

    public CameraSearchStep(int kind) {
        this.kind = kind;
    }
}
