package unnamed;

/** Base of the device state values (DeviceData). */
public abstract class DeviceBase {
}
