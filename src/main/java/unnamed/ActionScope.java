package unnamed;

/** Receiver of an action block run by UnitLambda.SCOPE_ACTION. */
public interface ActionScope {
}
