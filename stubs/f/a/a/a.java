package f.a.a;

import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the image preview library (not served): collects the pictures and the one to show
 * first, then opens PreviewActivity on them.
 */
public class a {

    private static final a instance = new a();

    private Context context;
    private int index;
    private List<String> images = new ArrayList<>();
    private boolean showIndicator;
    private boolean showCloseButton;

    public static a l() {
        return instance;
    }

    public a F(Context value) {
        context = value;
        return this;
    }

    public a H(int value) {
        index = value;
        return this;
    }

    public a G(List<String> value) {
        images = value;
        return this;
    }

    /** Shows "n/total" over the picture. */
    public a I(boolean value) {
        showIndicator = value;
        return this;
    }

    /** Shows a close button. */
    public a J(boolean value) {
        showCloseButton = value;
        return this;
    }

    public void K() {
        Intent intent = new Intent(context, PreviewActivity.class)
                .putStringArrayListExtra("images", new ArrayList<>(images))
                .putExtra("index", index)
                .putExtra("indicator", showIndicator)
                .putExtra("close", showCloseButton);
        context.startActivity(intent);
    }
}
