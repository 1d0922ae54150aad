/*
 * A ConfigError whose message quotes the bad value, so abc gives Invalid color value "abc".
 */
package unnamed;

public final class InvalidColorException extends ConfigError {
    public InvalidColorException(String s) {
        super("Invalid color value \"" + s + "\".");
    }
}
