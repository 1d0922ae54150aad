/*
 * Cleanup task whose release step takes the holder's resource, requires it to be initialized, and
 * releases it.
 */
package unnamed;

public abstract class BaseCleanupTask extends FrameProcessor {
    public BaseCleanupTask(ServiceHolder holder) { super(holder); }

    @Override
    public final void release() {
        Resource resource = ((ServiceHolder) super.holder).resource;
        ServiceHolder.checkInitialized(resource);
        resource.release();
    }
}
