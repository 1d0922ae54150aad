package unnamed;

/**
 * Type for the PersonFace serializer. It declares no members of its own.
 */
public interface PersonFaceSerializer extends BaseSerializer {
}
