/*
 * Field accessor for IntList fields found by a raw memory offset inside an object: it marks the
 * list unmodifiable, merges another object's list into it, or swaps an unmodifiable list for one
 * from withOffset before handing it out for changes.
 */
package unnamed;

import java.util.List;

public final class ListFieldAccessor extends FieldAccessor{
  @Override
  public final void makeImmutable(long offset, Object target) {
      ((ProtoListBase) (IntList) UnsafeUtil.memory.readObject(offset, target)).modifiable = false;
  }

  @Override
  public final void mergeField(long offset, Object target, Object source) {
      IntList mine = (IntList) UnsafeUtil.memory.readObject(offset, target);
      List other = (IntList) UnsafeUtil.memory.readObject(offset, source);
      
      int mySize = mine.size();
      int otherSize = other.size();
      
      // When either list is empty nothing is appended and the field ends up holding the non-empty
      // one, e.g. an empty mine and an other of 3 stores the other list object itself; with both
      // non-empty an unmodifiable mine is first replaced via withOffset with the combined size.
      if (mySize > 0 && otherSize > 0) {
          if (!((ProtoListBase) mine).modifiable) {
              mine = mine.withOffset(mySize + otherSize);
          }
          mine.addAll(other);
      }
      
      UnsafeUtil.putObject(offset, target, mySize > 0 ? mine : other);
  }

  @Override
  public final List getMutableList(long offset, Object target) {
      IntList list = (IntList) UnsafeUtil.memory.readObject(offset, target);
      if (!((ProtoListBase) list).modifiable) {
          int size = list.size();
          // Requests room for 10 when empty or double the size otherwise, e.g. 4 elements ask for
          // 8; writing the new list back makes later reads of the field see it.
          list = list.withOffset(size == 0 ? 10 : size * 2);
          UnsafeUtil.putObject(offset, target, list);
      }
      return list;
  }
}
