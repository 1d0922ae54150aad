package unnamed;

public final class ClassFromType extends LambdaBase implements DocumentImage {

  public static final ClassFromType INSTANCE = new ClassFromType(1);

  public ClassFromType(int arity){
    super(arity);
  }

  @Override
  public final Object invoke(Object obj){
    // Gives the declaration descriptor only when it is a ContainerDescriptor; otherwise null.
    ClassifierDescriptor declarationDescriptor = ((CachedEntity) obj).getConstructor().getDeclarationDescriptor();
    if(declarationDescriptor instanceof ContainerDescriptor){
      return declarationDescriptor;
    }
    return null;
  }

}
