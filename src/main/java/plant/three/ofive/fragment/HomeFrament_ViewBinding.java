/*
 * Binds HomeFrament's views from its inflated layout. The constructor looks up list1, list2, the
 * header image and the title by id and assigns them to the fragment's package-private fields, then
 * attaches a debouncing click listener to more1 that forwards the tapped view to target.onClick.
 * Each lookup throws if the id is missing or has another view type, naming the field or method in
 * the message.
 */
package plant.three.ofive.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;

import plant.three.ofvie.R;

public class HomeFrament_ViewBinding implements Unbinder {
    public HomeFrament_ViewBinding(final HomeFrament target, View source) {
        target.list1 = Utils.findRequiredViewAsType(source, R.id.list1, "field 'list1'", RecyclerView.class);
        target.list2 = Utils.findRequiredViewAsType(source, R.id.list2, "field 'list2'", RecyclerView.class);
        target.img = Utils.findRequiredViewAsType(source, R.id.iv_top, "field 'img'", QMUIRadiusImageView2.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        View view = Utils.findRequiredView(source, R.id.more1, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
    }
}
