/*
 * Robolectric tests of the notes feature: the notes tab of MainActivity lists notes, LogActivity
 * writes or edits one, and LitePal stores them as LogModel rows. The helpers are used in order:
 * allowAllFiles sets the storage permission, openNote builds the editor from the intent a tap
 * started, write and pick fill it in, save taps its button, and notesTab and row read the list
 * back. Each test acts only through taps and looper idles, then checks the views, the tab's logs
 * list and the database.
 */
package plant.three.ofive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.os.Process;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import plant.three.ofive.activty.LogActivity;
import plant.three.ofive.ad.AdConfig;
import plant.three.ofive.entity.LogModel;
import plant.three.ofive.fragment.LogFrament;
import plant.three.ofive.util.FileUtils;
import plant.three.ofvie.R;

@RunWith(RobolectricTestRunner.class)
public class NotesTest {

    /**
     * AdConfig.hideAd is static, so it outlives a test; setting it before every test undoes
     * QuizTest turning ads on.
     */
    @Before
    public void hideAds() {
        AdConfig.hideAd = true;
    }

    /**
     * Sets the all-files-access app op for this process's uid and package through the shadow
     * AppOpsManager. MODE_ALLOWED lets the add button go straight to the picker; MODE_ERRORED
     * makes it ask first, as the last test shows.
     */
    private static void allowAllFiles(int mode) {
        Context app = RuntimeEnvironment.getApplication();
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                Process.myUid(), app.getPackageName(), mode);
    }

    /**
     * Checks that the intent names LogActivity before building it, so a tap that started some
     * other screen fails here and not later on a missing view; setup() takes the activity through
     * create, start and resume.
     */
    private static LogActivity openNote(Intent intent) {
        assertEquals(LogActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(LogActivity.class, intent).setup().get();
    }

    private static void write(LogActivity note, String title, String content) {
        ((EditText) note.findViewById(R.id.title)).setText(title);
        ((EditText) note.findViewById(R.id.content)).setText(content);
    }

    /** Picks the given pictures in the system picker that the add button opens. */
    private static void pick(LogActivity note, String... uris) {
        // The add button has to start the picker for result, otherwise
        // getNextStartedActivityForResult gives nothing to answer.
        Ui.click(note.findViewById(R.id.add));
        ShadowActivity shadow = shadowOf(note);
        Intent picker = shadow.getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        assertEquals("image/*", picker.getType());
        // Delivers RESULT_OK with the picked URIs as ClipData to the activity's result handling,
        // then idles so work it posts has run before the caller checks the list.
        shadow.receiveResult(picker, Activity.RESULT_OK, Ui.picked(uris));
        Ui.idle();
    }

    private static void save(LogActivity note) {
        // The save button is found by its text anywhere under the decor view, so a layout change
        // that moves it does not break the helper.
        Ui.click(note.getWindow().getDecorView(), "保存");
    }

    private static LogFrament notesTab(ActivityController<MainActivity> main) {
        // Assumes the notes tab is page 2 of the pager; the idle lets its fragment attach before
        // the search below.
        main.get().<androidx.viewpager.widget.ViewPager>findViewById(R.id.pager).setCurrentItem(2);
        Ui.idle();
        for (Fragment fragment : main.get().getSupportFragmentManager().getFragments()) {
            if (fragment instanceof LogFrament) {
                return (LogFrament) fragment;
            }
        }
        // Reached when no LogFrament is attached, for example if the tab order changes.
        throw new AssertionError("no notes tab");
    }

    private static View row(LogFrament tab, int position) {
        RecyclerView list = tab.getView().findViewById(R.id.list1);
        // findViewHolderForAdapterPosition gives null for a row that has not been bound, which
        // ends in a NullPointerException here, so call it only after the list has been idled.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void addListEditAndDeleteANoteWithPictures() {
        allowAllFiles(AppOpsManager.MODE_ALLOWED);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        LogFrament tab = notesTab(main);
        // No note is stored yet, so the empty picture shows.
        assertEquals(View.VISIBLE, tab.getView().findViewById(R.id.iv_empty).getVisibility());

        Ui.click(tab.getView().findViewById(R.id.add));
        LogActivity note = openNote(Ui.nextStarted());
        write(note, "播种", "今天种了蓝莓");
        // Two picks give two items in the editor's picture list, which the next line checks.
        pick(note, "file:///sdcard/DCIM/a.jpg", "file:///sdcard/DCIM/b.jpg");
        assertEquals(2, note.<RecyclerView>findViewById(R.id.list1).getAdapter().getItemCount());
        save(note);
        assertTrue(note.isFinishing());

        // The saved note is expected to show in the tab after its activity is paused and resumed,
        // with no direct call into the tab.
        main.pause().resume();
        Ui.idle();
        assertEquals(1, tab.logs.size());
        assertEquals(View.GONE, tab.getView().findViewById(R.id.iv_empty).getVisibility());
        assertEquals("播种", ((TextView) row(tab, 0).findViewById(R.id.title)).getText().toString());

        // Tapping the row opens the editor on that note; its title being filled in shows the note
        // came along with the intent.
        Ui.click(row(tab, 0));
        note = openNote(Ui.nextStarted());
        assertEquals("播种", ((EditText) note.findViewById(R.id.title)).getText().toString());
        write(note, "施肥", "今天施了肥");
        save(note);
        main.pause().resume();
        Ui.idle();
        // Still one note after the second save, so editing changed the row instead of adding one.
        assertEquals(1, tab.logs.size());
        assertEquals("施肥", ((TextView) row(tab, 0).findViewById(R.id.title)).getText().toString());

        // performLongClick returns true only when a long-click listener handled it; the handler is
        // expected to show the delete dialog.
        assertTrue(row(tab, 0).performLongClick());
        Ui.idle();
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertNotNull(Ui.find(dialog, "确定要删除这条笔记吗？"));
        Ui.click(dialog, "删除");
        assertTrue(tab.logs.isEmpty());
        // The delete has to reach the database too, not only the tab's list.
        assertTrue(LitePal.order("id desc").find(LogModel.class).isEmpty());
        assertEquals(View.VISIBLE, tab.getView().findViewById(R.id.iv_empty).getVisibility());
    }

    @Test
    public void blankTitleOrContentIsRefused() {
        // An intent with no extras opens the editor for a new note.
        LogActivity note = openNote(new Intent(RuntimeEnvironment.getApplication(), LogActivity.class));
        // A title of spaces counts as blank, so the save is refused and a dialog shows the prompt.
        write(note, "  ", "内容");
        save(note);
        assertFalse(note.isFinishing());
        assertNotNull(Ui.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "请输入内容！"));
        // An empty content is refused the same way; after both tries the table is still empty.
        write(note, "标题", "");
        save(note);
        assertFalse(note.isFinishing());
        assertTrue(LitePal.order("id desc").find(LogModel.class).isEmpty());
    }

    @Test
    public void editKeepsTheRowAndItsPictures() {
        // Two rows are stored so that the check below can tell an update of this row from an
        // insert of a new one.
        LogModel saved = new LogModel();
        saved.setTitle("旧");
        saved.setContent("旧内容");
        // The pictures are kept as one serialized string in the img column.
        saved.setImg(FileUtils.serializeList(Arrays.asList("file:///a.jpg", "content://media/7")));
        assertTrue(saved.save());
        LogModel other = new LogModel();
        other.setTitle("另一条");
        other.setContent("x");
        other.save();

        // type 1 with the stored model opens the editor in edit mode; its two stored pictures show
        // at once.
        LogActivity note = openNote(new Intent(RuntimeEnvironment.getApplication(), LogActivity.class)
                .putExtra("type", 1).putExtra("model", saved));
        assertEquals(2, note.<RecyclerView>findViewById(R.id.list1).getAdapter().getItemCount());
        write(note, "新", "新内容");
        save(note);

        // Ordered by id descending, the later row (other) comes first and saved second; the same
        // id at index 1 with the new title and the same two URIs shows the row was updated in
        // place with its pictures kept.
        List<LogModel> notes = LitePal.order("id desc").find(LogModel.class);
        assertEquals(2, notes.size());
        assertEquals(saved.getId(), notes.get(1).getId());
        assertEquals("新", notes.get(1).getTitle());
        assertEquals(Arrays.asList("file:///a.jpg", "content://media/7"), FileUtils.deserializeList(notes.get(1).getImg()));
        assertEquals("另一条", notes.get(0).getTitle());
    }

    @Test
    public void deniedStorageAsksAndOpensTheSettingsPage() {
        // With all-files access refused, the add button asks first; tapping the yes button must
        // start the system page for granting all-files access.
        allowAllFiles(AppOpsManager.MODE_ERRORED);
        LogActivity note = openNote(new Intent(RuntimeEnvironment.getApplication(), LogActivity.class));
        Ui.click(note.findViewById(R.id.add));
        Ui.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "是");
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, Ui.nextStarted().getAction());
    }
}
