package unnamed;

/**
 * Holds the primary and secondary images; both start null until assigned.
 */
public final class DocumentPair extends BaseModel
        implements TutorialListener {

    public DocumentImage primary;
    public DocumentImage secondary;

}
