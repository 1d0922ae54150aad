package unnamed;

/** The binding of a layout included in another binding's layout. */
public interface IncludedLayoutBinding extends ViewBinding {
}
