package com.quexin.pickmedialib;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the media picker library (not served): asks the system's content picker for the
 * media, and keeps at most the requested count of what comes back.
 */
public class PickMediaContract extends ActivityResultContract<PickMediaParams, PickMediaResult> {

    private PickMediaParams params = new PickMediaParams();

    @Override
    public Intent createIntent(Context context, PickMediaParams input) {
        params = input;
        return new Intent(Intent.ACTION_GET_CONTENT)
                .setType(input.mimeType)
                .addCategory(Intent.CATEGORY_OPENABLE)
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, input.maxCount > 1);
    }

    @Override
    public PickMediaResult parseResult(int resultCode, Intent intent) {
        List<MediaItem> items = new ArrayList<>();
        if (resultCode == Activity.RESULT_OK && intent != null) {
            ClipData clips = intent.getClipData();
            if (clips != null) {
                for (int i = 0; i < clips.getItemCount() && items.size() < params.maxCount; i++) {
                    items.add(new MediaItem(clips.getItemAt(i).getUri()));
                }
            } else if (intent.getData() != null) {
                items.add(new MediaItem(intent.getData()));
            }
        }
        return new PickMediaResult(params.requestCode, items);
    }
}
