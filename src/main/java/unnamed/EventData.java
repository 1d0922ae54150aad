package unnamed;

/** An event payload handed to an EventHandler. */
public class EventData {
}
