/*
 * Listener that adds itself to, or removes itself from, its owner registry's observers collection.
 */
package unnamed;

public final class ItemStateObserver extends BaseModel implements ItemStateListener {
   /**
    * Must be set before register or unregister is called, since both dereference it.
    */
   public ItemStateRegistry owner;

   @Override
   public void register() {
      this.owner.observers.add(this);
   }

   @Override
   public void unregister() {
      this.owner.observers.remove(this);
   }
}
