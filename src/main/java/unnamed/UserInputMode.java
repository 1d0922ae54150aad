/*
 * Three modes; their declaration order fixes their ordinals as 0, 1 and 2.
 */
package unnamed;

public enum UserInputMode {
    Default,
    UserInput,
    PreventUserInput
}
