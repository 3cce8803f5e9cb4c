/*
 * Robolectric tests for the article screens: each test starts MainActivity with ads hidden, taps
 * rows in the home list, the more screen or the second tab, and checks that the detail screen gets
 * the matching DataModel and loads rewritten HTML into its WebView. Expected rows are indexes into
 * DatabaseHelper.loadDataModels, so the positions depend on the rows in the bundled database. The
 * last test checks the database copy: a row deleted from the copied file is missing on the next
 * load, and no handles stay open.
 */
package plant.three.ofive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDebug;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import plant.three.ofive.activty.ArticleDetailActivity;
import plant.three.ofive.activty.MoreActivity;
import plant.three.ofive.ad.AdConfig;
import plant.three.ofive.entity.DataModel;
import plant.three.ofive.fragment.HomeFrament;
import plant.three.ofive.fragment.Tab2Frament;
import plant.three.ofive.util.DatabaseHelper;
import plant.three.ofvie.R;

@RunWith(RobolectricTestRunner.class)
public class ArticlesTest {

    private MainActivity main;

    @Before
    public void openMainScreen() {
        // Set before the activity is built, because showBannerAd and showFullScreenAd both check
        // this flag first and then load nothing.
        AdConfig.hideAd = true;
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private View homeView() {
        // Looks for the home tab among the fragments the main screen has added; if no HomeFrament
        // is found the test fails with an AssertionError.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof HomeFrament) {
                return fragment.getView();
            }
        }
        throw new AssertionError("no home tab");
    }

    private static View row(View root, int listId, int position) {
        RecyclerView list = root.findViewById(listId);
        // The row must already be laid out, since findViewHolderForAdapterPosition returns null
        // for a position that has no view, and reading itemView would then throw.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Opens the detail screen that a tap started and returns the HTML it shows. */
    private static String openedArticle(String title) throws InterruptedException {
        Intent intent = Ui.nextStarted();
        assertEquals(ArticleDetailActivity.class.getName(), intent.getComponent().getClassName());
        // The tapped row's DataModel arrives as a Serializable extra under the model key, and its
        // title shows which article was opened.
        assertEquals(title, ((DataModel) intent.getSerializableExtra("model")).getTitle());
        ArticleDetailActivity detail = Robolectric.buildActivity(ArticleDetailActivity.class, intent).setup().get();
        ShadowWebView web = shadowOf((WebView) detail.findViewById(R.id.webView));
        // The HTML is read only after loadDataWithBaseURL has been recorded; until then the
        // shadow's last load is null.
        Ui.waitFor(() -> web.getLastLoadDataWithBaseURL() != null);
        return web.getLastLoadDataWithBaseURL().data;
    }

    @Test
    public void homeRowOpensItsArticleRewritten() throws Exception {
        // The first row of the lower home list is expected to open database row 121, with its
        // image stretched to full width and automatic height, inline styles and links removed, and
        // the view-original text present.
        Ui.click(row(homeView(), R.id.list2, 0));
        String html = openedArticle(DatabaseHelper.loadDataModels().get(121).getTitle());
        assertTrue(html.contains("src=\"https://www.nyzy.com/uploads/tezhong/122.jpg\""));
        assertTrue(html.contains("width=\"100%\""));
        assertTrue(html.contains("height=\"auto\""));
        assertFalse(html.contains("style="));
        assertFalse(html.contains("href"));
        assertTrue(html.contains("查看原文"));
    }

    @Test
    public void homeListsShowTheirRowsAndTheTopPicture() throws Exception {
        View home = homeView();
        // Rows 70-71 above, rows 121-220 below; the title slot shows the type before 种.
        assertEquals(2, ((RecyclerView) home.findViewById(R.id.list1)).getAdapter().getItemCount());
        assertEquals(100, ((RecyclerView) home.findViewById(R.id.list2)).getAdapter().getItemCount());
        DataModel row70 = DatabaseHelper.loadDataModels().get(70);
        assertEquals("药材种植", row70.getType());
        // Worked case: row 70's type 药材种植 is cut before its first 种, so the title slot shows 药材.
        assertEquals("药材", ((TextView) row(home, R.id.list1, 0).findViewById(R.id.title)).getText().toString());
        assertEquals("果树", ((TextView) row(home, R.id.list2, 0).findViewById(R.id.type)).getText().toString());
        DataModel row138 = DatabaseHelper.loadDataModels().get(138);
        // The top area shows row 138's miaoshu text, and tapping the top picture should open that
        // same row.
        assertEquals(row138.getMiaoshu(), ((TextView) home.findViewById(R.id.title)).getText().toString());
        Ui.click(home.findViewById(R.id.iv_top));
        openedArticle(row138.getTitle());
    }

    @Test
    public void moreListsRowsFrom240() throws Exception {
        // The more link should start MoreActivity, which is expected to list 20 rows beginning at
        // database row 240.
        Ui.click(homeView(), "更多 >");
        Intent intent = Ui.nextStarted();
        assertEquals(MoreActivity.class.getName(), intent.getComponent().getClassName());
        MoreActivity more = Robolectric.buildActivity(MoreActivity.class, intent).setup().get();
        assertEquals(20, ((RecyclerView) more.findViewById(R.id.list)).getAdapter().getItemCount());
        Ui.click(row(more.getWindow().getDecorView(), R.id.list, 0));
        openedArticle(DatabaseHelper.loadDataModels().get(240).getTitle());
    }

    @Test
    public void tab2OpensRowsLikeHome() throws Exception {
        Tab2Frament tab2 = new Tab2Frament();
        // Tab2Frament is added straight over the content so it can be tested without switching
        // tabs; its second upper row is expected to open row 37.
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab2).commitNow();
        Ui.idle();
        Ui.click(row(tab2.getView(), R.id.list1, 1));
        openedArticle(DatabaseHelper.loadDataModels().get(37).getTitle());
    }

    @Test
    public void databaseIsCopiedOnceThenReadBack() {
        File copy = RuntimeEnvironment.getApplication().getDatabasePath("data.db");
        // The first load is expected to return 260 rows and to leave the copied file at the app's
        // database path.
        assertEquals(260, DatabaseHelper.loadDataModels().size());
        assertTrue(copy.exists());
        SQLiteDatabase db = SQLiteDatabase.openDatabase(copy.getPath(), null, SQLiteDatabase.OPEN_READWRITE);
        // Deleting id 1 from the copy and then reading 259 rows shows that later loads read the
        // copy rather than copying the bundled file again.
        db.delete("tezhong", "id = ?", new String[]{"1"});
        db.close();
        assertEquals(259, DatabaseHelper.loadDataModels().size());
        // Each load closes the handle it opened.
        assertTrue(SQLiteDebug.getDatabaseInfo().dbStats.isEmpty());
    }
}
