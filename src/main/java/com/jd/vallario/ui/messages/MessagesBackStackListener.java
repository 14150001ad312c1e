/*
 * Runs on every back-stack change of the main activity. It takes the last fragment in the support
 * fragment manager's list, and if that is a CustomMessageListFragment it sets the action bar title
 * to the messages title. An empty list or any other last fragment leaves the title as it is.
 */
package com.jd.vallario.ui.messages;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.jd.vallario.R;
import com.jd.vallario.ui.MainActivity;

import java.util.List;

class MessagesBackStackListener implements FragmentManager.OnBackStackChangedListener {

    final MainActivity activity;

    MessagesBackStackListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override public void onBackStackChanged() {
        if (activity.getFragmentManager() == null) return;
        List<Fragment> frags = activity.getSupportFragmentManager().getFragments();
        if (frags.size() > 0) {
            int i = frags.size() - 1;
            Fragment frag = frags.get(i);
            if (frag instanceof CustomMessageListFragment) {
                activity.getSupportActionBar().setTitle(R.string.messages_title);
            }
        }
    }
}
