package unnamed;

/** What the steps screen hands on to its view model: the steps are finished. */
public enum SelectionItem {
    FINISH_STEPS
}
