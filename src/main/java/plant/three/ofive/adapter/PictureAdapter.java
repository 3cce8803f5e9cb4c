package plant.three.ofive.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import plant.three.ofvie.R;

/**
 * This works like PicAdapter but uses item_picture, starts with no data and passes no ic_empty
 * resource.
 */
public class PictureAdapter extends g.a.a.a.a.a<String, BaseViewHolder> {
  public PictureAdapter() {
    super(R.layout.item_picture);
  }

  @Override
  protected void j(BaseViewHolder helper, String item) {
    com.bumptech.glide.b.t(getContext()).s(item).p0((ImageView) helper.findView(R.id.img));
  }
}
