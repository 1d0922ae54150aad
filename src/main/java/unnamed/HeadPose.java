package unnamed;

/**
 * Head rotation of a detected face, in degrees: yaw (left/right) and pitch (up/down).
 */
public interface HeadPose {
    float getYaw();

    float getPitch();
}
