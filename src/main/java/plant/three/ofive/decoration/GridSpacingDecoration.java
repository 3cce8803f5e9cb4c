/*
 * Spreads a horizontal gap across grid columns so each column gives up the same total width, and
 * puts topSpacing above every row except the first.
 */
package plant.three.ofive.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GridSpacingDecoration extends RecyclerView.ItemDecoration {
  private int spanCount;
  private int topSpacing;
  private int spacing;

  public GridSpacingDecoration(int spanCount, int topSpacing, int spacing) {
    this.spanCount = spanCount;
    this.topSpacing = topSpacing;
    this.spacing = spacing;
  }

  @Override
  public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
    int spanIndex = parent.getChildAdapterPosition(view) % spanCount;
    outRect.left = spanIndex * spacing / spanCount;
    // (列索引+1)*间隔/列数
    outRect.right = spacing - (spanIndex + 1) * spacing / spanCount;
    // Adapter positions below spanCount get no top offset. All others get topSpacing.
    if (parent.getChildAdapterPosition(view) >= spanCount) {
      outRect.top = topSpacing; // item top
    }
  }
}
