/*
 * Four priority levels in declared order, so ordinals run from IMMEDIATE at 0 to LOW at 3.
 */
package unnamed;

public enum Priority2 {
    IMMEDIATE, HIGH, NORMAL, LOW;

}
