/*
 * Abstract holder base with one public, mutable HolderDelegate field that is null until assigned.
 */
package unnamed;

public abstract class ViewHolderBase {
   public HolderDelegate delegate;
}
