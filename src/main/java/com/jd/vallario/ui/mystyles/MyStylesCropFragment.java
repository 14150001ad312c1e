package com.jd.vallario.ui.mystyles;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.RectF;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;

import com.jd.vallario.R;
import com.jd.vallario.config.FasciaConfig;
import com.jd.vallario.ui.customviews.pagerzoom.touchview.TouchImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import logging.ErrorLogger;

/**
 * The crop step of adding a style: the photo in a zoomable view, a button for another photo
 * (MyStylesCropFragment$1), one that crops to what the view shows once the user confirms and
 * shares the crop with the my-styles campaign's tag (MyStylesCropFragment$2), and one for the
 * terms and conditions (MyStylesCropFragment$3).
 */
public class MyStylesCropFragment extends MyStylesStep1Fragment {
    private static final String IMAGE_URI_KEY = "imageUri";
    private static final String CHOOSER_KEY = "isChooser";

    /** True when the photo came from the gallery, so another photo comes from there too. */
    boolean isChooser;
    Uri originalImageUri;
    TouchImageView touchImageView;

    static MyStylesCropFragment newInstance(Uri imageUri, boolean isChooser) {
        MyStylesCropFragment fragment = new MyStylesCropFragment();
        Bundle arguments = new Bundle();
        arguments.putParcelable(IMAGE_URI_KEY, imageUri);
        arguments.putBoolean(CHOOSER_KEY, isChooser);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_my_styles_crop, container, false);
        touchImageView = rootView.findViewById(R.id.my_styles_crop_image);
        rootView.findViewById(R.id.my_styles_crop_retake_button).setOnClickListener(new MyStylesCropFragment$1(this));
        rootView.findViewById(R.id.my_styles_crop_done_button).setOnClickListener(new MyStylesCropFragment$2(this));
        rootView.findViewById(R.id.my_styles_crop_terms_button).setOnClickListener(new MyStylesCropFragment$3(this));
        if (originalImageUri == null && getArguments() != null) {
            originalImageUri = getArguments().getParcelable(IMAGE_URI_KEY);
            isChooser = getArguments().getBoolean(CHOOSER_KEY);
        }
        touchImageView.setImageURI(originalImageUri);
        return rootView;
    }

    /** Another photo replaces the one on screen, and the next retake comes from where it did. */
    @Override
    void imageChosen(Uri imageUri, boolean fromGallery) {
        originalImageUri = imageUri;
        isChooser = fromGallery;
        touchImageView.setImageURI(imageUri);
    }

    /** The terms of the my-styles campaign, a page of the shop's mobile site. */
    void getTermsAndConditions() {
        Intent intent = new Intent(getActivity(), HtmlActivity.class);
        intent.putExtra(HtmlActivity.URL_KEY, FasciaConfig.getInstance().getMobileSiteUrl() + "customer-service/terms/");
        startActivity(intent);
    }

    /**
     * Cuts the given part of the photo (fractions of its width and height) into a new JPEG and
     * offers it to the apps that share images, tagged with the my-styles campaign. A photo that
     * can't be read or written is only logged.
     */
    class GenerateCroppedImageTask extends AsyncTask<Void, Void, Uri> {
        private final Uri imageUri;
        private final RectF zoomedRect;

        GenerateCroppedImageTask(Uri imageUri, RectF zoomedRect) {
            this.imageUri = imageUri;
            this.zoomedRect = zoomedRect;
        }

        @Override
        protected Uri doInBackground(Void... params) {
            try (InputStream in = requireContext().getContentResolver().openInputStream(imageUri)) {
                Bitmap image = BitmapFactory.decodeStream(in);
                if (image == null) {
                    return null;
                }
                int left = (int) (zoomedRect.left * image.getWidth());
                int top = (int) (zoomedRect.top * image.getHeight());
                int width = Math.max(1, (int) (zoomedRect.width() * image.getWidth()));
                int height = Math.max(1, (int) (zoomedRect.height() * image.getHeight()));
                Bitmap cropped = Bitmap.createBitmap(image, left, top,
                        Math.min(width, image.getWidth() - left), Math.min(height, image.getHeight() - top));
                File file = File.createTempFile("my_style_", ".jpg", requireContext().getCacheDir());
                try (OutputStream out = new FileOutputStream(file)) {
                    cropped.compress(Bitmap.CompressFormat.JPEG, 90, out);
                }
                return FileProvider.getUriForFile(requireContext(), "com.jd.vallario.provider", file);
            } catch (IOException | RuntimeException exception) {
                ErrorLogger.log(exception, true);
                return null;
            }
        }

        @Override
        protected void onPostExecute(Uri croppedUri) {
            if (croppedUri == null || !isAdded()) {
                return;
            }
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("image/jpeg");
            intent.putExtra(Intent.EXTRA_STREAM, croppedUri);
            intent.putExtra(Intent.EXTRA_TEXT, "#" + FasciaConfig.getInstance().getMyStylesCampaignName());
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivity(Intent.createChooser(intent, getString(R.string.my_styles_crop_reminder_title_text)));
        }
    }
}
