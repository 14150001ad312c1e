/*
 * Spinner adapter that shows each string in lower case, next to a flag image whose drawable is
 * looked up by a name built from that string. getView and getDropDownView each inflate their own
 * layout and then fill it through the shared setView.
 */
package com.jd.vallario.ui.customisation

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.jd.vallario.R
import java.util.Locale

class CustomisationListAdapter(
    context: Context,
    resource: Int,
    private val objects: List<String>
) : ArrayAdapter<String>(context, resource, objects) {


    private fun setView(v: View, position: Int) {
        val name = v.findViewById<TextView>(R.id.name)
        // Uses the device's default locale, so case mapping can differ between locales.
        name.text = objects[position].lowercase(Locale.getDefault())

        val iv = v.findViewById<ImageView>(R.id.image)
        // Flag drawables are named "flag_<name>" with whitespace runs replaced by underscores
        val mDrawableName =
            "flag_" + objects[position].lowercase(Locale.getDefault()).replace(Regex("\\s+"), "_")
        val resourceId =
            context.resources.getIdentifier(mDrawableName, "drawable", context.packageName)
        if (resourceId != 0) {
            iv.setImageDrawable(ContextCompat.getDrawable(context, resourceId))
        } else {
            // INVISIBLE rather than GONE keeps the image's space, so rows with and without a flag
            // keep their text aligned.
            iv.visibility = View.INVISIBLE
        }

    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val vi = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // convertView is ignored, so every call inflates a new row and no visibility state carries
        // over between positions.
        val v = vi.inflate(R.layout.customisation_spinner_item_drop_down, parent, false)
        setView(v, position)
        return v!!
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val vi = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = vi.inflate(R.layout.customisation_spinner_item, parent, false)
        setView(view, position)
        return view
    }

}
