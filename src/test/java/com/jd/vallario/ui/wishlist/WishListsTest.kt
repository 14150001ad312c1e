package com.jd.vallario.ui.wishlist

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ListView
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.jd.vallario.R
import com.jd.vallario.server.ShopServer
import com.jd.vallario.ui.MainActivity
import com.jd.vallario.ui.account.signInAtTheServer
import com.jd.vallario.ui.idleMainLooperUntil
import com.jd.vallario.ui.presentation.productdetail.activity.ProductDetailActivity
import com.jd.vallario.ui.wishlist.wishlisthome.WishListHomeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class WishListsTest {

    /**
     * A signed-in customer's wish lists on the wish list screen (the app's wish list link), at the
     * stand-in server: a list is created and renamed through the screen's dialogs (each closes), a
     * product page saves a size to it, which is moved to the basket from the list and removed, and
     * the list is deleted through its row's menu.
     */
    @Test
    fun aCustomerKeepsListsAndMovesASavedProductToTheBasket() {
        val (customer, _) = signInAtTheServer("""{"email":"wren@example.com","password":"secret-7","firstName":"Wren"}""")
        val shop = ShopServer.start().shop
        // The app's link to the wish lists, followed as the app hands it on: the main screen, then the wish list screen.
        val app = RuntimeEnvironment.getApplication()
        while (shadowOf(app).nextStartedActivity != null) continue
        var intent = Intent(Intent.ACTION_VIEW, Uri.parse("/applink?type=CUSTOM&target=wishlist"), app, MainActivity::class.java)
        while (intent.component?.className == MainActivity::class.java.name) {
            Robolectric.buildActivity(MainActivity::class.java, intent).setup()
            idleMainLooperUntil { shadowOf(app).peekNextStartedActivity() != null }
            intent = shadowOf(app).nextStartedActivity
        }
        val activity = Robolectric.buildActivity(WishListActivity::class.java, intent).setup().get()
        val holder = activity.supportFragmentManager.findFragmentById(R.id.content_frame)!!
        fun rows(id: Int): List<View> {
            val list = holder.childFragmentManager.fragments.last().view?.findViewById<RecyclerView>(id) ?: return emptyList()
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 1920)
            return (0 until list.childCount).map { list.getChildAt(it) }
        }
        val names = { rows(R.id.wishlist_home_recycler).mapNotNull { it.findViewById<TextView>(R.id.wishlist_list_item_name)?.text?.toString() } }
        fun answerDialog(name: String? = null) {
            val dialog = ShadowDialog.getLatestDialog() as AlertDialog
            name?.let { dialog.findViewById<EditText>(R.id.wishlist_list_new_name_text)!!.setText(it) }
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        fun chooseFromRowMenu(row: View, itemId: Int) {
            row.findViewById<View>(R.id.wishlist_list_item_more_button).performClick()
            val menu = listView(shadowOf(activity.application).latestPopupWindow.contentView)!!
            val position = (0 until menu.adapter.count).single { (menu.adapter.getItem(it) as MenuItem).itemId == itemId }
            menu.performItemClick(null, position, 0)
        }
        val onDevice = activity.getString(R.string.wish_list_on_device_name)
        idleMainLooperUntil { names().contains(onDevice) }

        // Neither creating nor renaming leaves a dialog open once the lists are shown again; lists that come in while
        // the create dialog is open (as the screen's resume fetches them) open no second one.
        val dialogOpen = { ShadowDialog.getShownDialogs().any { it.isShowing } }
        holder.requireView().findViewById<View>(R.id.wishlist_add_fab).performClick()
        val home = holder.childFragmentManager.fragments.last() as WishListHomeFragment
        home.getWishList()
        idleMainLooperUntil { home.requireView().findViewById<View>(R.id.wishlist_list_loader).visibility == View.GONE }
        assertEquals(1, ShadowDialog.getShownDialogs().count { it.isShowing })
        answerDialog("Holiday")
        idleMainLooperUntil { names() == listOf(onDevice, "Holiday") }
        assertEquals(listOf("Holiday"), customer.wishlists.values.map { it.label })
        assertFalse(dialogOpen())
        // A list that holds no products shows no product images.
        assertFalse(rows(R.id.wishlist_home_recycler)[1].findViewById<View>(R.id.wishlist_list_item_image1).isShown)
        val list = customer.wishlists.values.single()
        chooseFromRowMenu(rows(R.id.wishlist_home_recycler)[1], R.id.wishlist_list_item_edit)
        answerDialog("Trips")
        idleMainLooperUntil { names() == listOf(onDevice, "Trips") }
        assertEquals(listOf("Trips"), customer.wishlists.values.map { it.label })
        assertFalse(dialogOpen())

        // A size saved to the list from a product page: the toolbar's Wishlist item, then the list and a size in its dialog.
        val page = Robolectric.buildActivity(ProductDetailActivity::class.java, Intent(app, ProductDetailActivity::class.java).putExtra("sku", "100102")).setup().get()
        idleMainLooperUntil { page.findViewById<View?>(R.id.menu_wishlist) != null }
        page.findViewById<View>(R.id.menu_wishlist).performClick()
        val sizes = { (page.supportFragmentManager.findFragmentByTag("Wishlist Dialog") as DialogFragment?)?.dialog }
        val lists = { sizes()?.findViewById<Spinner>(R.id.size_picker_wishlist_spinner) }
        idleMainLooperUntil { (lists()?.adapter?.count ?: 0) > 0 }
        lists()!!.setSelection((0 until lists()!!.adapter.count).single { lists()!!.adapter.getItem(it).toString() == "Trips" })
        sizes()!!.findViewById<ViewGroup>(R.id.chip_cloud).getChildAt(1).performClick()
        // The page closes its dialog once the app has the server's answer in its lists (the server holds the size first).
        idleMainLooperUntil { list.skus.isNotEmpty() && sizes()?.isShowing != true }
        assertEquals(listOf("100102.0002"), list.skus)

        // The list opened from its row.
        rows(R.id.wishlist_home_recycler)[1].performClick()
        val products = { rows(R.id.recyclerView) }
        idleMainLooperUntil { products().size == 1 }
        assertEquals("Keel Court Low", products()[0].findViewById<TextView>(R.id.name).text.toString())
        val inBaskets = { shop.carts.values.sumOf { it.lines["100102.0002"] ?: 0 } }
        val before = inBaskets()
        products()[0].findViewById<View>(R.id.add_to_basket).performClick()
        idleMainLooperUntil { inBaskets() > before }
        assertEquals(before + 1, inBaskets())
        products()[0].findViewById<View>(R.id.wishlist_item_remove_button).performClick()
        idleMainLooperUntil { list.skus.isEmpty() }
        assertEquals(emptyList<String>(), list.skus)

        holder.childFragmentManager.popBackStackImmediate()
        chooseFromRowMenu(rows(R.id.wishlist_home_recycler)[1], R.id.wishlist_list_item_delete)
        answerDialog()
        idleMainLooperUntil { names() == listOf(onDevice) }
        assertEquals(emptyList<String>(), customer.wishlists.values.map { it.label })
    }

    private fun listView(view: View?): ListView? = when (view) {
        is ListView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { listView(view.getChildAt(it)) }
        else -> null
    }
}
