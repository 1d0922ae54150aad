/*
 * Holds one public, final, raw ArrayList that callers fill and read directly.
 */
package unnamed;

import java.util.ArrayList;

public final class ArrayHolder2 {

   public final ArrayList items = new ArrayList();

}
