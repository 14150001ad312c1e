/*
 * Plays a row's first item as a muted, autoplaying video sized to the screen width and the item's
 * aspect ratio. bind() must precede render(), which uses the stored view model. render() sizes the
 * player view, saves the URL and builds a player; onStop() releases it and onReady() rebuilds it
 * from the saved URL. Clicks on the content area pass the first item back.
 */
package com.jd.vallario.ui.home.tab.module.video

import android.net.Uri
import android.os.Build
import android.util.DisplayMetrics
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.jd.vallario.R
import app.databinding.VideoModuleBinding
import com.jd.vallario.ui.home.tab.module.LifecycleDependent
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory
import com.jd.vallario.ui.home.tab.module.Renderable
import com.vallario.domain.entities.home.Item
import com.vallario.domain.entities.home.Row
import logging.ErrorLogger

class VideoModuleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView),
    Renderable<VideoModuleViewModel>, LifecycleDependent {

    private val dataBinding: ViewDataBinding = DataBindingUtil.bind(itemView)!!
    /**
     * Replaced by each prepareMediaSource() call; onStop() skips it until one exists.
     */
    private lateinit var exoPlayer: SimpleExoPlayer
    /**
     * Source URL of the first item, kept so onReady() can rebuild the player after onStop() has
     * released it.
     */
    private lateinit var videoUrl: String
    private var screenWidth = 0
    private lateinit var videoModuleViewModel: VideoModuleViewModel
    /**
     * Rebuilds the player from the last videoUrl; does nothing until render() has set one.
     */
    override fun onReady() {
        if (!::videoUrl.isInitialized) return
        prepareMediaSource()
    }

    override fun onStop() {
        if (!::exoPlayer.isInitialized) return
        exoPlayer.setPlayWhenReady(false)
        exoPlayer.stop()
        exoPlayer.release()
    }

    override fun bind(viewModel: VideoModuleViewModel) {
        videoModuleViewModel = viewModel
        dataBinding.setVariable(6, viewModel)
        dataBinding.executePendingBindings()
    }

    override fun render(row: Row, onClick: (item: Item) -> Unit) {
        videoModuleViewModel.setData(row)
        val binding = dataBinding as VideoModuleBinding
        val params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        // Top and bottom margins use the _8sdp dimension, truncated to whole pixels; they apply
        // only if the try block reaches the layout assignment.
        params.setMargins(
            0, binding.root.context.resources.getDimension(R.dimen._8sdp)
                .toInt(), 0, binding.root.context.resources.getDimension(R.dimen._8sdp).toInt()
        )
        try {
            // Expects text like "16:9", which splits into ["16", "9"]; a null value or one without
            // a colon throws below and is caught.
            val ratio = row.item?.get(0)?.aspectRatio?.trim()?.split(":")
            // From API 30 the width comes from the display's real metrics; if the display is null,
            // the new DisplayMetrics keeps width 0.
            screenWidth = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                val displayMetrics = DisplayMetrics()
                val display = binding.root.context.display
                display?.getRealMetrics(displayMetrics)
                displayMetrics.widthPixels
            } else {
                val displayMetrics = binding.root.context.resources.displayMetrics
                displayMetrics.widthPixels
            }
            // Height is width divided by the ratio: with 1080 px and "16:9", 1080 / (16 / 9) =
            // 607.5, truncated to 607.
            val height = screenWidth.toDouble() / (ratio?.get(0)?.toDouble()!! / ratio[1].toDouble())
            params.height = height.toInt()
            params.width = screenWidth
            binding.playerView.layoutParams = params
            videoUrl = row.item?.get(0)?.source.toString()
            prepareMediaSource()
        } catch (npe: Exception) {
            ErrorLogger.logException(npe, true)
        }
        binding.contentLayout.tag = row.item?.get(0)?.target
        binding.contentLayout.setOnClickListener {
            row.item?.get(0)?.let { item -> onClick(item) }
        }
    }

    /**
     * Builds a new player for [videoUrl] and attaches it to the layout's player view.
     */
    private fun prepareMediaSource() {
        // Releasing first keeps at most one live player per holder when render() or onReady()
        // rebuilds it.
        if (::exoPlayer.isInitialized) exoPlayer.release()
        exoPlayer = SimpleExoPlayer.Builder(dataBinding.root.context)
            .build()
        exoPlayer.setRepeatMode(2)
        // Muted, and starts playing once the source is prepared.
        exoPlayer.setVolume(0f)
        exoPlayer.setPlayWhenReady(true)
        val videoSource = ProgressiveMediaSource.Factory(DefaultHttpDataSourceFactory("Demo")).createMediaSource(Uri.parse(videoUrl))
        exoPlayer.prepare(videoSource)
        val binding = dataBinding as VideoModuleBinding
        binding.playerView.player = exoPlayer
    }
}
