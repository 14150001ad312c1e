/*
 * Cast expanded controller screen that inflates its own menu on top of the base menu, binds the
 * media route button to that menu's item and returns true so the menu is shown.
 */
package com.jd.vallario.ui.productdetail.chromecast;

import android.view.Menu;

import com.google.android.gms.cast.framework.CastButtonFactory;
import com.google.android.gms.cast.framework.media.widget.ExpandedControllerActivity;
import com.jd.vallario.R;

/**
 * An expanded controller activity that shows playback controls.
 */
public class ExpandedControlsActivity extends ExpandedControllerActivity {

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(R.menu.cast_expanded_controller_menu, menu);
        CastButtonFactory.setUpMediaRouteButton(
                this,
                menu,
                R.id.expanded_media_route_menu_item);
        return true;
    }
}
