package unnamed;

/** How a classifier's name is rendered (short, fully qualified...). */
public interface Renderer {
    String render(ClassifierDescriptor classifier, DescriptorRenderer renderer);
}
