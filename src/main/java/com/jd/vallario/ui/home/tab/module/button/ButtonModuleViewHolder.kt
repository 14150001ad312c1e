/*
 * Draws a row of tappable text buttons inside a data-bound layout, one button for each row item.
 * The factory calls bind once with a view model. Each render then refreshes the title and
 * description through that view model and rebuilds the button container from scratch. A tap passes
 * the item that produced the button to the caller's onClick.
 */
package com.jd.vallario.ui.home.tab.module.button

import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.jd.vallario.R
import app.databinding.ButtonModuleBinding
import com.jd.vallario.ui.home.tab.module.Renderable
import com.jd.vallario.util.CustomTextView
import com.vallario.domain.entities.home.Item
import com.vallario.domain.entities.home.Row

class ButtonModuleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView),
    Renderable<ButtonModuleViewModel> {

    private lateinit var buttonModuleViewModel: ButtonModuleViewModel
    /**
     * DataBindingUtil.bind returns null for a view that isn't a data-binding layout, so the !!
     * makes that case fail when the holder is constructed.
     */
    private val dataBinding: ViewDataBinding = DataBindingUtil.bind(itemView)!!

    override fun bind(viewModel: ButtonModuleViewModel) {
        this.buttonModuleViewModel = viewModel
        // 6 is the generated binding id of the layout's view model variable
        dataBinding.setVariable(6, buttonModuleViewModel)
        dataBinding.executePendingBindings()
    }

    override fun render(row: Row, onClick: (Item) -> Unit) {
        // This reads the lateinit view model, so it throws if bind has not run first.
        buttonModuleViewModel.updateModuleContent(row)
        val buttonBinding = dataBinding as ButtonModuleBinding
        // A recycled holder still holds the previous row's buttons, so the container is cleared
        // before the new buttons are added.
        buttonBinding.buttonContainer.removeAllViews()
        // row.item must be non-null, because the !! throws otherwise. An empty list leaves the
        // container with no buttons.
        row.item!!.forEachIndexed { _, item ->
            //Setup layout params
            val lParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                buttonBinding.root.context.resources.getDimension(R.dimen._45sdp).toInt()
            )
            lParams.weight = 0.5f
            lParams.setMargins(
                buttonBinding.root.context.resources.getDimension(R.dimen._8sdp).toInt(),
                buttonBinding.root.context.resources.getDimension(R.dimen._8sdp).toInt(),
                buttonBinding.root.context.resources.getDimension(R.dimen._8sdp).toInt(),
                buttonBinding.root.context.resources.getDimension(R.dimen._8sdp).toInt(),
            )

            val tv = CustomTextView(buttonBinding.root.context)
            tv.layoutParams = lParams
            tv.gravity = Gravity.CENTER
            tv.text = item.buttonText
            tv.isAllCaps = false
            tv.setPadding(
                buttonBinding.root.context.resources.getDimension(R.dimen._3sdp).toInt(),
                0,
                buttonBinding.root.context.resources.getDimension(R.dimen._3sdp).toInt(),
                0,
            )
            // A single line with an end ellipsis stops long labels from wrapping and growing past
            // the fixed height.
            tv.setSingleLine(true)
            tv.ellipsize = TextUtils.TruncateAt.END
            tv.setLines(1)
            tv.setBackgroundResource(R.drawable.rounded_border_standard_black)
            tv.setTextColor(
                ContextCompat.getColor(
                    buttonBinding.root.context,
                    R.color.black
                )
            )
            tv.tag = item.target
            // The listener captures this iteration's item, so each button reports its own item.
            tv.setOnClickListener {
                onClick(item)
            }
            buttonBinding.buttonContainer.addView(tv)
        }
    }
}
