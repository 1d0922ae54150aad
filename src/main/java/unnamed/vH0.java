package unnamed;

/** A measurement component that works for the whole service (b). */
public abstract class vH0 extends MeasurementServiceHub.Component {
    protected vH0(Object owner) {
        super(owner);
    }
}
