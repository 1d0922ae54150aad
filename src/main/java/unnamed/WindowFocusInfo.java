package unnamed;

/**
 * Information about the window a composition is shown in (focus, keyboard modifiers).
 */
public interface WindowFocusInfo {
}
