/*
 * An abstract base that requires subclasses to supply a name through getName.
 */
package unnamed;

public abstract class NamedItem
{
    public abstract String getName();
}
