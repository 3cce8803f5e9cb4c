package plant.three.ofive.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import plant.three.ofvie.R;

/**
 * Each String item goes to Glide for the img view, with R.mipmap.ic_empty passed to placeholder. The list is
 * fixed at construction.
 */
public class PicAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
  public PicAdapter(List<String> data) {
    super(R.layout.item_pic_2, data);
  }

  @Override
  protected void convert(BaseViewHolder helper, String item) {
    Glide.with(getContext()).load(item).placeholder(R.mipmap.ic_empty)
        .into((ImageView) helper.findView(R.id.img));
  }
}
