/*
 * Enumerates five flash settings, including red-eye reduction and continuous torch.
 */
package unnamed;

public enum FlashMode {
    AUTO,
    OFF,
    ON,
    RED_EYE,
    TORCH
}
