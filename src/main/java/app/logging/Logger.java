/*
 * Logging contract with debug, info, warn and error, each taking a tag and a message.
 */
package app.logging;

public interface Logger {
    void debug(String tag, String message);
    void error(String tag, String message);
    void info(String tag, String message);
    void warn(String tag, String message);
}
