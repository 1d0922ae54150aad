/*
 * Function check that passes when a function's return type equals the type that typeProvider
 * produces from that function's built-ins. checkAndDescribe passes the checker itself to
 * CheckDescriptions.describe.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class ReturnTypeChecker implements FunctionCheck {
    public final Function1 typeProvider;
    public final String description;

    public ReturnTypeChecker(String nameForDebug, Function1 typeProvider) {
        this.typeProvider = typeProvider;
        // For example, nameForDebug "Unit" gives the description "must return Unit".
        this.description = "must return ".concat(nameForDebug);
    }

    @Override // unnamed.FunctionCheck
    public final String getDescription() {
        return this.description;
    }

    @Override // unnamed.FunctionCheck
    public final String checkAndDescribe(FunctionInfo functionInfo) {
        return CheckDescriptions.describe(this, functionInfo);
    }

    @Override // unnamed.FunctionCheck
    public final boolean check(FunctionInfo functionInfo) {
        Intrinsics.checkNotNullParameter(functionInfo, "functionDescriptor");
        // areEqual counts two nulls as equal and otherwise calls equals on the function's return
        // type.
        return Intrinsics.areEqual(functionInfo.getReturnType(), this.typeProvider.invoke(Descriptors.builtIns(functionInfo)));
    }
}
