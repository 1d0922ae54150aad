package unnamed;

/** A metering area requested of the camera (applied as the centre area of the frame). */
public final class MeteringArea {
}
