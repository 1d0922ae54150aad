package unnamed;

/** Composable content that takes an int (an item index, say). */
public interface ComposableBlock {
    void invoke(int value, UiComposer composer, int changed);
}
