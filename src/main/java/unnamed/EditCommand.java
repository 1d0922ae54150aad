package unnamed;

/** An edit applied to a text field's buffer (CommitTextCommand). */
public interface EditCommand {
}
