package com.xiao.nicevideoplayer;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Stand-in for the video player library's controls (not served): the title, play/pause and full
 * screen over the picture.
 */
public class TxVideoPlayerController extends FrameLayout {

    private final TextView title;
    final Button playPause;
    private NiceVideoPlayer player;

    /**
     * The library's controller also shows a seek bar, play times and loading states; this one
     * builds only a title and two buttons.
     */
    public TxVideoPlayerController(Context context) {
        super(context);
        title = new TextView(context);
        title.setTextColor(Color.WHITE);
        addView(title, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
        LinearLayout bar = new LinearLayout(context);
        playPause = new Button(context);
        playPause.setText("暂停");
        playPause.setOnClickListener(v -> player.togglePause());
        bar.addView(playPause);
        Button fullScreen = new Button(context);
        fullScreen.setText("全屏");
        fullScreen.setOnClickListener(v -> player.enterFullScreen());
        bar.addView(fullScreen);
        addView(bar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    public void setTitle(String text) {
        title.setText(text);
    }

    void setPlayer(NiceVideoPlayer value) {
        player = value;
    }
}
