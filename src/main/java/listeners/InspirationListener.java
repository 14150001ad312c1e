package listeners;

import android.view.MotionEvent;

/**
 * What an InspirationView reports to its host: its tags are drawn, or it was touched.
 */
public interface InspirationListener {

    void tagsLoaded();

    void viewClicked(MotionEvent event);
}
