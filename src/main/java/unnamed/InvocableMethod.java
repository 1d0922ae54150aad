package unnamed;

/** Something that calls a reflected member with an argument array. */
public interface InvocableMethod {
    Object call(Object[] args) throws Exception;
}
