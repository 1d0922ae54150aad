package unnamed;

/** Base of the builders of GeneratedMessageBase messages (MessageBuilder4). */
public abstract class AbstractBuilderBase {
}
