package unnamed;

/** Version adapter for SDK level 34 and above; declares no members of its own. */
public class ModernAdapter extends VersionAdapter {
}
