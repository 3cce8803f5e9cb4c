/*
 * Shows each String as an image: Glide loads it into the img view of item_picture, with no
 * placeholder. Items arrive later through setNewInstance, as LogAdapter does.
 */
package plant.three.ofive.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import plant.three.ofvie.R;

public class PictureAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
  public PictureAdapter() {
    super(R.layout.item_picture);
  }

  @Override
  protected void convert(BaseViewHolder helper, String item) {
    Glide.with(getContext()).load(item).into((ImageView) helper.findView(R.id.img));
  }
}
