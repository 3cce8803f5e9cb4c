package com.quexin.pickmedialib;

import android.net.Uri;

/**
 * Stand-in for the media picker library's item (not served): one picked file.
 */
public class MediaItem {

    private final Uri uri;

    MediaItem(Uri uri) {
        this.uri = uri;
    }

    /** The file path for a file, else the content URI. */
    public String getPath() {
        return "file".equals(uri.getScheme()) ? uri.getPath() : uri.toString();
    }
}
