/*
 * Binds each DataModel to an item_article2 row. Glide loads img with ic_empty as placeholder, and
 * three text views get title, miaoshu and a prefix of type.
 */
package plant.three.ofive.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import plant.three.ofive.entity.DataModel;
import plant.three.ofvie.R;

public class ArticleAdapter extends BaseQuickAdapter<DataModel, BaseViewHolder> {
  public ArticleAdapter(List<DataModel> data) {
    super(R.layout.item_article2, data);
  }

  @Override
  protected void convert(BaseViewHolder helper, DataModel item) {
    Glide.with(getContext()).load(item.getImg()).placeholder(R.mipmap.ic_empty)
        .into((ImageView) helper.findView(R.id.img));
    helper.setText(R.id.title, item.getTitle());
    helper.setText(R.id.title2, item.getMiaoshu());
    // Only the text before the first 种 is shown: a type of "AB种C" gives indexOf 2 and displays
    // "AB".
    helper.setText(R.id.type, item.getType().substring(0, item.getType().indexOf("种")));
  }
}
