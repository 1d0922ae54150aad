/*
 * Function object, used through one shared instance, that maps a cached entry to its key's
 * declaration descriptor when that descriptor is a ContainerDescriptor and to null otherwise.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ClassFromType extends Lambda implements Function1 {

  public static final ClassFromType INSTANCE = new ClassFromType(1);

  public ClassFromType(int arity){
    super(arity);
  }

  @Override
  public final Object invoke(Object obj){
    ClassifierDescriptor declarationDescriptor = ((CachedEntity) obj).getKey().getDeclarationDescriptor();
    if(declarationDescriptor instanceof ContainerDescriptor){
      return declarationDescriptor;
    }
    return null;
  }

}
