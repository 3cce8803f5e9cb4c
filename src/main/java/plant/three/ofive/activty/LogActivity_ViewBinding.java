package plant.three.ofive.activty;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.b.c;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import plant.three.ofvie.R;

/**
 * Fills LogActivity's view fields from the given root by id. The ids title and content feed
 * et_title and et_content, so renaming either id means updating this mapping.
 */
public class LogActivity_ViewBinding implements Unbinder {
  public LogActivity_ViewBinding(LogActivity target, View source) {
    target.topbar = c.c(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    target.et_title = c.c(source, R.id.title, "field 'et_title'", EditText.class);
    target.et_content = c.c(source, R.id.content, "field 'et_content'", EditText.class);
    target.list1 = c.c(source, R.id.list1, "field 'list1'", RecyclerView.class);
    target.time = c.c(source, R.id.time, "field 'time'", TextView.class);
    target.add = c.c(source, R.id.add, "field 'add'", TextView.class);
    target.bannerView = c.c(source, R.id.bannerView, "field 'bannerView'", FrameLayout.class);
  }
}
