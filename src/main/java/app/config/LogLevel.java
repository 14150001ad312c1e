/*
 * Log verbosity levels that Gson reads and writes as the lowercase names off, error and verbose.
 */
package app.config;

import com.google.gson.annotations.SerializedName;

public enum LogLevel {
    @SerializedName("off") Off,
    @SerializedName("error") Error,
    @SerializedName("verbose") Verbose
}
