package errors

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

/**
 * Reports whether the soft keyboard looks open by comparing the root view height with the visible
 * window frame on each global layout. The layout listener is attached only while observers exist,
 * and every observer add or remove re-checks that. Values are emitted only when the state changes.
 */
class KeyboardVisibilityLiveData(
    private val contentView: View,
    private val threshold: Int = 0
) : LiveData<KeyboardVisibilityLiveData.KeyboardState>() {

    enum class KeyboardState {
        OPEN, CLOSED
    }

    private val layoutListener =
        ViewTreeObserver.OnGlobalLayoutListener { checkKeyboardState() }

    private fun checkKeyboardState() {
        val rect = Rect()
        contentView.getWindowVisibleDisplayFrame(rect)
        // Pixels hidden below the visible frame: root height 2000 with frame bottom 1200 gives
        // 800, OPEN with the default threshold of 0.
        val heightDiff = contentView.rootView.height - rect.bottom
        when (heightDiff > threshold) {
            true -> setKeyboardState(KeyboardState.OPEN)
            else -> setKeyboardState(KeyboardState.CLOSED)
        }
    }

    private fun updateListenerRegistration() {
        if (hasObservers()) {
            // Removing first keeps repeated observe calls from stacking duplicate listeners.
            contentView.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
            contentView.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
        } else {
            contentView.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
        }
    }

    private fun setKeyboardState(state: KeyboardState) {
        // Starts null, so the first layout always publishes a state; later identical states are
        // dropped.
        if (value != state)
            value = state
    }

    override fun observe(
        owner: LifecycleOwner,
        observer: Observer<in KeyboardState>
    ) {
        super.observe(owner, observer)
        updateListenerRegistration()
    }

    override fun observeForever(observer: Observer<in KeyboardState>) {
        super.observeForever(observer)
        updateListenerRegistration()
    }

    override fun removeObserver(observer: Observer<in KeyboardState>) {
        super.removeObserver(observer)
        updateListenerRegistration()
    }

    override fun removeObservers(owner: LifecycleOwner) {
        super.removeObservers(owner)
        updateListenerRegistration()
    }
}
