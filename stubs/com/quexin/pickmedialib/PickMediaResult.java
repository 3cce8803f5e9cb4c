package com.quexin.pickmedialib;

import java.util.List;

/**
 * Stand-in for the media picker library's result (not served): what was picked, empty when the
 * pick was cancelled.
 */
public class PickMediaResult {

    private final int requestCode;
    private final List<MediaItem> items;

    PickMediaResult(int requestCode, List<MediaItem> items) {
        this.requestCode = requestCode;
        this.items = items;
    }

    public boolean isPicked() {
        return !items.isEmpty();
    }

    public int getRequestCode() {
        return requestCode;
    }

    public List<MediaItem> getResultData() {
        return items;
    }
}
