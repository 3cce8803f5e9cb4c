package plant.three.ofive.base;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;

import com.qmuiteam.qmui.arch.QMUIFragment;
import com.qmuiteam.qmui.widget.dialog.e_2;

public abstract class BaseFragment extends QMUIFragment {
  private e_2 loadingDialog;
  private e_2 tipDialog;
  protected FragmentActivity activity;
  protected Context context;
  /**
   * This makes initData run on the first Y call of this instance only. Later calls skip it.
   */
  private boolean firstLoad = true;

  protected abstract int getLayoutId();

  protected void initView() {
  }

  protected void initData() {
  }

  protected void showTipDialog(View view, String tip) {
    final e_2.a builder = new e_2.a(getActivity());
    builder.f(4);
    builder.g(tip);
    loadingDialog = builder.a();
    loadingDialog.show();
    // The tip is stored in loadingDialog and dismissed after 1000 ms if it is still showing.
    view.postDelayed(() -> dismissLoadingDialog(), 1000);
  }

  protected void onSystemPermissionBack() {
    System.out.println("BaseFragment-turnSystemPermissionBack");
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only request code 1025 reaches onSystemPermissionBack. Other results go to super alone.
    if (requestCode == 1025) {
      onSystemPermissionBack();
    }
  }

  @Override
  protected View N() {
    activity = getActivity();
    context = getContext();
    // The view is inflated with a null parent, so layout_* attributes on the XML root are not
    // applied.
    View rootView = LayoutInflater.from(activity).inflate(getLayoutId(), null);
    ButterKnife.b(this, rootView);
    // initView runs after inflation and binding, so it can use the views.
    initView();
    return rootView;
  }

  @Override
  protected void Y(View view) {
    super.Y(view);
    if (firstLoad){
      initData();
      firstLoad = false;
    }
  }

  @Override
  public void onDestroy() {
    if(org.greenrobot.eventbus.c.c().j(this)){
      org.greenrobot.eventbus.c.c().r(this);
    }
    super.onDestroy();
    // The dialogs are cancelled after super.onDestroy and nulled so the fragment drops its
    // references.
    if(null != loadingDialog){
      loadingDialog.cancel();
      loadingDialog = null;
    }
    if(null != tipDialog){
      tipDialog.cancel();
      tipDialog = null;
    }
  }

  private void dismissLoadingDialog() {
    if(null != loadingDialog && loadingDialog.isShowing()){
      loadingDialog.dismiss();
      return;
    }
  }
}
