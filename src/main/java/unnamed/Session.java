/*
 * Declares the two lifecycle calls, start and stop, that implementations provide.
 */
package unnamed;

public interface Session {
    void start();

    void stop();
}
