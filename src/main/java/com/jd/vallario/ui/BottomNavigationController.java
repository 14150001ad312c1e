/*
 * Maps a bottom-navigation menu item to a new container fragment for its tab, through one shared
 * instance reached by getInstance(). Each call builds a fresh fragment, so a caller that wants to
 * keep a tab's state must hold on to the returned object itself.
 */
package com.jd.vallario.ui;

import android.view.MenuItem;

import com.jd.vallario.R;
import com.jd.vallario.ui.navigationcontainers.AccountFragmentHolder;
import com.jd.vallario.ui.navigationcontainers.BaseHomeFragment;
import com.jd.vallario.ui.navigationcontainers.BrandsFragmentHolder;
import com.jd.vallario.ui.navigationcontainers.HomeFragmentHolder;
import com.jd.vallario.ui.navigationcontainers.LoyaltyFragmentHolder;
import com.jd.vallario.ui.navigationcontainers.MicrositeFragmentHolder;
import com.jd.vallario.ui.navigationcontainers.MoreFragmentHolder;
import com.jd.vallario.ui.navigationcontainers.ShopFragmentHolder;
import com.jd.vallario.ui.navigationcontainers.WishListFragmentHolder;

public class BottomNavigationController {

    /**
     * Created eagerly when the class loads; the class holds no state, so this one instance serves
     * every caller.
     */
    private static final BottomNavigationController controller = new BottomNavigationController();

    /**
     * Switches on the item's resource id; any id without a case here yields null, so callers must
     * check the result before using it.
     */
    public BaseHomeFragment getFragment(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_home:
                return new HomeFragmentHolder();
            case R.id.menu_shop:
                return new ShopFragmentHolder();
            case R.id.menu_brands:
                return new BrandsFragmentHolder();
            case R.id.menu_wishlist:
                return new WishListFragmentHolder();
            case R.id.menu_account:
                return new AccountFragmentHolder();
            case R.id.menu_microsite:
                return new MicrositeFragmentHolder();
            case R.id.menu_loyalty:
                return new LoyaltyFragmentHolder();
            case R.id.menu_more:
                return new MoreFragmentHolder();
            default:
                return null;
        }
    }

    public static BottomNavigationController getInstance() {
        return controller;
    }
}
