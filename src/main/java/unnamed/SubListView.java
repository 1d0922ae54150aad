/*
 * Read-only window of length elements into a backing list, starting offset places in; indexes are
 * checked against the window and then shifted by offset.
 */
package unnamed;

public final class SubListView extends BaseList {
  public final BaseList backing;
  public final transient int offset;
  public final transient int length;

  public SubListView(BaseList backingList, int fromIndex, int length){
    super();

    this.backing = backingList;
    this.offset = fromIndex;
    this.length = length;
  }

  @Override
  public final int size(){
    return this.length;
  }

  @Override
  public final Object get(int index){
    RouteHandler.checkElementIndex(index, this.length);
    return this.backing.get(index + this.offset);
  }

  @Override
  public final Object[] backingArray(){
    return this.backing.backingArray();
  }

  @Override
  public final BaseList subList(int fromIndex, int toIndex){
    RouteHandler.checkFromToIndex(fromIndex, toIndex, this.length);
    // Sublists are requested from the backing list with shifted bounds rather than wrapping this
    // view again.
    return this.backing.subList(fromIndex + this.offset, toIndex + this.offset);
  }

  @Override
  public final int getEndOffset(){
    // Offsets are absolute: a backing list starting at 2 with offset 3 and length 4 gives start 5
    // and end 9.
    return this.backing.getStartOffset() + this.offset + this.length;
  }

  @Override
  public final int getStartOffset(){
    return this.backing.getStartOffset() + this.offset;
  }

}
