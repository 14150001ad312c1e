/*
 * Displays one tutorial screen. getInstance puts a TutorialScreenData into the arguments bundle,
 * and onViewCreated reads it back and binds it to the title, text, optional extra text and image
 * views.
 */
package com.jd.vallario.ui.instoremode.tutorial

import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.jd.vallario.R
import com.jd.vallario.ui.instoremode.tutorial.InstoreTutorialContainerFragment.TutorialScreenData
import com.jd.vallario.util.CustomTextView
import logging.log

class InstoreTutorialFragment : Fragment() {

    companion object {
        private const val SCREEN_DATA = "SCREEN_DATA"

        fun getInstance(screenData: TutorialScreenData) =
            InstoreTutorialFragment().apply {
                // Keeping the data in arguments lets the framework restore it when the fragment is
                // recreated.
                arguments = bundleOf(SCREEN_DATA to screenData)
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_instore_tutorial, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // requireArguments throws if no bundle was set; if the parcelable is absent, data is null
        // and the text views are set to null.
        val data : TutorialScreenData? = requireArguments().getParcelable(SCREEN_DATA)
        view.findViewById<CustomTextView>(R.id.instore_tutorial_title).text = data?.title
        view.findViewById<CustomTextView>(R.id.instore_tutorial_text).text = data?.description
        // When extra is null the view keeps whatever text the layout gives it.
        view.findViewById<CustomTextView>(R.id.instore_tutorial_extra_text).let { extraView ->
            data?.extra?.let { extra ->
                extraView.text = extra
            }
        }
        view.findViewById<ImageView>(R.id.instore_tutorial_image).apply {
            // A resource id that is not a drawable throws NotFoundException, which is logged
            // instead of crashing; if there is no context, the image is cleared.
            try {
                setImageDrawable(
                    this@InstoreTutorialFragment.context?.let { context ->
                        data?.imageName?.let { ContextCompat.getDrawable(context, it) }
                    })
            } catch (e: Resources.NotFoundException) {
                e.log(true)
            }
        }
    }
}
