package unnamed;

/** A repeated field's list, as ChildDescriptorContract (a repeated int64 field) extends it. */
public interface Qx1 extends IntList {
}
