/*
 * Hands out one ComponentLogger per component name, building it on first request and keeping it in
 * a static map so later requests get the same instance.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/** One logger per component name. */
public final class LoggerRegistry {
    private static final Map<String, ComponentLogger> loggers = new HashMap<>();

    private LoggerRegistry() {
    }

    /**
     * Synchronized so two threads asking for a new name cannot each build and store their own
     * logger.
     */
    public static synchronized ComponentLogger forComponent(String component) {
        ComponentLogger logger = loggers.get(component);
        if (logger == null) {
            logger = new ComponentLogger(component);
            loggers.put(component, logger);
        }
        return logger;
    }
}
