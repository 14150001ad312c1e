package com.jd.vallario.ui.moremenu

import android.graphics.PixelFormat
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.CheckBox
import android.widget.ListView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.analytics.GoogleAnalytics
import com.jd.vallario.R
import com.jd.vallario.ui.MainActivity
import com.jd.vallario.ui.allFragments
import com.jd.vallario.ui.faq.FAQActivity
import com.jd.vallario.ui.faq.faqdetails.FAQDetailFragment
import com.jd.vallario.ui.faq.faqhome.FAQHomeFragment
import com.jd.vallario.ui.fragment
import com.jd.vallario.ui.idleMainLooperUntil
import com.jd.vallario.ui.rows
import com.jd.vallario.ui.texts
import com.jd.vallario.ui.infopage.InfoPageFragment
import com.jd.vallario.ui.instoremode.InstoreModeActivity
import com.jd.vallario.ui.jdxunlimited.activity.JDXUnlimitedActivity
import com.jd.vallario.ui.messages.CustomMessageListFragment
import com.jd.vallario.ui.settings.SettingsActivity
import com.jd.vallario.ui.settings.licence.LicensePageFragment
import com.jd.vallario.ui.startMain
import com.jd.vallario.ui.started
import com.urbanairship.json.JsonValue
import com.urbanairship.messagecenter.MessageCenter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The row named [name] of the more tab's menu (the fascia's more menu for the store). */
fun moreMenuRow(name: String): Pair<MainActivity, View> {
    val main = startMain { it.findViewById<View>(R.id.menu_more) != null }
    main.findViewById<View>(R.id.menu_more).performClick()
    var row: View? = null
    idleMainLooperUntil {
        val menu = main.fragment<MoreMenuFragment>()?.view?.findViewById<RecyclerView>(R.id.more_menu_recycler_view)
        row = rows(menu).firstOrNull { name in texts(it) }
        row != null
    }
    checkNotNull(row) { "no row '$name' in the more menu: ${allFragments(main.supportFragmentManager)}" }
    return main to row!!
}

@RunWith(RobolectricTestRunner::class)
class MoreMenuTest {

    /**
     * An info page of the more menu shows the page that the stand-in server holds under its slug; the FAQ row opens the
     * FAQ: the server's first category's questions, then its other categories, whose question opens its answer over the list.
     * A vote on a question, in the list or in the answer, comes back with the list that it was made in, and no error.
     */
    @Test
    fun theMoreMenuOpensAnInfoPageAndTheFaq() {
        val (main, row) = moreMenuRow("Returns policy")
        row.performClick()
        fun page() = main.fragment<InfoPageFragment>()?.view?.findViewById<WebView>(R.id.web_view)?.let { shadowOf(it).lastLoadDataWithBaseURL }
        idleMainLooperUntil { page() != null }
        assertTrue(page()!!.data, page()!!.data.contains("Items can be returned within 28 days of delivery."))

        moreMenuRow("FAQ").second.performClick()
        val faq = Robolectric.buildActivity(FAQActivity::class.java, started(FAQActivity::class.java.name)).setup().get()
        fun nested(row: View?, id: Int) = rows(row?.findViewById(id))
        val home = { rows(faq.findViewById(R.id.list)) }
        idleMainLooperUntil { nested(home().getOrNull(2), R.id.recyclerview).isNotEmpty() }
        assertEquals(listOf("How long does delivery take?", "Is delivery free?"), nested(home()[2], R.id.recyclerview).map { texts(it.findViewById(R.id.article_title)).single() })
        // The rows on the screen: a vote covers its row with a progress overlay until the list comes back.
        fun shown(list: RecyclerView?, position: Int) = list?.findViewHolderForAdapterPosition(position)?.itemView
        val question = { shown(shown(faq.findViewById(R.id.list), 2)?.findViewById(R.id.recyclerview), 0) }
        question()!!.findViewById<View>(R.id.happy_imageview).performClick()
        idleMainLooperUntil { question()?.findViewById<View>(R.id.progress_layout)?.visibility == View.GONE }
        assertEquals(listOf(View.GONE, null), listOf(question()?.findViewById<View>(R.id.progress_layout)?.visibility, faq.findViewById<View>(R.id.snackbar_text)))
        val categories = nested(home()[1], R.id.category_recyclerview)
        assertEquals(listOf("Returns", "Payment"), categories.map { texts(it.findViewById(R.id.category_name)).single() })
        categories[0].findViewById<View>(R.id.faq_article_1).performClick()
        val answers = { nested(faq.supportFragmentManager.fragments.filterIsInstance<FAQDetailFragment>().singleOrNull()?.view, R.id.recyclerview) }
        idleMainLooperUntil { answers().isNotEmpty() }
        val answer = answers().single { it.findViewById<View>(R.id.article_content_holder).visibility == View.VISIBLE }
        assertEquals("How do I return an item?", texts(answer.findViewById(R.id.article_title)).single())
        assertTrue(texts(answer.findViewById(R.id.article_content)).single().contains("Return unworn items within 28 days"))
        val answerShown = { shown(faq.supportFragmentManager.fragments.filterIsInstance<FAQDetailFragment>().single().view?.findViewById(R.id.recyclerview), 0) }
        answerShown()!!.findViewById<View>(R.id.sad_imageview).performClick()
        idleMainLooperUntil { answerShown()?.findViewById<View>(R.id.progress_layout)?.visibility == View.GONE }
        assertEquals(listOf("How do I return an item?"), answers().map { texts(it.findViewById(R.id.article_title)).single() })
        // Under the app bar's title, the answer covers the list's frame with its own background; Back shows the list alone again.
        assertSame(faq.findViewById(R.id.appBarLayout), faq.findViewById<View>(R.id.faq_toolbar).parent)
        val frame = faq.findViewById<ViewGroup>(R.id.faq_content_frame)
        val detail = faq.supportFragmentManager.fragments.filterIsInstance<FAQDetailFragment>().single().requireView()
        assertEquals(listOf(0, frame.height, PixelFormat.OPAQUE), listOf(detail.top, detail.bottom, detail.background?.opacity))
        faq.onBackPressedDispatcher.onBackPressed()
        idleMainLooperUntil { frame.childCount == 1 }
        assertEquals(faq.supportFragmentManager.fragments.single { it is FAQHomeFragment }.view, frame.getChildAt(0))
    }

    /** The loyalty club's and in-store mode's rows (loyalty on, as the remote config defaults give it, on a phone) open their screens. */
    @Test
    fun theMoreMenuOpensTheLoyaltyClubAndInStoreMode() {
        // The club opens once the app's configuration (the club's among it) has loaded: then Google Analytics has its tracker.
        val analytics = GoogleAnalytics.getInstance(RuntimeEnvironment.getApplication())
        val trackers = analytics.trackers.size
        val club = moreMenuRow("Loyalty club").second
        idleMainLooperUntil { analytics.trackers.size > trackers }
        club.performClick()
        started(JDXUnlimitedActivity::class.java.name)
        moreMenuRow("In-store mode").second.performClick()
        started(InstoreModeActivity::class.java.name)
    }

    /** Settings, from the more menu, lists the open-source licences, which open their page: the libraries with their licences. */
    @Test
    fun settingsOpenTheLicences() {
        moreMenuRow("Settings").second.performClick()
        val settings = Robolectric.buildActivity(SettingsActivity::class.java, started(SettingsActivity::class.java.name)).setup().get()
        val list = settings.findViewById<ListView>(R.id.settings_list)
        assertEquals(settings.getString(R.string.nav_open_source), list.adapter.getItem(0))
        list.performItemClick(null, 0, 0)
        idleMainLooperUntil { settings.supportFragmentManager.findFragmentById(R.id.settings_container) is LicensePageFragment }
        val page = texts(settings.supportFragmentManager.findFragmentById(R.id.settings_container)!!.view).joinToString("\n")
        assertTrue(page, page.contains("Retrofit and its Gson converter: Apache License 2.0"))
    }

    /** The message centre, as the more menu's Messages row opens it, lists the inbox's messages. */
    @Test
    fun theMessageCentreListsTheInbox() {
        MessageCenter.shared().inbox.addMessage("spring", "Spring sale", JsonValue.NULL)
        moreMenuRow("Messages").second.performClick()
        val open = started(MainActivity::class.java.name)
        assertEquals("action_message_centre", open.action)
        val main = startMain(open) { it.fragment<CustomMessageListFragment>()?.adapter != null }
        val list = main.fragment<CustomMessageListFragment>()!!
        val titles = (0 until list.adapter!!.count).map {
            list.adapter!!.getView(it, null, list.absListView).findViewById<TextView>(R.id.message_list_item_title).text.toString()
        }
        assertTrue(titles.toString(), "Spring sale" in titles)
    }

    /** A checked message row whose view is reused for another message shows that message unchecked. */
    @Test
    fun aReusedMessageRowShowsItsOwnMessagesCheck() {
        MessageCenter.shared().inbox.addMessage("autumn", "Autumn sale", JsonValue.NULL)
        MessageCenter.shared().inbox.addMessage("winter", "Winter sale", JsonValue.NULL)
        moreMenuRow("Messages").second.performClick()
        val main = startMain(started(MainActivity::class.java.name)) { it.fragment<CustomMessageListFragment>()?.adapter != null }
        val list = main.fragment<CustomMessageListFragment>()!!
        val row = list.adapter!!.getView(0, null, list.absListView)
        row.findViewById<CheckBox>(R.id.message_list_item_checkbox).isChecked = true
        list.adapter!!.getView(1, row, list.absListView)
        assertFalse(row.findViewById<CheckBox>(R.id.message_list_item_checkbox).isChecked)
    }
}
