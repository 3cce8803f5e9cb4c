package com.quexin.pickmedialib;

/**
 * Stand-in for the media picker library's request (not served): the kind of media, how many at
 * most, and a code handed back with the result.
 */
public class PickMediaParams {

    String mimeType = "image/*";
    int maxCount = 1;
    int requestCode;

    public void setImageType() {
        mimeType = "image/*";
    }

    public void setVideoType() {
        mimeType = "video/*";
    }

    public void setAudioType() {
        mimeType = "audio/*";
    }

    public void setMaxCount(int count) {
        maxCount = count;
    }

    public void setRequestCode(int code) {
        requestCode = code;
    }
}
