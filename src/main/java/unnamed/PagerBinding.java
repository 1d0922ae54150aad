package unnamed;

/** The pager a dots indicator follows. */
public interface PagerBinding {
    /** The number of pages. */
    int count();
}
