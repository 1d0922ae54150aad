/*
 * Builds Config messages from a prototype Config and its unknown fields, returning partial builds
 * as Config.
 */
package unnamed;

/** Builder of Config messages. */
public final class OptionsBuilder extends FieldlessBuilder {
    public OptionsBuilder(Config prototype) {
        super(prototype, prototype.unknownFields);
    }

    @Override
    public Config buildPartial() {
        return (Config) super.buildPartial();
    }
}
