/*
 * Model holding two Kotlin one-argument callbacks as a tutorial listener.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class DocumentPair extends BaseModel
        implements TutorialListener {

    public Function1 primary;
    public Function1 secondary;

}
