/*
 * Three severities, Debug, Info and Error, are attached to each AnalyticsEvent constant.
 */
package analytics;

public enum LogLevel {
    Debug,
    Info,
    Error
}
