/*
 * Type constructor for a type alias: it reports the alias itself as its declaration, takes its
 * parameters from the alias implementation, and forwards supertypes and built-ins to the alias's
 * underlying type. Those lookups cast typeAlias to TypeAliasDescriptorImpl, so any other
 * descriptor fails with ClassCastException.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class TypeAliasTypeConstructor implements TypeConstructor {

  public final TypeAliasDescriptor typeAlias;

  public TypeAliasTypeConstructor(TypeAliasDescriptor typeAliasDescriptor)
  {
    this.typeAlias = typeAliasDescriptor;
  }

  @Override
  public final List getParameters(){
    List list = ((TypeAliasDescriptorImpl) this.typeAlias).typeConstructorParameters;
    if (list != null) {
      return list;
    }
    // Reading the parameters before the alias has set them throws
    // UninitializedPropertyAccessException naming typeConstructorParameters.
    Intrinsics.throwUninitializedPropertyAccessException("typeConstructorParameters");
    throw null;
  }

  @Override
  public final boolean isDenotable(){
    return true;
  }

  @Override
  public final String toString(){
    // An alias named Foo prints as [typealias Foo].
    return "[typealias " + this.typeAlias.getName().asString() + ']';
  }
  
  @Override
  public final ClassifierDescriptor getDeclarationDescriptor(){
    return this.typeAlias;
  }

  @Override
  public final Collection getSupertypes(){
    // Supertypes come from the underlying type's constructor, so an alias shares them with the
    // type it stands for.
    Collection collection = ((TypeAliasDescriptorImpl)this.typeAlias).getUnderlyingType().getConstructor().getSupertypes();
    Intrinsics.checkNotNullExpressionValue(collection, "getSupertypes(...)");
    return collection;
  }

  @Override
  public final KotlinBuiltIns getBuiltIns(){
    return ((TypeAliasDescriptorImpl) this.typeAlias).getUnderlyingType().getConstructor().getBuiltIns();
  }
}
