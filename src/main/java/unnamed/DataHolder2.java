/*
 * Holds one DataSource reference, fixed at construction.
 */
package unnamed;

public final class DataHolder2 {
  public final DataSource data;

  public DataHolder2(DataSource data) {
    this.data = data;
  }
}
