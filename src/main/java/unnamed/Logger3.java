package unnamed;

/** The app's error logger object, held in LoggerHolder.logger; its reports go through ErrorReporter.report. */
public final class Logger3 {
}
