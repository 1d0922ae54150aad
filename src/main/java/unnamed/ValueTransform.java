/*
 * Declares paired index mappings and FontFamily and FontWeight conversions for implementers.
 */
package unnamed;

public interface ValueTransform {
    int fromIndex(int index);

    int toIndex(int index);

    FontFamily convertForward(FontFamily value);

    FontWeight convertBackward(FontWeight value);
}
