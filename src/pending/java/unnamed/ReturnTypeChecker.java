package unnamed;

public abstract class ReturnTypeChecker implements FunctionCheck {
    public final Printable typeProvider;
    public final String description;

    public ReturnTypeChecker(String nameForDebug, Printable typeProvider) {
        this.typeProvider = typeProvider;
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
        Checks.checkNotNull(functionInfo, "functionDescriptor");
        return Checks.areEqual(functionInfo.getReturnType(), this.typeProvider.invoke(Descriptors.builtIns(functionInfo)));
    }
}
