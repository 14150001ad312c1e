/*
 * Extends ArrayAdapter only to put each title into the row's settings_list_item_text view;
 * counting rows and looking up items come from ArrayAdapter.
 */
package com.jd.vallario.ui.list

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.jd.vallario.R

/** The settings list: one row of the given layout for each title. */
class SettingsListAdapter(
    context: Context?,
    private val resource: Int,
    items: List<String>
) : ArrayAdapter<String>(context!!, resource, items) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // A recycled row handed in by the list is reused as it is; a new row is inflated only when
        // none is given.
        val view = convertView ?: LayoutInflater.from(context).inflate(resource, parent, false)
        view.findViewById<TextView>(R.id.settings_list_item_text).text = getItem(position)
        return view
    }
}
