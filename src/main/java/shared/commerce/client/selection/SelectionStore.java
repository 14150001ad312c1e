package shared.commerce.client.selection;

/**
 * The country code last chosen in the older signup screen's country lists. Its predictive address
 * look-up reads it back as the country to search in.
 */
public final class SelectionStore {

    private static final SelectionStore INSTANCE = new SelectionStore();

    private String selectedValue;

    private SelectionStore() {
    }

    public static SelectionStore getInstance() {
        return INSTANCE;
    }

    public String getSelectedValue() {
        return selectedValue;
    }

    public void setSelectedValue(String selectedValue) {
        this.selectedValue = selectedValue;
    }
}
