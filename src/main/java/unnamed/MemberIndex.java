package unnamed;

import kotlin.jvm.functions.Function1;

/** Member filters of a ClassMemberScope; kind 10 keeps the functions its name filter accepts. */
public final class MemberIndex implements Function1 {
    public final int kind;
    public final ClassMemberScope scope;

    public MemberIndex(int kind, ClassMemberScope scope) {
        this.kind = kind;
        this.scope = scope;
    }

    @Override
    public Object invoke(Object member) {
        return (Boolean) this.scope.nameFilter.invoke(member);
    }
}
