/*
 * Robolectric tests for screens that are driven by intent extras and pickers: the image grid
 * chosen by a type number, the video player, the third and fourth tabs, and the pick page that
 * answers the system chooser. Ads are hidden before each test. The pick tests share the main
 * controller and fragment that openPickPage sets up, so it must run first; pick then answers each
 * chooser request through the activity's shadow.
 */
package plant.three.ofive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.xiao.nicevideoplayer.NiceVideoPlayer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import plant.three.ofive.activty.ShareActivity;
import plant.three.ofive.activty.SimplePlayer;
import plant.three.ofive.ad.AdConfig;
import plant.three.ofive.entity.PicModel;
import plant.three.ofive.fragment.Tab3Frament;
import plant.three.ofive.fragment.Tab4Fragment;
import plant.three.ofive.fragment.TestFragment;
import plant.three.ofvie.R;

@RunWith(RobolectricTestRunner.class)
public class IntentScreensTest {

    @Before
    public void hideAds() {
        // Hiding ads keeps banner and full-screen ad calls from loading anything, since both check
        // this flag before doing any work.
        AdConfig.hideAd = true;
    }

    private static ShareActivity grid(int type) {
        // The type extra alone decides the grid's title and picture list, as
        // gridTitleAndListFollowTheType checks for each value.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShareActivity.class).putExtra("type", type);
        return Robolectric.buildActivity(ShareActivity.class, intent).setup().get();
    }

    @Test
    public void imageGridOpensThePreviewAtTheTappedPicture() {
        ShareActivity share = grid(3);
        RecyclerView list = share.findViewById(R.id.list);
        // The grid has two columns, and type 3 is expected to show the second quiz picture set.
        assertEquals(2, ((GridLayoutManager) list.getLayoutManager()).getSpanCount());
        assertEquals(PicModel.getDatas2().size(), list.getAdapter().getItemCount());
        Ui.click(list.findViewHolderForAdapterPosition(1).itemView);
        Intent preview = Ui.nextStarted();
        assertEquals("f.a.a.PreviewActivity", preview.getComponent().getClassName());
        // The preview gets the tapped position as index and the whole list as images, so a tap on
        // position 1 opens the second picture of that same list.
        assertEquals(1, preview.getIntExtra("index", -1));
        assertEquals(PicModel.getDatas2(), preview.getStringArrayListExtra("images"));
    }

    @Test
    public void gridTitleAndListFollowTheType() {
        // Titles and sizes line up by index with the type extra, from 0 to 8; for example, type 2
        // shows the joined list from getDatas9 and type 8 shows the tab pictures from getDatas6.
        String[] titles = {"特种养殖", "特种种植", "农作物", "热门", "更多", "水果", "蔬菜", "畜牧", "水果"};
        int[] sizes = {PicModel.getDatas7().size(), PicModel.getDatas8().size(), PicModel.getDatas9().size(),
            PicModel.getDatas2().size(), PicModel.getDatas1().size(), PicModel.getDatas3().size(),
            PicModel.getDatas4().size(), PicModel.getDatas5().size(), PicModel.getDatas6().size()};
        for (int type = 0; type < titles.length; type++) {
            ShareActivity share = grid(type);
            assertNotNull(titles[type], Ui.find(share.findViewById(R.id.topbar), titles[type]));
            assertEquals(sizes[type], ((RecyclerView) share.findViewById(R.id.list)).getAdapter().getItemCount());
        }
    }

    @Test
    public void playerShowsTheTitlePlaysAndLeavesFullScreenFirst() {
        Uri video = Uri.parse("android.resource://plant.three.ofvie/raw/intro");
        // The media info gives the raw video a 5000 ms duration and no preparation delay, so the
        // shadow player can start playing at once.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(RuntimeEnvironment.getApplication(), video, null),
                new ShadowMediaPlayer.MediaInfo(5000, 0));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SimplePlayer.class)
                .putExtra("title", "蓝莓种植").putExtra("rawId", video.toString());
        ActivityController<SimplePlayer> controller = Robolectric.buildActivity(SimplePlayer.class, intent).setup();
        SimplePlayer player = controller.get();
        Ui.idle();
        NiceVideoPlayer videoPlayer = player.findViewById(R.id.video_player);
        assertNotNull(Ui.find(player.findViewById(R.id.topbar), "蓝莓种植"));
        assertNotNull(Ui.find(videoPlayer, "蓝莓种植"));
        assertTrue(videoPlayer.isPlaying());

        // The first back press should only undo the full-screen state and leave the activity open;
        // only the second back press finishes it.
        Ui.click(videoPlayer, "全屏");
        assertTrue(videoPlayer.b());
        player.onBackPressed();
        assertFalse(videoPlayer.b());
        assertFalse(player.isFinishing());
        player.onBackPressed();
        assertTrue(player.isFinishing());
        // Taking the activity through pause, stop and destroy is expected to stop playback.
        controller.pause().stop().destroy();
        assertFalse(videoPlayer.isPlaying());
    }

    @Test
    public void tabsThreeAndFourShowTheirTitles() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Fragment tab3 = new Tab3Frament();
        Fragment tab4 = new Tab4Fragment();
        // Both tabs are added in one transaction over the content, and each is found by its title
        // text inside its own view.
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab3)
                .add(android.R.id.content, tab4).commitNow();
        assertNotNull(Ui.find(tab3.getView(), "壁纸"));
        assertNotNull(Ui.find(tab4.getView(), "语录"));
    }

    /**
     * Set by openPickPage and read by pick, so pick works only after openPickPage has run.
     */
    private ActivityController<MainActivity> main;
    private TestFragment pickPage;

    private void openPickPage() {
        main = Robolectric.buildActivity(MainActivity.class).setup();
        pickPage = new TestFragment();
        main.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, pickPage).commitNow();
        Ui.idle();
    }

    /** Taps the button and answers the system picker with the given items, or cancels it. */
    private Intent pick(String button, int result, String... uris) {
        Ui.click(pickPage.getView(), button);
        ShadowActivity shadow = shadowOf(main.get());
        // The tap is expected to start an activity for result; taking the request off the shadow
        // consumes it, so each pick call answers exactly one chooser.
        Intent picker = shadow.getNextStartedActivityForResult().intent;
        // The chooser's own intent is answered with the given result code and URIs, as a real
        // picker would answer it.
        shadow.receiveResult(picker, result, Ui.picked(uris));
        Ui.idle();
        return picker;
    }

    @Test
    public void pickPageShowsWhatWasPicked() {
        openPickPage();
        assertNotNull(Ui.find(pickPage.getView(), "特种种植"));
        Intent picker = pick("选择一张图片", Activity.RESULT_OK, "file:///sdcard/DCIM/a.jpg");
        assertEquals("image/*", picker.getType());
        assertFalse(picker.getBooleanExtra(Intent.EXTRA_ALLOW_MULTIPLE, true));
        assertNotNull(Ui.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "/sdcard/DCIM/a.jpg"));
    }

    @Test
    public void pickPageCountsSeveralAndIgnoresACancel() {
        openPickPage();
        // Two video URIs should allow multiple choice and produce a dialog that counts 2.
        Intent picker = pick("选择视频", Activity.RESULT_OK, "content://media/v/1", "content://media/v/2");
        assertEquals("video/*", picker.getType());
        assertTrue(picker.getBooleanExtra(Intent.EXTRA_ALLOW_MULTIPLE, false));
        assertNotNull(Ui.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "选择了2个视频"));
        ShadowDialog.getLatestDialog().dismiss();
        // The dialog is dismissed and the shadow record reset so that the null check below sees
        // only what the cancelled pick shows.
        ShadowDialog.reset();

        // A cancelled audio pick is expected to show no dialog at all.
        assertEquals("audio/*", pick("选择音频", Activity.RESULT_CANCELED).getType());
        assertNull(ShadowDialog.getLatestDialog());
    }
}
