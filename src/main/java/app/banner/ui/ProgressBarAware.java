/*
 * Lets an implementer show or hide a loading indicator according to isLoading.
 */
package app.banner.ui;

public interface ProgressBarAware {
  void setProgressBar(boolean isLoading);
}
