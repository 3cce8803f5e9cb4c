/*
 * Binds LogFrament's list, empty image, add button and year text by id from the inflated layout
 * into the fragment's package-private fields. Each lookup throws if the id is absent or has
 * another view type. No click listeners are attached here; LogFrament sets its own in initView.
 */
package plant.three.ofive.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;

import plant.three.ofvie.R;

public class LogFrament_ViewBinding implements Unbinder {
    public LogFrament_ViewBinding(final LogFrament target, View source) {
        target.list1 = Utils.findRequiredViewAsType(source, R.id.list1, "field 'list1'", RecyclerView.class);
        target.iv_empty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'iv_empty'", ImageView.class);
        target.add = Utils.findRequiredViewAsType(source, R.id.add, "field 'add'", QMUIAlphaImageButton.class);
        target.year = Utils.findRequiredViewAsType(source, R.id.year, "field 'year'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
