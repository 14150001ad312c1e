/*
 * Positive-button handler of the crop reminder dialog. It reads the region the user zoomed to and
 * starts an asynchronous task that crops the original image to that region.
 */
package com.jd.vallario.ui.mystyles;

import android.content.DialogInterface;
import android.graphics.RectF;

import com.newrelic.agent.android.instrumentation.AsyncTaskInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
class MyStylesCropFragment$2$2 implements DialogInterface.OnClickListener {
    final MyStylesCropFragment$2 clickListener;

    @Override
    public void onClick(DialogInterface dialog, int id) {
        // The rectangle is captured before the task starts, so later zooming cannot change this
        // crop.
        RectF zoomedRect = this.clickListener.fragment.touchImageView.getZoomedRect();
        MyStylesCropFragment fragment = this.clickListener.fragment;
        // Runs through New Relic's AsyncTaskInstrumentation wrapper rather than a direct execute,
        // and the empty Void array supplies no task arguments.
        AsyncTaskInstrumentation.execute(fragment.new GenerateCroppedImageTask(fragment.originalImageUri,
                zoomedRect), new Void[0]);
    }

    MyStylesCropFragment$2$2(MyStylesCropFragment$2
                                     clickListener) {
        this.clickListener = clickListener;
    }
}
