package unnamed;

import kotlin.jvm.functions.Function1;

/** How members are listed in resolution errors. */
public final class MemberRenderers {
    /** A member as its JVM signature when it has one, else as itself. */
    public static final Function1 DEFAULT = member ->
            member instanceof CallableRef ? SignatureMapper.mapSignature((CallableRef) member).render() : String.valueOf(member);

    private MemberRenderers() {
    }
}
