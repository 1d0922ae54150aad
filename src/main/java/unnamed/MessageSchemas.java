/*
 * Holds two map schemas built once at class load: the full one created by reflection, which is
 * null when that class cannot be loaded or instantiated, and a plain lite one.
 */
package unnamed;

public abstract class MessageSchemas {
   public static final MapSchema fullSchema = getSchemaForFullRuntime();
   public static final MapSchema liteSchema = new MapSchema();

   private static MapSchema getSchemaForFullRuntime() {
      MapSchema schema;
      try {
         schema = (MapSchema) Class.forName("androidx.datastore.preferences.protobuf.MapFieldSchemaFull")
                 .getDeclaredConstructor().newInstance();
      } catch (Exception e) {
         schema = null;
      }

      return schema;
   }
}
