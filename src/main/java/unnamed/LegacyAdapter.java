package unnamed;

/** Version adapter for SDK levels below 34; declares no members of its own. */
public class LegacyAdapter extends VersionAdapter {
}
