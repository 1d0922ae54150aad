/*
 * Merges the paths of its child PathProviders into one result path according to the mode in
 * MergeParams. collectChildren first takes the providers from the list that come before this
 * instance. getPath then either appends every child's path or combines the first child's path with
 * the union of the rest using an Android Path.Op. The three Path fields are reused buffers, so
 * each getPath call overwrites the path returned by the previous one. Updates are forwarded to
 * every child.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

public final class PathMerger
        implements PathProvider, ContentGroup {
    public final Path firstPath;
    public final Path unionPath;
    public final Path resultPath;
    public final ArrayList children;
    public final MergeParams params;

    @Override
    public void dispatchUpdates(List oldList, List newList) {
        for (int i = 0; i < this.children.size(); i++)
            ((PathProvider) this.children.get(i)).dispatchUpdates(oldList, newList);
    }

    @Override
    public String getName() {
        return this.params.name;
    }

    @Override
    public void collectChildren(ListIterator iterator) {
        // Steps the iterator backwards to this instance, then takes every earlier PathProvider and
        // removes it from the list, so the nearest preceding provider becomes children[0]. Entries
        // that are not PathProviders stay in the list.
        while (iterator.hasPrevious() && iterator.previous() != this) {
        }
        while (iterator.hasPrevious()) {
            ListChangeListener content = (ListChangeListener) iterator.previous();
            if (content instanceof PathProvider) {
                this.children.add((PathProvider) content);
                iterator.remove();
            }
        }
    }

    // Combines the first child's path with the union of all later children using the given operation.
    public final void combinePaths(Path.Op mode) {
        // Both buffers are cleared so nothing from a previous call remains.
        this.unionPath.reset();
        this.firstPath.reset();

        // Walks from the last child down to index 1; index 0 is handled separately below and must
        // exist.
        for (int i = this.children.size() - 1; i >= 1; i--) {
            PathProvider pathProvider = (PathProvider) this.children.get(i);

            if (pathProvider instanceof TransformGroup) {
                TransformGroup transformed = (TransformGroup) pathProvider;
                ArrayList childPaths = (ArrayList) transformed.getChildPaths();
                for (int j = childPaths.size() - 1; j >= 0; j--) {
                    Path path = ((PathProvider) childPaths.get(j)).getPath();
                    Matrix mat;
                    // A group's own transform matrix is used when it has one; otherwise its matrix
                    // is reset to identity. Either way the child path is transformed in place
                    // before it is added.
                    if (transformed.transform != null) {
                        mat = transformed.transform.getMatrix();
                    } else {
                        mat = transformed.matrix;
                        mat.reset();
                    }
                    path.transform(mat);
                    this.unionPath.addPath(path);
                }

            } else {

                this.unionPath.addPath(pathProvider.getPath());

            }
        }

        PathProvider first = (PathProvider) this.children.get(0);

        if (first instanceof TransformGroup) {

            TransformGroup group = (TransformGroup) first;
            List provider = group.getChildPaths();
            for (int i = 0; i < ((ArrayList) provider).size(); i++) {
                PathProvider pathProvider = (PathProvider) ((ArrayList) provider).get(i);
                Path point = pathProvider.getPath();
                Matrix mx;
                if (group.transform != null) {
                    mx = group.transform.getMatrix();
                } else {
                    mx = group.matrix;
                    mx.reset();
                }
                point.transform(mx);
                this.firstPath.addPath(point);
            }

        } else {

            this.firstPath.set(first.getPath());

        }

        // The first path is the op's first operand: with REVERSE_DIFFERENCE the result is the
        // union of the later children minus the first child.
        this.resultPath.op(this.firstPath, this.unionPath, mode);
    }

    @Override
    public Path getPath() {
        this.resultPath.reset();
        // A hidden merge yields an empty path.
        if (this.params.hidden)
            return this.resultPath;
        // Mode 0 appends the paths without any boolean operation; modes 1 to 4 map to UNION,
        // REVERSE_DIFFERENCE, INTERSECT and XOR; any other mode yields an empty path.
        switch (ComparisonUtils.getMergeMode(this.params.mode)) {
            case 0:
                for (int i = 0; i < this.children.size(); i++)
                    this.resultPath.addPath(((PathProvider) this.children.get(i)).getPath());
                return this.resultPath;
            case 1:
                combinePaths(Path.Op.UNION);
                return this.resultPath;
            case 2:
                combinePaths(Path.Op.REVERSE_DIFFERENCE);
                return this.resultPath;
            case 3:
                combinePaths(Path.Op.INTERSECT);
                return this.resultPath;
            case 4:
                combinePaths(Path.Op.XOR);
                return this.resultPath;
            default:
                return this.resultPath;
        }
    }

    public PathMerger(MergeParams mergeParams) {
        this.firstPath = new Path();
        this.unionPath = new Path();
        this.resultPath = new Path();
        this.children = new ArrayList();
        this.params = mergeParams;
    }
}
