/*
 * Renders a classifier's name. A named descriptor is rendered through the given renderer, and
 * anything else becomes a path built by walking up through its containers.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class ClassifierNameRenderer implements Renderer {
    public static final ClassifierNameRenderer INSTANCE = new ClassifierNameRenderer();

    @Override
    public final String render(ClassifierDescriptor classifier, DescriptorRenderer renderer) {
        Expression parent = classifier;
        Intrinsics.checkNotNullParameter(renderer, "renderer");
        if (classifier instanceof NamedDescriptor) {
            Identifier name = ((NamedDescriptor) classifier).getName();
            Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
            return renderer.renderName(name, false);
        } else {
            ArrayList pathSegments = new ArrayList();

            // The loop runs at least once, so the classifier's own name comes first, followed by
            // the name of each enclosing ContainerDescriptor reached through simplify().
            do {
                pathSegments.add(parent.getName());
                parent = parent.simplify();
            } while (parent instanceof ContainerDescriptor);

            return Renderers.renderPath(new NameList(pathSegments));
        }
    }
}
