package unnamed;

/**
 * The crash-report session's static facts about the device (StaticSessionData.deviceData); DeviceData is
 * another thing, the device state of one reported event.
 */
public abstract class StaticDeviceData {
}
