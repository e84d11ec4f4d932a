/*
 * Builds a gallery pick intent, reads the picked Uri from a result, and starts the camera writing
 * into a Uri that the caller supplies.
 */
package com.talvedor.imlive.web;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

public class ImagePicker {

    public static Intent createPickIntent() {
        return new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
    }

    /** The picked image's Uri, or null. */
    public static Uri parseResult(Intent result, Intent pickIntent) {
        // pickIntent is unused; a null result, such as a cancelled pick, gives null.
        return result == null ? null : result.getData();
    }

    public static void startCamera(Activity activity, Uri output, int requestCode) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // With EXTRA_OUTPUT the camera writes the image to output and may return no data, so the
        // caller must keep output itself.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, output);
        activity.startActivityForResult(intent, requestCode);
    }
}
