/*
 * Plays one video whose title and "rawId" arrive as intent extras, with a controller that shows
 * the same title, and shows a banner ad below. Both the back key and onDestroy call into the
 * player library before the activity's default handling runs.
 */
package plant.three.ofive.activty;

import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.xiao.nicevideoplayer.NiceVideoPlayer;
import com.xiao.nicevideoplayer.TxVideoPlayerController;
import com.xiao.nicevideoplayer.f_2;

import plant.three.ofive.ad.AdBaseActivity;
import plant.three.ofvie.R;

public class SimplePlayer extends AdBaseActivity  {
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.video_player)
    NiceVideoPlayer videoPlayer;
    @BindView(R.id.bannerView)
    ViewGroup bannerView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_simple_play;
    }

    @Override
    protected void initView() {
        setupPlayer();
    }

    private void setupPlayer() {
        String title = getIntent().getStringExtra("title");
        String rawId = getIntent().getStringExtra("rawId");
        topBar.setTitle(title);
        topBar.addRightImageButton(R.mipmap.back_white_icon, R.id.topbar_right_btn).setOnClickListener(view -> onBackClick(view));

        videoPlayer.setPlayerType(222);
        videoPlayer.l(rawId, null);
        // The controller gets the title and is attached before start, so it is in place when
        // playback begins.
        TxVideoPlayerController controller = new TxVideoPlayerController(this);
        controller.setTitle(title);
        videoPlayer.setController(controller);
        videoPlayer.start();
        showBannerAd(bannerView);
    }

    private void onBackClick(View view) {
        finish();
    }


    @Override
    protected void onDestroy() {
        f_2.a().b();
        super.onDestroy();
    }

    @Override
    protected void doOnBackPressed() {
        // When b() returns true, the key press only calls c() and the activity stays open;
        // otherwise the base class handles the back press.
        if (videoPlayer != null && videoPlayer.b()) {
            videoPlayer.c();
        } else {
            super.doOnBackPressed();
        }
    }

}
