package unnamed;

import com.zenratro.vdlibraryimageprocessing.VDConstantDefinition;

/** Mutable state of one sequence detector: whether it is initialized and the last template proximity found. */
public final class DetectorState implements DetectorHolder {
    public boolean initialized;
    public VDConstantDefinition.TemplateProximity t = VDConstantDefinition.TemplateProximity.NOT_FOUND;
}
