/*
 * Abstract type entry whose equality and hash rest on different data. Equality compares only the
 * expanded flag and the owner's classifier. The hash mixes key, children and the expanded flag,
 * and is cached in a mutable field. The serialized form is built from the schema.
 */
package unnamed;

import java.util.List;

public abstract class CachedEntity extends KotlinType implements SerializableType, TypeKey {
   /**
    * Zero means the hash has not been computed yet, so an entity whose real hash is 0 recomputes
    * it on every call.
    */
   public int cachedHashCode;

   @Override
   public final SerializedForm toSerializedForm() {
      return SerializedForms.of(this.getSchema());
   }

   public abstract TypeConstructor getKey();

   public abstract CachedEntity withOptions(ResultMapper resultMapper);

   public abstract List getChildren();

   public abstract TypeAttributes getSchema();

   public abstract boolean isExpanded();

   public abstract UnwrappedType getOwner();

   public abstract MemberScope getMetadata();

   /**
    * Key, children and schema play no part here; two entries are equal when their expanded flags
    * match and TypeEquivalence finds their owners' classifiers equal.
    */
   @Override
   public final boolean equals(Object other) {
      boolean result = true;
      if (this == other) {
         return true;
      } else if (!(other instanceof CachedEntity)) {
         return false;
      } else if (this.isExpanded() != ((CachedEntity) other).isExpanded()) {
         return false;
      } else {
         UnwrappedType owner = this.getOwner();
         UnwrappedType otherOwner = ((CachedEntity) other).getOwner();
         if (TypeEquivalence.areClassifiersEqual(TypeEquivalenceContext.DEFAULT, owner, otherOwner)) {
            result = true;
         } else {
            result = false;
         }

         return result;
      }
   }

   @Override
   public final int hashCode() {
      int hash = this.cachedHashCode;
      if (hash != 0) {
         return hash;
      } else if (!ReflectionUtils.isRecursive(this)) {
         // Worked example: key hash 2 and children hash 5 give 2*31 = 62, then (5+62)*31 = 2077,
         // plus 1 when expanded, giving 2078.
         int result = this.getKey().hashCode() * 31;
         result = (this.getChildren().hashCode() + result) * 31;
         if (this.isExpanded()) {
            hash = 1;
         } else {
            hash = 0;
         }

         this.cachedHashCode = result + hash;
         return result + hash;
      } else {
         // When ReflectionUtils.isRecursive reports true, the superclass hash is cached instead of
         // the structural one.
         hash = super.hashCode();
         this.cachedHashCode = hash;
         return hash;
      }
   }
}
