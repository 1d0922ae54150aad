package unnamed;

/**
 * The composer that composable functions run against (see UiComposerImpl).
 */
public interface UiComposer {
}
