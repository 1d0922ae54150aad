package unnamed;

/** Something that carries annotations. */
public interface SerializableType {
    SerializedForm toSerializedForm();
}
