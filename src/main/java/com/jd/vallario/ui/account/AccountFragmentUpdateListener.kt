package com.jd.vallario.ui.account

interface AccountFragmentUpdateListener {

    /**
     * Implemented by [MyAccountActivity]
     * Loads the fragment named by [fragmentName].
     * @param fragmentName (String) Name of Fragment to load
     * @param value (String) Optional value for the fragment
     */
    fun fragmentUpdate(fragmentName: String, value: String?)

    /**
     * Implemented by [MyAccountActivity]
     * Shows the customer account screen.
     */
    fun navigateToAccountFragment(customerId: String?)

    /**
     * Implemented by [MyAccountActivity]
     * Reloads the account or login fragment.
     */
    fun navigateToLoginFragment()

    /**
     * Implemented by [MyAccountActivity]
     */
    fun replaceFragment(fragmentName: String, customerId: String)

    /**
     * Implemented by [MyAccountActivity]
     * Update application bar with text views
     * @param actionBarTitle String
     * @param actionBarSubTitle String
     */
    fun updateActionBarTitles(actionBarTitle: String, actionBarSubTitle: String)

    /**
     * Implemented by [MyAccountActivity]
     * @param isAppBarScrolling
     */
    fun enableAppBarScrolling(isAppBarScrolling: Boolean)

    /**
     * Implemented by [MyAccountActivity]
     * Show or Hide shadow view
     * @param isVisible Boolean
     */
    fun showShadow(isVisible: Boolean)

    /**
     * The activity shows only errorDescription, as a dismissible snackbar over the content frame.
     * Nothing is shown once the activity is finishing.
     */
    fun showDialogWithErrorMessage(errorCode: String?, errorDescription: String)

    /**
     * True shows the indicator and brings it to the front only if it was not already visible.
     * False always hides it.
     */
    fun showLoadingIndicator(isDisplay: Boolean)
}
