/*
 * Binds each LogModel to an item_log row with its title, content and a horizontal image strip. The
 * img field holds a serialized list that FileUtils.deserializeList turns into strings for a new
 * PictureAdapter created on every bind.
 */
package plant.three.ofive.adapter;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import plant.three.ofive.entity.LogModel;
import plant.three.ofive.util.FileUtils;
import plant.three.ofvie.R;

public class LogAdapter extends BaseQuickAdapter<LogModel, BaseViewHolder> {
  /**
   * Overwritten on each bind, so it refers only to the adapter of the most recently bound row.
   */
  private PictureAdapter pictureAdapter;

  public LogAdapter() {
    super(R.layout.item_log);
  }

  @Override
  protected void convert(BaseViewHolder helper, LogModel item) {
    RecyclerView rv1 = helper.getView(R.id.list1);
    rv1.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
    pictureAdapter = new PictureAdapter();
    // Only a null img hides the strip. An empty string still goes through deserializeList.
    if (item.getImg() == null){
      // This branch does not attach the new adapter, so a recycled list1 keeps its earlier adapter
      // but stays hidden.
      rv1.setVisibility(View.GONE);
    } else {
      rv1.setVisibility(View.VISIBLE);
      List<String> list = FileUtils.deserializeList(item.getImg());
      pictureAdapter.setNewInstance(list);
      rv1.setAdapter(pictureAdapter);
      pictureAdapter.notifyDataSetChanged();
    }
    helper.setText(R.id.title, item.getTitle());
    helper.setText(R.id.content, item.getContent());
  }
}
