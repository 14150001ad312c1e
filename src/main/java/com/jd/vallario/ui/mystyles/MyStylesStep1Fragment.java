/*
 * Gets the photo for a new style and hands it on. The gallery button starts a content pick, and
 * the camera button leads to a capture into a file this fragment creates. onActivityResult sends
 * whichever photo came back to imageChosen, which swaps in the crop step. photoUri is the only
 * state shared between launching the camera and reading its result, so it is saved and restored
 * across recreation.
 */
package com.jd.vallario.ui.mystyles;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.jd.vallario.R;

import java.io.File;
import java.io.IOException;

import logging.ErrorLogger;

/**
 * The first step of adding a style of one's own: a photo from the gallery
 * (MyStylesStep1Fragment$1) or the camera (MyStylesStep1Fragment$2, after the camera permission,
 * request code 1), which then opens in the crop step.
 */
public class MyStylesStep1Fragment extends Fragment {
    /**
     * Request codes for startActivityForResult; they differ from each other and from the
     * permission request code 1, so onActivityResult and onRequestPermissionsResult can tell all
     * three apart.
     */
    static final int REQUEST_TAKE_PHOTO = 2;
    static final int REQUEST_SELECT_PHOTO = 3;

    /** Where the camera app writes the photo; set when the camera is asked for one. */
    private Uri photoUri;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // Restores the camera target, since the fragment may be recreated while the camera app
            // is in front and onActivityResult reads photoUri afterwards.
            photoUri = savedInstanceState.getParcelable("photoUri");
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved even when null; getParcelable then gives null back, and onActivityResult ignores a
        // camera result without a target.
        outState.putParcelable("photoUri", photoUri);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_my_styles_step1, container, false);
        rootView.findViewById(R.id.my_styles_gallery_button).setOnClickListener(new MyStylesStep1Fragment$1(this));
        rootView.findViewById(R.id.my_styles_camera_button).setOnClickListener(new MyStylesStep1Fragment$2(this));
        return rootView;
    }

    void dispatchSelectFromGalleryIntent() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("image/*");
        startActivityForResult(intent, REQUEST_SELECT_PHOTO);
    }

    /** A file that can't be made is only logged, and no camera opens. */
    void dispatchTakePictureIntent() {
        File photoFile;
        try {
            // createTempFile adds a unique part between prefix and suffix, so each capture gets a
            // new file in the app's external pictures directory rather than overwriting the last
            // one.
            photoFile = File.createTempFile("my_style_photo_", ".jpg",
                    requireContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES));
        } catch (IOException exception) {
            ErrorLogger.log(exception, true);
            return;
        }
        // The file is shared as a content URI through FileProvider under this authority, and the
        // write-grant flag below lets the camera app write the picture into it.
        photoUri = FileProvider.getUriForFile(requireContext(), "com.jd.vallario.provider", photoFile);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        startActivityForResult(intent, REQUEST_TAKE_PHOTO);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only a grant of the first permission for request code 1 opens the camera; a denial or an
        // empty result, as when the request is interrupted, does nothing.
        if (requestCode == 1 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            dispatchTakePictureIntent();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or capture returns here, leaving this screen as it is.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        // The gallery's pick comes back as the intent's data, so both the intent and its URI must
        // be present.
        if (requestCode == REQUEST_SELECT_PHOTO && data != null && data.getData() != null) {
            imageChosen(data.getData(), true);
        } else if (requestCode == REQUEST_TAKE_PHOTO && photoUri != null) {
            // The camera writes to the URI it was given, so the photoUri set before launch is used
            // rather than anything in data.
            imageChosen(photoUri, false);
        }
    }

    /** Opens the crop step on the photo; fromGallery makes its retake button choose from the gallery. */
    void imageChosen(Uri imageUri, boolean fromGallery) {
        // Replacing content_frame and adding the transaction to the back stack lets back return
        // from the crop step to this one.
        requireActivity().getSupportFragmentManager().beginTransaction()
                .replace(R.id.content_frame, MyStylesCropFragment.newInstance(imageUri, fromGallery))
                .addToBackStack(null)
                .commit();
    }
}
