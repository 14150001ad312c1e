/*
 * Inflates the home carousel row in the app theme and binds a model with a title and a one-letter
 * description. It then checks the header title and the see-all text.
 */
package app.databinding;

import static org.junit.Assert.assertEquals;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import com.jd.vallario.R;
import com.jd.vallario.ui.home.tab.module.carousel.CarouselModuleViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A carousel row of the home tabs shows its row's title in its header and its text below. */
@RunWith(RobolectricTestRunner.class)
public class CarouselModuleBindingTest {

    @Test
    public void showsTheTitleInTheHeaderAndHidesAOneLetterText() {
        // The layout is inflated inside the app theme so the theme attributes it uses resolve.
        View root = LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))
                .inflate(R.layout.view_home_carousel_module, null, false);
        CarouselModuleBindingImpl binding = new CarouselModuleBindingImpl(null, root);
        CarouselModuleViewModel row = new CarouselModuleViewModel();
        row.getTitle().set("Trending now");
        // With this one-letter description, the test expects seeAllText to be gone.
        row.getDescription().set("x");

        binding.setViewModel(row);
        // Applies the bound values now instead of waiting for the scheduled rebind.
        binding.executePendingBindings();

        assertEquals("Trending now", binding.headerTitle.getText().toString());
        assertEquals(View.VISIBLE, binding.headerTitle.getVisibility());
        assertEquals(View.GONE, binding.seeAllText.getVisibility());
    }
}
