/*
 * Asks for consent at start: showIfNeeded checks a flag in the privacy preferences and, when it is
 * unset, builds a message with two tappable links and shows a dialog that neither back nor an
 * outside tap can close. Only the agree action writes the flag, so after a disagree nothing is
 * stored and the next call shows the dialog again. Each action dismisses the dialog before it
 * hands control to the callback.
 */
package plant.three.ofive.view;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.view.View;

import com.qmuiteam.qmui.span.QMUITouchableSpan;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

import plant.three.ofive.activty.PrivacyActivity;

/**
 * The privacy consent asked for on the first start; the answer "agree" is remembered.
 */
public class PrivacyDialog {

    public interface PrivacyCallback {
        void onAgree();

        void onDisagree();
    }

    private static final String KEY_AGREED = "agreed";

    /**
     * Returns true when the dialog is shown; false, with nothing shown, once the user has agreed.
     */
    public static boolean showIfNeeded(Activity activity, PrivacyCallback callback) {
        SharedPreferences prefs = activity.getSharedPreferences("privacy", Context.MODE_PRIVATE);
        // A stored true means consent was already given, so the caller gets false and must go on
        // by itself.
        if (prefs.getBoolean(KEY_AGREED, false)) {
            return false;
        }
        SpannableStringBuilder message = new SpannableStringBuilder(
                "欢迎使用！请阅读并同意");
        appendLink(message, "《用户协议》", activity, 1);
        message.append("和");
        appendLink(message, "《隐私政策》", activity, 0);
        message.append("，我们将按照约定保护您的个人信息。");
        new QMUIDialog.MessageDialogBuilder(activity)
                .setTitle("用户协议和隐私政策")
                .setMessage(message)
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .addAction("不同意", (dialog, index) -> {
                    dialog.dismiss();
                    callback.onDisagree();
                })
                .addAction("同意", (dialog, index) -> {
                    // The flag is written before onAgree runs, so whatever the callback starts
                    // already finds consent recorded.
                    prefs.edit().putBoolean(KEY_AGREED, true).apply();
                    dialog.dismiss();
                    callback.onAgree();
                })
                .show();
        return true;
    }

    private static void appendLink(SpannableStringBuilder message, String text, Activity activity,
                                   int type) {
        // The span covers exactly the appended link text, from the length before the append to the
        // length after it.
        int start = message.length();
        message.append(text);
        int link = Color.parseColor("#2E9D4F");
        message.setSpan(new QMUITouchableSpan(link, link, Color.TRANSPARENT, Color.LTGRAY) {
            @Override
            public void onSpanClick(View widget) {
                // The first link passes 1 and the second passes 0, so PrivacyActivity can tell
                // which document was tapped.
                PrivacyActivity.start(activity, type);
            }
        }, start, message.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
