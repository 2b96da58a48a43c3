/*
 * Checks the reading history screen opened from the dashboard's drawer. Two articles are opened in
 * the reader and closed, and the history is expected to list them newest first. A row then opens
 * its article again, the row's popup menu deletes one entry, and the toolbar's clear action
 * empties the list after a confirm dialog. Each step relies on the entries the previous one left,
 * so they run in one test in this order.
 */
package com.talnora.liputan6.android

import android.app.Activity
import android.content.DialogInterface
import android.support.v7.app.AlertDialog
import android.support.v7.widget.Toolbar
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView
import com.talnora.bola.android.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Reading history from the drawer: list, open, delete one, clear all. */
@RunWith(RobolectricTestRunner::class)
class HistoryJobTest {

    /**
     * Both titles are tapped on the dashboard. second is opened last, so it is expected at the top
     * of the history.
     */
    private val first = "Timnas Indonesia Menang 2-0 atas Vietnam di Stadion Utama"
    private val second = "Pelatih Timnas Umumkan 23 Pemain untuk Piala AFF"

    @Test
    fun openedArticlesAreListedNewestFirstThenDeletedAndCleared() {
        val dashboard = AppRun.launch()
        // Waits up to 8 s for the dashboard's list to show the second title before any tap.
        assertTrue(AppRun.settle(8000) { AppRun.texts(dashboard).contains(second) })
        for (title in listOf(first, second)) {
            AppRun.tap(dashboard.window.decorView, title)
            val reader = AppRun.start(shadowOf(dashboard).nextStartedActivity)
            assertTrue(AppRun.settle(5000) { AppRun.texts(reader).contains(title) })
            // Finishing the reader returns to the dashboard for the next title.
            reader.finish()
        }

        AppRun.clickDrawerRow(dashboard, "History")
        val history = AppRun.start(shadowOf(dashboard).nextStartedActivity)
        assertTrue(AppRun.settle(5000) { rows(history) == listOf(second, first) })

        // a row opens its article in the reader
        AppRun.tap(history.window.decorView, first)
        val opened = AppRun.start(shadowOf(history).nextStartedActivity)
        assertTrue(AppRun.settle(5000) { AppRun.texts(opened).contains(first) })

        // the row's menu deletes that entry
        (AppRun.find(history.window.decorView, first)!!.parent.parent as View).findViewById<View>(R.id.history_more).performClick()
        // The more button is found under the title's grandparent. Its popup's content is either
        // the ListView itself or a group whose first child is that ListView, hence the two casts.
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
        val items = (popup as? ListView) ?: (popup as ViewGroup).getChildAt(0) as ListView
        AppRun.settle(200)
        // getView builds row 0 so performItemClick has a view to pass. The title check makes sure
        // that row is Delete before it is clicked.
        val item = items.adapter.getView(0, null, items)
        assertEquals("Delete", (items.adapter.getItem(0) as MenuItem).title.toString())
        items.performItemClick(item, 0, items.adapter.getItemId(0))
        // Only the entry that was not deleted may remain.
        assertTrue(AppRun.settle(5000) { rows(history) == listOf(second) })

        // the toolbar's clear action asks first, then empties the list
        history.findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.clearHistory, 0)
        // The clear action must open a confirm dialog rather than clear at once.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(AppRun.texts(dialog.window!!.decorView).contains("Delete all read history?"))
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue(AppRun.settle(5000) { rows(history).isEmpty() && AppRun.texts(history).contains("No read history yet") })
    }

    /**
     * Reads the history_title of each row currently attached to the list; rows that are not laid
     * out are not counted.
     */
    private fun rows(activity: Activity): List<String> {
        val list = activity.findViewById<ViewGroup>(R.id.recyclerView)
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.history_title).text.toString() }
    }
}
