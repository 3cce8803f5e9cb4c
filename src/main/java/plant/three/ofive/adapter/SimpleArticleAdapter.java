/*
 * Binds each DataModel to the item_article layout: Glide loads img with ic_empty as placeholder,
 * and the two text views show a prefix of type and miaoshu.
 */
package plant.three.ofive.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import plant.three.ofive.entity.DataModel;
import plant.three.ofvie.R;

public class SimpleArticleAdapter extends BaseQuickAdapter<DataModel, BaseViewHolder> {
  public SimpleArticleAdapter(List<DataModel> data) {
    super(R.layout.item_article, data);
  }

  @Override
  protected void convert(BaseViewHolder helper, DataModel item) {
    Glide.with(getContext()).load(item.getImg()).placeholder(R.mipmap.ic_empty)
        .into((ImageView) helper.findView(R.id.img));
    // Unlike ArticleAdapter, the title view shows type up to its first 种 rather than the item
    // title, so "AB种C" displays "AB".
    helper.setText(R.id.title, item.getType().substring(0, item.getType().indexOf("种")));
    helper.setText(R.id.title2, item.getMiaoshu());
  }
}
