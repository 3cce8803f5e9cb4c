package plant.three.ofive.adapter;

import android.widget.ImageView;

import com.bumptech.glide.i_2;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import plant.three.ofvie.R;

/**
 * Each String item goes to Glide for the img view, with R.mipmap.ic_empty passed to Q. The list is
 * fixed at construction.
 */
public class PicAdapter extends g.a.a.a.a.a<String, BaseViewHolder> {
  public PicAdapter(List<String> data) {
    super(R.layout.item_pic_2, data);
  }

  @Override
  protected void j(BaseViewHolder helper, String item) {
    i_2 requestBuilder =
        (i_2) com.bumptech.glide.b.t(getContext()).s(item).Q(R.mipmap.ic_empty);
    requestBuilder.p0((ImageView) helper.findView(R.id.img));
  }
}
