package listeners;

/**
 * Taps on a social wall post: the post itself, or its add-to-basket button. The position is the
 * post's index in the wall's list.
 */
public interface SocialWallItemListener {
    void onItemClick(int position);

    void onAddToBasketClick(int position);
}
