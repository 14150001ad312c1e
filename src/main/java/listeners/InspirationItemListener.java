package listeners;

/**
 * A tap on an inspiration of a get-the-look collection, with the inspiration's ID.
 */
public interface InspirationItemListener {

    void onItemClick(String inspirationId);
}
