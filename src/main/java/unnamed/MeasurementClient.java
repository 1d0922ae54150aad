package unnamed;

/** Client side of the measurement service: holds the connected service, null until connected. */
public class MeasurementClient {
    public MeasurementService service;
}
