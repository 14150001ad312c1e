package com.jd.vallario.ui.getthelook;

/**
 * Communication interface that allows the fragment to communicate with the activity that is hosting it
 *
 */
public interface GetTheLookUpdateListener {

    /**
     *  Show (or hide) the activity indicator
     * @param show
     *  Boolean to state if we need to show or hide it
     */
    public void showLoadingIndicator(boolean show);

    /**
     *  Show an error message
     * @param type
     *  Code that defines the error
     */
    public void showError(int type);


    /**
     * Update the action bar titles
     * @param title
     *  Title for the actionbar entry
     * @param subtitle
     *  Subtitle to be set for the toolbar subtitle text view
     */
    public void updateActionBarTitles(String title, String subtitle);

    /**
     * Used to request that the activity open a tag fragment
     * @param itemID of the item to be displayed on the tag
     */
    public void getTheInspirationItemId(String itemID);

    /**
     * Expand or collapse the appbar.
     */
    public void showAppBar(boolean show);

    /**
     * Enable or disable scrolling of the appbar.
     * @param enable
     *  Boolean to state if we need to set it to enabled or disabled (true or false)
     */
    public void enableAppBarScrolling(boolean enable);

    /**
     * Vibrates the device for n milliseconds.
     */
    void vibrateDevice(long milliseconds);
}
