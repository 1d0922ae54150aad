package unnamed;

/** Type of the network a device is on; declares no members of its own. */
public class NetworkType {
}
