/*
 * Holds five fixed public int arrays of ids, one per named group, with 5, 7, 10, 12 and 2 entries.
 */
package unnamed;

public abstract class StyleableIds2 {
  /**
   * Within every array the values run in ascending order.
   */
  public static final int[] colorStateListItem =
      new int[] {16843173, 16843551, 16844359, 2130903088, 2130903688};
  public static final int[] fontFamily =
      new int[] {
        2130903582, 2130903583, 2130903584, 2130903585, 2130903586, 2130903587, 2130903588
      };
  public static final int[] fontFamilyFont =
      new int[] {
        16844082, 16844083, 16844095, 16844143, 16844144, 2130903580, 2130903589, 2130903590,
        2130903591, 2130904336
      };
  public static final int[] gradientColor =
      new int[] {
        16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275,
        16844048, 16844049, 16844050, 16844051
      };
  public static final int[] gradientColorItem = new int[] {16843173, 16844052};
}
