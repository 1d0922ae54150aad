package unnamed;

/** A measurement component that works for the whole service (b). */
public abstract class MeasurementFrontendComponent extends MeasurementServiceHub.Component {
    protected MeasurementFrontendComponent(Object owner) {
        super(owner);
    }
}
