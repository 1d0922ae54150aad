/*
 * Five lifecycle stages, with ordinals rising from DESTROYED at 0 to RESUMED at 4.
 */
package unnamed;

public enum LifecycleState {
   DESTROYED,
   INITIALIZED,
   CREATED,
   STARTED,
   RESUMED;
}
