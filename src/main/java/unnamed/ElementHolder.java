package unnamed;

import java.util.List;

/**
 * Something made of a list of elements.
 */
public interface ElementHolder {
    List elements();
}
