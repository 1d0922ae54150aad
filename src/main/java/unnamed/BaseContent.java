package unnamed;

/** Base of content values such as EmptyContent. */
public abstract class BaseContent {
}
