package infoview;

/**
 * Told which loyalty-club info button was tapped, as its key (LOYALTY, RETURNS, CONTACT, PRIVACY,
 * TANDC).
 */
public interface InfoViewListener {
    void onInfoViewClicked(String target);
}
