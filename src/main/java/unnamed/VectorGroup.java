package unnamed;

import android.graphics.Matrix;

import java.util.ArrayList;

/**
 * A group of a vector drawing: its children in drawing order, its own transform (localMatrix) and the full
 * transform computed while drawing (matrix).
 */
public final class VectorGroup extends VectorNode {
    public final Matrix matrix = new Matrix();
    public final Matrix localMatrix = new Matrix();
    public final ArrayList<VectorNode> children = new ArrayList<>();

    public VectorGroup() {
    }

    /** A deep copy of copy's tree; every named group and path of the copy is registered in targetsByName. */
    public VectorGroup(VectorGroup copy, SmallMap targetsByName) {
        this.name = copy.name;
        this.localMatrix.set(copy.localMatrix);
        if (this.name != null) {
            targetsByName.put(this.name, this);
        }
        for (int i = 0; i < copy.children.size(); i++) {
            VectorNode child = copy.children.get(i);
            if (child instanceof VectorGroup) {
                this.children.add(new VectorGroup((VectorGroup) child, targetsByName));
            } else {
                VectorPath path;
                if (child instanceof VectorFullPath) {
                    path = new VectorFullPath((VectorFullPath) child);
                } else if (child instanceof VectorClipPath) {
                    path = new VectorClipPath((VectorClipPath) child);
                } else {
                    continue;
                }
                this.children.add(path);
                if (path.name != null) {
                    targetsByName.put(path.name, path);
                }
            }
        }
    }
}
