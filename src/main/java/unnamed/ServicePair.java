/*
 * An immutable pair holding a ServiceHandle together with the CameraSession that goes with it.
 */
package unnamed;

public final class ServicePair {

    public final ServiceHandle first;

    public final CameraSession second;

    public ServicePair(ServiceHandle serviceHandle, CameraSession cameraSession) {
        this.first = serviceHandle;
        this.second = cameraSession;
    }
}
