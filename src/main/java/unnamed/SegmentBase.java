package unnamed;

/**
 * An operation on a LockFreeNode list that is prepared against the node it affects and then
 * completed, with a null failure when the preparation succeeded.
 */
public abstract class SegmentBase {
    public abstract ResumeToken prepareResume(Object affected);

    public abstract void replaceNext(Object affected, Object failure);
}
