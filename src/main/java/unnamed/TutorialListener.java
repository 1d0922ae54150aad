/*
 * A marker interface that extends BaseListener and adds no members of its own.
 */
package unnamed;

public interface TutorialListener extends BaseListener {
}
