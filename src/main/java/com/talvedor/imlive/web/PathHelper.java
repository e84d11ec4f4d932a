package com.talvedor.imlive.web;

import android.content.Context;
import android.os.Environment;

import java.io.File;

public class PathHelper {

    /** Where the camera saves its pictures: under the FileProvider's "images" path (res/xml/file_paths.xml). */
    public static String getCapturePath(Context context) {
        return new File(context.getExternalFilesDir(null), Environment.DIRECTORY_PICTURES).getAbsolutePath();
    }
}
