package unnamed;

/** An annotation on text telling a text-to-speech engine how to read it. */
public abstract class SpeechAnnotation {
}
