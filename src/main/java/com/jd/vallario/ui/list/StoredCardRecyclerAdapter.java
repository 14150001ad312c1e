/*
 * Shows a list of StoredCard entries in rows, and reports row taps and delete presses to an
 * ItemListener. Holders read the same List reference that the adapter holds, so positions passed
 * to listeners index into that list. Delete buttons are looked up and shown only when the adapter
 * is editable.
 */
package com.jd.vallario.ui.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.recyclerview.widget.RecyclerView;

import com.jd.vallario.R;
import com.jd.vallario.util.CustomTextView;
import com.vallario.domain.entities.customer.StoredCard;

import java.util.List;

public class StoredCardRecyclerAdapter extends RecyclerView.Adapter<StoredCardRecyclerAdapter.StoredCardItemHolder> {

    private ItemListener clickListener;
    /**
     * Stored without copying; the adapter and every holder read this same list object.
     */
    private List<StoredCard> storedCardList;
    private boolean isEditable;

    public static class StoredCardItemHolder extends RecyclerView.ViewHolder {

        private CustomTextView cardOwnerName;
        private CustomTextView cardType;
        private CustomTextView cardNumber;
        private CustomTextView cardExpiry;
        private ItemListener itemListener;
        private ImageButton deleteButton;

        /**
         * The holder keeps the list so that the delete handler can look up the card at the moment
         * the button is pressed.
         */
        public StoredCardItemHolder(View itemView, ItemListener itemListener, boolean isEditable, final List<StoredCard> storedCardList) {
            super(itemView);

            itemView.setClickable(true);
            this.itemListener = itemListener;

            cardOwnerName = itemView.findViewById(R.id.card_owner_name);
            cardType = itemView.findViewById(R.id.card_type);
            cardNumber = itemView.findViewById(R.id.card_number);
            cardExpiry = itemView.findViewById(R.id.card_expiry_date);

            // When not editable, deleteButton stays null and its visibility is left as the layout
            // defines it.
            if (isEditable) {
                deleteButton = itemView.findViewById(R.id.delete_button);
                deleteButton.setOnClickListener(v -> {
                    // NO_POSITION appears while the row is being removed or rebound; ignoring the
                    // press avoids indexing the list with -1.
                    int position = getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    itemListener.itemDeleted(position, storedCardList.get(position));
                });
                deleteButton.setVisibility(View.VISIBLE);
            }
        }
    }

    public interface ItemListener {
        void itemClicked(String storedCardId);

        void itemDeleted(int location, StoredCard storedCard);
    }

    public StoredCardRecyclerAdapter(ItemListener clickListener, List<StoredCard> storedCardList, boolean isEditable) {
        this.storedCardList = storedCardList;
        this.clickListener = clickListener;
        this.isEditable = isEditable;
    }

    @Override
    public StoredCardItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflate the layout, initialize the View Holder
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.stored_card_list_item, parent, false);
        return new StoredCardItemHolder(view, clickListener, isEditable, storedCardList);
    }

    @Override
    public void onBindViewHolder(StoredCardItemHolder holder, final int listPosition) {

        // Throws IndexOutOfBoundsException if the list shrank without the adapter being notified.
        StoredCard storedCard = storedCardList.get(listPosition);
        holder.cardOwnerName.setText(storedCard.getClientName());
        holder.cardType.setText(storedCard.getType());
        holder.cardNumber.setText(storedCard.getCardNumber());
        holder.cardExpiry.setText(storedCard.getExpiryDate());

        // Pass the clicked card's id to the listener
        holder.itemView.setOnClickListener(v -> clickListener.itemClicked(storedCardList.get(listPosition).getId()));

    }

    @Override
    public int getItemCount() {
        return storedCardList.size();
    }
}
