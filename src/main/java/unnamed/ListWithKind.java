/*
 * List node that keeps its KotlinType and also passes it to the base inside a KindSelector built
 * with 17.
 */
package unnamed;

import java.util.List;

public final class ListWithKind extends ListBase {
   public final KotlinType kind;

   public ListWithKind(List children, KotlinType kind) {
      super(children, new KindSelector(17, kind));
      this.kind = kind;
   }
}
