/*
 * Robolectric tests of the quiz screen DatiActivity, whose "type" extra picks a question set.
 * option finds the shown question in QueEntity.getData() by its text and maps its answer letter to
 * one of the four option views, so the tests can answer right or wrong without knowing the set.
 * The right and wrong counters are read as text, and the Next and Previous buttons are found by
 * their labels.
 */
package plant.three.ofive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import plant.three.ofive.activty.DatiActivity;
import plant.three.ofive.ad.AdConfig;
import plant.three.ofive.entity.QueEntity;
import plant.three.ofive.fragment.QuestionFrament;
import plant.three.ofvie.R;

@RunWith(RobolectricTestRunner.class)
public class QuizTest {

    /**
     * Index order must follow the answer letters: A is 0, B is 1, C is 2, D is 3.
     */
    private static final int[] OPTIONS = {R.id.cbA, R.id.cbB, R.id.cbC, R.id.cbD};

    /**
     * Set by open and by the first test; text and option read the screen through it.
     */
    private DatiActivity quiz;

    @Before
    public void hideAds() {
        AdConfig.hideAd = true;
    }

    private DatiActivity open(int type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DatiActivity.class).putExtra("type", type);
        return quiz = Robolectric.buildActivity(DatiActivity.class, intent).setup().get();
    }

    private String text(int id) {
        return ((TextView) quiz.findViewById(id)).getText().toString();
    }

    /**
     * Folds every run of whitespace into one space and trims, so the question view's text and the
     * data's text compare equal even where their line breaks or spacing differ.
     */
    private static String plain(String html) {
        return html.replaceAll("\\s+", " ").trim();
    }

    /** The option view of the shown question's right answer (right) or of a wrong one. */
    private View option(boolean right) {
        String shown = plain(text(R.id.tvQuestion));
        for (QueEntity question : QueEntity.getData()) {
            if (plain(question.Question).equals(shown)) {
                // The answer's first letter minus 'A' gives the option index: answer "C" gives 2
                // and cbC; a wrong pick takes the next option, wrapping, so "D" gives (3 + 1) % 4
                // = 0 and cbA.
                int answer = question.AnswerTrue.charAt(0) - 'A';
                return quiz.findViewById(OPTIONS[right ? answer : (answer + 1) % 4]);
            }
        }
        throw new AssertionError("unknown question " + shown);
    }

    @Test
    public void openASetAndAnswerRightAndWrong() {
        // The question tab's fragment exists right after setup, so the pager is not moved here.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View tab = null;
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof QuestionFrament) {
                tab = fragment.getView();
            }
        }
        assertNotNull(tab);
        // Tapping the set's label has to start the quiz with type 1, and the quiz's top bar shows
        // the same label.
        Ui.click(tab, "种植业");
        Intent intent = Ui.nextStarted();
        assertEquals(1, intent.getIntExtra("type", 0));
        quiz = Robolectric.buildActivity(DatiActivity.class, intent).setup().get();
        assertNotNull(Ui.find(quiz.findViewById(R.id.topbar), "种植业"));

        // A right answer raises the right count to 1 and locks every option.
        Ui.click(option(true));
        assertEquals("1", text(R.id.update_right));
        assertFalse(quiz.findViewById(R.id.cbA).isEnabled());
        Ui.click(quiz.getWindow().getDecorView(), "下一题");
        // A wrong answer on the next question leaves the right count at 1 and raises the wrong
        // count to 1.
        Ui.click(option(false));
        assertEquals("1", text(R.id.update_right));
        assertEquals("1", text(R.id.update_rong));
    }

    @Test
    public void goingBackToAnAnsweredQuestionKeepsTheCounts() {
        // Coming back to an answered question must neither count it again nor unlock its options.
        open(1);
        Ui.click(option(true));
        Ui.click(quiz.getWindow().getDecorView(), "下一题");
        Ui.click(quiz.getWindow().getDecorView(), "上一题");
        assertEquals("1", text(R.id.update_right));
        assertEquals("0", text(R.id.update_rong));
        assertFalse(quiz.findViewById(R.id.cbB).isEnabled());
    }

    @Test
    public void firstAndLastQuestionsTellTheUser() {
        // On the first question, Previous shows a dialog; nine Nexts reach the tenth question, and
        // one more shows the last-question dialog, so set 1 is expected to hold ten questions.
        open(1);
        Ui.click(quiz.getWindow().getDecorView(), "上一题");
        assertNotNull(Ui.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "已经是第一题了"));
        for (int i = 0; i < 9; i++) {
            Ui.click(quiz.getWindow().getDecorView(), "下一题");
        }
        Ui.click(quiz.getWindow().getDecorView(), "下一题");
        assertNotNull(Ui.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "已经是最后一题了"));
    }

    @Test
    public void nextOnTheFifthQuestionUnlocksOnceThroughTheAd() {
        // Ads are on for this test only; hideAds sets the static flag back before the next test.
        AdConfig.hideAd = false;
        RuntimeEnvironment.getApplication().getSharedPreferences("ad_config", Context.MODE_PRIVATE).edit()
                .putString("three", "code-1").commit();
        open(2);
        // The button is found once and reused; four taps from the first question show the fifth.
        View next = Ui.find(quiz.getWindow().getDecorView(), "下一题");
        for (int i = 0; i < 4; i++) {
            Ui.click(next);
        }
        String fifth = text(R.id.tvQuestion);
        // performClick is called directly, not through Ui.click, so the looper is not idled and
        // the check below still sees the fifth question before the posted ad result runs.
        next.performClick();
        // The unlock ad is asked for first; it has none to show, so the unlock goes ahead.
        assertEquals(fifth, text(R.id.tvQuestion));
        Ui.idle();
        assertNotEquals(fifth, text(R.id.tvQuestion));
        // Going back and forward again must not ask for the unlock a second time.
        Ui.click(quiz.getWindow().getDecorView(), "上一题");
        assertEquals(fifth, text(R.id.tvQuestion));
        next.performClick();
        // Once unlocked, Next moves on at once.
        assertNotEquals(fifth, text(R.id.tvQuestion));
        // Lets the tap debouncer (shared by every screen) take taps again.
        Ui.idle();
    }

    @Test
    public void grainCleaningByWidthAndThicknessIsTheSieve() {
        open(3);
        // Looks through at most ten questions for the one about width and thickness; if none
        // matches, the loop stops on the tenth and the answer check below fails.
        for (int i = 0; i < 9 && !text(R.id.tvQuestion).contains("宽度和厚度"); i++) {
            Ui.click(quiz.getWindow().getDecorView(), "下一题");
        }
        Ui.click(quiz.findViewById(R.id.cbB));
        assertEquals("1", text(R.id.update_right));
    }

    @Test
    public void trueFalseQuestionsShowTwoOptions() {
        // Set 6 is true/false: only options A and B show, C and D are gone, and the options start
        // enabled.
        open(6);
        assertEquals("A : 正确", text(R.id.optionA));
        assertEquals("B : 错误", text(R.id.optionB));
        assertEquals(View.GONE, quiz.findViewById(R.id.cbC).getVisibility());
        assertEquals(View.GONE, quiz.findViewById(R.id.cbD).getVisibility());
        assertTrue(quiz.findViewById(R.id.cbA).isEnabled());
    }
}
