/*
 * Reads the display metrics of a context's resources and gives screen sizes in pixels or in dp,
 * where dp is pixels divided by the density.
 */
package plant.three.ofive.ad;

import android.content.Context;
import android.util.DisplayMetrics;

public class ScreenUtils {

    private static DisplayMetrics metrics(Context context) {
        return context.getResources().getDisplayMetrics();
    }

    public static int getWidthPx(Context context) {
        return metrics(context).widthPixels;
    }

    public static int getHeightPx(Context context) {
        return metrics(context).heightPixels;
    }

    /**
     * For example, 1080 px at density 3.0 gives 360 dp, the width AdBaseActivity asks the banner
     * to fill.
     */
    public static float getDpWidth(Context context) {
        return getWidthPx(context) / metrics(context).density;
    }

    public static float getDpHeight(Context context, int heightPx) {
        return heightPx / metrics(context).density;
    }
}
