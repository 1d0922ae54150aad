package unnamed;

/** Extra information handed to a view-model factory when it creates a model. */
public abstract class CreationExtras {
}
