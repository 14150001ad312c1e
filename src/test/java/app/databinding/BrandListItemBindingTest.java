/*
 * Inflates the brand row layout, binds a row model to it, and checks the name and initial. It then
 * checks that the initial hides when the model's flag changes.
 */
package app.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.jd.vallario.R;
import com.jd.vallario.ui.presentation.brands.adapter.BrandsListItemViewModel;

import java.util.LinkedHashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A brand row's layout, bound through its binding class, shows its model and follows it. */
@RunWith(RobolectricTestRunner.class)
public class BrandListItemBindingTest {

    @Test
    public void showsTheBrandAndItsInitialAndHidesTheInitialWhenItChanges() {
        View root = LayoutInflater.from(RuntimeEnvironment.getApplication())
                .inflate(R.layout.brand_list_item, null, false);
        // The DataBindingComponent is null. The assert below shows that constructing the binding
        // registers it with the root view.
        BrandListItemBindingImpl binding = new BrandListItemBindingImpl(null, root);
        LinkedHashMap<String, Integer> firstRows = new LinkedHashMap<>();
        firstRows.put("A", 0);
        // The map marks position 0 as the first row for "A", and the row sits at position 0. The
        // asserts show this as a visible initial "A".
        BrandsListItemViewModel row = new BrandsListItemViewModel("acme", firstRows, 0);

        binding.setVariable(6, row);
        // Setting a variable only schedules a rebind; this call applies it now so the views can be
        // read.
        binding.executePendingBindings();

        assertSame(binding, DataBindingUtil.getBinding(root));
        assertEquals("acme", binding.nameText.getText().toString());
        assertEquals("A", binding.countText.getText().toString());
        assertEquals(View.VISIBLE, binding.countText.getVisibility());

        row.getFirstLetterVisible().set(false);
        // The flag change posts a rebind to the main looper. The looper must run before the
        // visibility is read, or the check still sees VISIBLE.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(View.GONE, binding.countText.getVisibility());
    }
}
