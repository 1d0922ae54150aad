package unnamed;

/**
 * Help screen of the document capture SDK: the configured help text and the list of documents
 * (RouteHandler index 3 builds it on create). The portrait and landscape variants fix the orientation.
 */
public abstract class HelpActivity extends CameraActivity {
    public HelpActivity() {
        super(0);
        pushRetainedItem(new ReadRequest(this, 3));
    }
}
