/*
 * Quiz screen for one question category chosen by the "type" intent extra. loadQuestions picks and
 * shuffles a question list, and showCurrentQuestion draws the question at index, resetting option
 * images and replaying any stored answer. Single-choice clicks go to checkAnswer, which stores the
 * answer by question ID, updates the right and wrong counters once per question and locks the
 * options. The previous and next buttons move index, but moving past the fifth question first
 * requires an unlock ad whose close callback advances. Question text is rendered from HTML, with
 * images loaded asynchronously by GlideImageGetter.
 */
package plant.three.ofive.activty;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.text.Html;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import plant.three.ofive.ad.AdBaseActivity;
import plant.three.ofive.entity.QueEntity;
import plant.three.ofvie.R;

@SuppressLint("NonConstantResourceId")
public class DatiActivity extends AdBaseActivity {


    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.tvQuestion)
    TextView tvQuestion;
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.optionA)
    TextView optionA;
    @BindView(R.id.cbA)
    ImageView cbA;
    @BindView(R.id.optionB)
    TextView optionB;
    @BindView(R.id.cbB)
    ImageView cbB;
    @BindView(R.id.optionC)
    TextView optionC;
    @BindView(R.id.cbC)
    ImageView cbC;
    @BindView(R.id.optionD)
    TextView optionD;
    @BindView(R.id.cbD)
    ImageView cbD;
    @BindView(R.id.update_right)
    TextView update_right;
    @BindView(R.id.update_rong)
    TextView update_wrong;
    @BindView(R.id.bannerView)
    FrameLayout bannerView;

    /**
     * Replaced by loadQuestions; stays empty for an unknown type.
     */
    private List<QueEntity> questions = new ArrayList<>();
    /**
     * Position in the shuffled list, kept within 0 to questions.size() - 1 by onViewClick.
     */
    private int index = 0;
    /**
     * Set by showCurrentQuestion and read by every click handler and by checkAnswer.
     */
    private QueEntity currentQuestion;
    /**
     * Last letter picked for each question, keyed by question ID rather than index, so answers
     * stay tied to their questions under any shuffle order and are redrawn on revisit.
     */
    private final Map<Integer, String> answers = new HashMap<>();
    private int wrongCount = 0;
    private int rightCount = 0;
    private int type;
    /**
     * Becomes true once onAdClosed runs and stays true for the activity's life, so the ad gate at
     * index 4 opens only once.
     */
    private boolean unlocked = false;

    /**
     * 点击选项事件
     */
    private void bindClicks() {
        // Clicks are set on the check images, not on the option text views.
        cbA.setOnClickListener(v -> onOptionAClick(v));
        cbB.setOnClickListener(v -> onOptionBClick(v));
        cbC.setOnClickListener(v -> onOptionCClick(v));
        cbD.setOnClickListener(v -> onOptionDClick(v));
    }

    /**
     * Stores and scores the answer (a stored answer replayed is not scored again), then locks the
     * options. The correct option gets the selected image, and a wrong pick then gets the normal
     * image. Both switches expect single letters A to D; any other value marks nothing.
     */
    private void checkAnswer(String answer) {
        // Read before put: a first answer scores, while the redraw call from showCurrentQuestion
        // for an already answered question finds the key and skips scoring. For example, picking B
        // on question ID 7 adds one to a counter; revisiting ID 7 calls checkAnswer("B") again
        // without counting.
        boolean replayed = answers.containsKey(currentQuestion.ID);
        answers.put(currentQuestion.ID, answer);
        // Case is ignored here, so a stored key "a" counts answer "A" as right.
        boolean isRight = currentQuestion.AnswerTrue.equalsIgnoreCase(answer);
        if (!replayed) {
            updateScore(isRight);
        }
        // Locking here means a question is answered at most once; showCurrentQuestion also keeps
        // answered questions locked.
        setOptionsEnabled(false);
        switch (currentQuestion.AnswerTrue) {
            case "A":
                cbA.setImageResource(R.mipmap.subject_item_double_sel);
                break;
            case "B":
                cbB.setImageResource(R.mipmap.subject_item_double_sel);
                break;
            case "C":
                cbC.setImageResource(R.mipmap.subject_item_double_sel);
                break;
            case "D":
                cbD.setImageResource(R.mipmap.subject_item_double_sel);
                break;
        }
        if (!isRight) {
            switch (answer) {
                case "A":
                    cbA.setImageResource(R.mipmap.subject_item_double_nor);
                    break;
                case "B":
                    cbB.setImageResource(R.mipmap.subject_item_double_nor);
                    break;
                case "C":
                    cbC.setImageResource(R.mipmap.subject_item_double_nor);
                    break;
                case "D":
                    cbD.setImageResource(R.mipmap.subject_item_double_nor);
                    break;
            }
        }
    }

    private void onOptionAClick(View v) {
        // Single-choice clicks are scored at once; for multi-choice questions a click only toggles
        // this option's selected flag and image.
        if (!currentQuestion.isMulti()) {
            checkAnswer("A");
            setOptionsEnabled(false);
        } else {
            cbA.setSelected(!cbA.isSelected());
            if (cbA.isSelected()) {
                cbA.setImageResource(R.mipmap.subject_item_double_sel);
            } else {
                cbA.setImageResource(R.mipmap.subject_item_double_nor);
            }
        }
    }

    private void onOptionBClick(View v) {
        if (!currentQuestion.isMulti()) {
            checkAnswer("B");
            setOptionsEnabled(false);
        } else {
            cbB.setSelected(!cbB.isSelected());
            if (cbB.isSelected()) {
                cbB.setImageResource(R.mipmap.subject_item_double_sel);
            } else {
                cbB.setImageResource(R.mipmap.subject_item_double_nor);
            }
        }
    }

    private void onOptionCClick(View v) {
        if (!currentQuestion.isMulti()) {
            checkAnswer("C");
            setOptionsEnabled(false);
        } else {
            cbC.setSelected(!cbC.isSelected());
            if (cbC.isSelected()) {
                cbC.setImageResource(R.mipmap.subject_item_double_sel);
            } else {
                cbC.setImageResource(R.mipmap.subject_item_double_nor);
            }
        }
    }

    private void onOptionDClick(View v) {
        if (!currentQuestion.isMulti()) {
            checkAnswer("D");
            setOptionsEnabled(false);
        } else {
            cbD.setSelected(!cbD.isSelected());
            if (cbD.isSelected()) {
                cbD.setImageResource(R.mipmap.subject_item_double_sel);
            } else {
                cbD.setImageResource(R.mipmap.subject_item_double_nor);
            }
        }
    }

    private void onBackClick(View v) {
        finish();
    }

    private void loadQuestions(int type) {
        // Types 1 to 5 set the title and the list; type 6 sets only the list. Any other type,
        // including the default 0 from initView, leaves questions empty, so questions.get(0) in
        // showCurrentQuestion throws IndexOutOfBoundsException.
        switch (type) {
            case 1:
                topBar.setTitle("种植业");
                this.questions = QueEntity.getData();
                break;
            case 2:
                topBar.setTitle("养殖业");
                this.questions = QueEntity.getData2();
                break;
            case 3:
                topBar.setTitle("农业机械");
                this.questions = QueEntity.getData3();
                break;
            case 4:
                topBar.setTitle("加工工艺");
                this.questions = QueEntity.getData4();
                break;
            case 5:
                topBar.setTitle("技术");
                this.questions = QueEntity.getData5();
                break;
            case 6:
                this.questions = QueEntity.getData6();
                break;
        }
        // Shuffling gives a new order on each launch, so index 0 holds a random question.
        Collections.shuffle(questions);
        showCurrentQuestion();
    }

    /**
     * Only the check images are toggled, because they carry the click listeners.
     */
    private void setOptionsEnabled(boolean enabled) {
        cbA.setEnabled(enabled);
        cbB.setEnabled(enabled);
        cbC.setEnabled(enabled);
        cbD.setEnabled(enabled);
    }

    @SuppressLint("SetTextI18n")
    private void updateScore(boolean isRight) {
        // Pre-increment shows the updated count, so the first right answer displays 1.
        if (isRight) {
            update_right.setText((++rightCount) + "");
        } else {
            update_wrong.setText((++wrongCount) + "");
        }
    }

    private void showQuestionText() {
        tvQuestion.setText(currentQuestion.Question);
        // The HTML version replaces the plain text just set; img tags go through GlideImageGetter,
        // which fills its drawables later.
        tvQuestion.setText(Html.fromHtml(currentQuestion.Question, new GlideImageGetter(), null));
    }

    @SuppressLint("SetTextI18n")
    private void showCurrentQuestion() {
        // Throws if questions is empty or index is out of range.
        currentQuestion = questions.get(this.index);
        Glide.with(context)
                .load(currentQuestion.img)
                .into(img);
        // Images and selected flags are reset before any replay, so marks from the previous
        // question do not carry over.
        cbA.setImageResource(R.mipmap.bg_option);
        cbB.setImageResource(R.mipmap.bg_option);
        cbC.setImageResource(R.mipmap.bg_option);
        cbD.setImageResource(R.mipmap.bg_option);
        cbA.setSelected(false);
        cbB.setSelected(false);
        cbC.setSelected(false);
        cbD.setSelected(false);
        // An answered question is redrawn through checkAnswer with its stored letter and stays
        // locked; an unanswered one is unlocked.
        if (answers.containsKey(currentQuestion.ID)) {
            String userAnswer = answers.get(currentQuestion.ID);
            checkAnswer(userAnswer);
            setOptionsEnabled(false);
        } else {
            setOptionsEnabled(true);
        }
        showQuestionText();
        // True/false questions reuse A and B as true and false and hide the C and D options.
        if (currentQuestion.isJudge()) {
            optionA.setText("A : " + "正确");
            optionB.setText("B : " + "错误");
            cbC.setVisibility(View.GONE);
            cbD.setVisibility(View.GONE);
            optionC.setVisibility(View.GONE);
            optionD.setVisibility(View.GONE);
        } else {
            optionA.setText("A : " + currentQuestion.An1);
            optionB.setText("B : " + currentQuestion.An2);
            optionC.setText("C : " + currentQuestion.An3);
            optionD.setText("D : " + currentQuestion.An4);
            cbC.setVisibility(View.VISIBLE);
            cbD.setVisibility(View.VISIBLE);
            optionC.setVisibility(View.VISIBLE);
            optionD.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dati;
    }

    @Override
    protected void initView() {
        // A missing extra yields 0, which loadQuestions does not handle.
        type = getIntent().getIntExtra("type", 0);
        topBar.addRightImageButton(R.mipmap.back_icon, R.id.topbar_right_btn).setOnClickListener(v -> onBackClick(v));
        bindClicks();
        loadQuestions(type);

        showBannerAd(bannerView);
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.tvNext, R.id.tvPre})
    public void onViewClick(View view) {
        // The buttons move index by one within the list bounds, showing a tip at either end.
        switch (view.getId()) {
            case R.id.tvPre:
                if (index == 0) {
                    showTipDialog(topBar, "已经是第一题了");
                    return;
                }
                index--;
                break;
            case R.id.tvNext:
                if (index == questions.size() - 1) {
                    showTipDialog(topBar, "已经是最后一题了");
                    return;
                }
                // Gate on leaving the fifth question: the ad is shown and index stays at 4 until
                // onAdClosed advances it. The last-question check runs first, so with exactly 5
                // questions the tip appears instead of the ad.
                if (index == 4 && !unlocked) {
                    showUnlockAd();
                    return;
                }
                index++;
                break;
            default:
                return;
        }
        // Reached only after index changed; the early returns skip the redraw.
        showCurrentQuestion();
    }

    @Override
    protected void onAdClosed() {
        super.onAdClosed();
        // Marks the gate open and takes the step to the next question that onViewClick held back;
        // for example, index 4 becomes 5.
        unlocked = true;
        index++;
        showCurrentQuestion();
    }

    private class GlideImageGetter implements Html.ImageGetter {

        @Override
        public Drawable getDrawable(String source) {
            // Html.fromHtml needs a drawable at once, so an empty LevelListDrawable is returned
            // now and filled when Glide delivers the bitmap.
            LevelListDrawable levelListDrawable = new LevelListDrawable();
            RequestBuilder<Bitmap> bitmapRequestBuilder = Glide.with(context).asBitmap();
            bitmapRequestBuilder.load(source);
            bitmapRequestBuilder.into(new CustomTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                    if (bitmap != null) {
                        BitmapDrawable bitmapDrawable = new BitmapDrawable(getResources(), bitmap);
                        // The bitmap is added at level 1 and the bounds are fixed to a 100dp
                        // square, so every image shows at that size whatever its aspect ratio.
                        levelListDrawable.addLevel(1, 1, bitmapDrawable);
                        levelListDrawable.setBounds(0, 0, QMUIDisplayHelper.dp2px(context, 100), QMUIDisplayHelper.dp2px(context, 100));
                        levelListDrawable.setLevel(1);
                        tvQuestion.invalidate();
                        // Setting the same text again makes the TextView lay out the span with the
                        // drawable's new bounds; invalidate alone would only redraw without
                        // resizing it.
                        tvQuestion.setText(tvQuestion.getText());
                    }
                }

                @Override
                public void onLoadCleared(Drawable placeholder) {
                }
            });
            // Until the bitmap arrives the drawable has empty bounds, so the image takes no space.
            return levelListDrawable;
        }
    }
}
