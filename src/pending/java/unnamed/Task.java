package unnamed;

public interface Task {
  Object execute(Function2 block, Continuation continuation);

  Resolver getScheduler();
}
