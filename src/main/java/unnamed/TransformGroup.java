/*
 * Combines the paths of its contents into one path under the group's transform, and passes list
 * updates on to its contents. getPath refreshes matrix from transform before adding each child
 * path mapped through it. getChildPaths collects the contents that are PathProvider into a list
 * and keeps that list after the first call.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;

import java.util.ArrayList;
import java.util.List;

/**
 * A named group of contents drawn under one transform; transform is null for an untransformed group.
 */
public final class TransformGroup implements PathProvider {
    public final String name;
    public final List contents;
    public final MatrixSource transform;
    public final Matrix matrix = new Matrix();
    private final Path path = new Path();
    private List childPaths;

    public TransformGroup(String name, List contents, MatrixSource transform) {
        this.name = name;
        this.contents = contents;
        this.transform = transform;
    }

    /** The contents that are paths, in order (collected once). */
    public final List getChildPaths() {
        // The list is built on the first call and reused after that; it follows contents order.
        if (this.childPaths == null) {
            ArrayList paths = new ArrayList();
            for (int i = 0; i < this.contents.size(); i++) {
                Object content = this.contents.get(i);
                if (content instanceof PathProvider) {
                    paths.add(content);
                }
            }
            this.childPaths = paths;
        }
        return this.childPaths;
    }

    @Override
    public Path getPath() {
        // With no transform the matrix is reset to identity, so child paths are added unchanged.
        if (this.transform != null) {
            this.matrix.set(this.transform.getMatrix());
        } else {
            this.matrix.reset();
        }
        // The same Path object is reset and returned on each call, so a result a caller kept from
        // an earlier call is overwritten.
        this.path.reset();
        // Contents are walked from last to first, so the last content's path is added to the
        // combined path first.
        for (int i = this.contents.size() - 1; i >= 0; i--) {
            Object content = this.contents.get(i);
            if (content instanceof PathProvider) {
                this.path.addPath(((PathProvider) content).getPath(), this.matrix);
            }
        }
        return this.path;
    }

    @Override
    public void dispatchUpdates(List oldList, List newList) {
        for (int i = 0; i < this.contents.size(); i++) {
            Object content = this.contents.get(i);
            if (content instanceof ListChangeListener) {
                ((ListChangeListener) content).dispatchUpdates(oldList, newList);
            }
        }
    }

    @Override
    public String getName() {
        return this.name;
    }
}
