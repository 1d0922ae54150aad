package unnamed;

import java.lang.reflect.Member;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** A reflective caller of one member: its return type, the instance class it needs (if any) and its parameter types. */
public abstract class ExecutableMember {
    public final Member member;
    public final Type returnType;
    public final Class instanceClass;
    public final List parameterTypes;

    public ExecutableMember(Member member, Type returnType, Class instanceClass, Type[] valueParameterTypes) {
        this.member = member;
        this.returnType = returnType;
        this.instanceClass = instanceClass;
        List types = new ArrayList();
        if (instanceClass != null) {
            types.add(instanceClass);
        }
        types.addAll(Arrays.asList(valueParameterTypes));
        this.parameterTypes = types;
    }

    /** Calls the member with the given arguments (the instance first when one is needed). */
    public abstract Object invoke(Object[] args) throws Exception;

    /** Throws unless obj is an instance of the member's declaring class. */
    public final void checkReceiver(Object obj) {
        if (obj == null || !this.member.getDeclaringClass().isInstance(obj)) {
            throw new IllegalArgumentException("An object member requires the object instance passed as the first argument.");
        }
    }
}
