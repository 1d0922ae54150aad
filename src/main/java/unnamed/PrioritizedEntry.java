/*
 * Entry ordered by ascending priority, carrying a key and an active flag; isFrozen is always false
 * and owner is always null.
 */
package unnamed;

public final class PrioritizedEntry implements Comparable {
   public final int priority;
   public final EntryKey key;
   public final boolean isActive;
   public final boolean isFrozen;
   public final EntryOwner owner = null;

   public PrioritizedEntry(int priority, EntryKey key, boolean isActive) {
      super();
      this.priority = priority;
      this.key = key;
      this.isActive = isActive;
      this.isFrozen = false;
   }

   @Override
   public int compareTo(Object other) {
      PrioritizedEntry entry = (PrioritizedEntry)other;
      // Negative when this priority is lower; plain subtraction means differences beyond the int
      // range wrap around and flip the sign.
      return this.priority - entry.priority;
   }
}
