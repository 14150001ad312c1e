package listeners;

import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * A text-changed hook that a binding sets on a text view: it hands each edit to the binding with
 * the source id that tells the binding's text handlers apart.
 */
public final class ViewTextListener implements TextViewBindingAdapter.OnTextChanged {
    private final TextChangedCallback callback;
    private final int sourceId;

    public ViewTextListener(TextChangedCallback callback, int sourceId) {
        this.callback = callback;
        this.sourceId = sourceId;
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
        callback.onTextChanged(sourceId, text, start, before, count);
    }

    public interface TextChangedCallback {
        void onTextChanged(int sourceId, CharSequence text, int start, int before, int count);
    }
}
