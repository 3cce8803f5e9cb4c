/*
 * Base for QMUI fragments. The N override inflates getLayoutId, binds ButterKnife to the root and
 * calls initView, while the Y override runs initData only on its first call for this instance. It
 * also shows a one-second info tip, routes request code 1025 to onSystemPermissionBack, and in
 * onDestroy unregisters from EventBus and cancels its dialogs.
 */
package plant.three.ofive.base;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;

import org.greenrobot.eventbus.EventBus;

import com.qmuiteam.qmui.arch.QMUIFragment;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

public abstract class BaseFragment extends QMUIFragment {
  private QMUITipDialog loadingDialog;
  private QMUITipDialog tipDialog;
  protected FragmentActivity activity;
  protected Context context;
  /**
   * Cleared after the first Y call, so initData runs once per instance even if Y runs again.
   */
  private boolean firstLoad = true;

  protected abstract int getLayoutId();

  protected void initView() {
  }

  protected void initData() {
  }

  protected void showTipDialog(View view, String tip) {
    // Same flow as BaseActivity.showTipDialog but with the info icon; the dialog is dismissed 1000
    // ms later if still showing.
    final QMUITipDialog.Builder builder = new QMUITipDialog.Builder(getActivity());
    builder.setIconType(QMUITipDialog.Builder.ICON_TYPE_INFO);
    builder.setTipWord(tip);
    loadingDialog = builder.create();
    loadingDialog.show();
    view.postDelayed(() -> dismissLoadingDialog(), 1000);
  }

  protected void onSystemPermissionBack() {
    System.out.println("BaseFragment-turnSystemPermissionBack");
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (requestCode == 1025) {
      onSystemPermissionBack();
    }
  }

  @Override
  protected View N() {
    activity = getActivity();
    context = getContext();
    // Inflated with no parent view; activity and context are refreshed on every call before this.
    View rootView = LayoutInflater.from(activity).inflate(getLayoutId(), null);
    ButterKnife.bind(this, rootView);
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
    if(EventBus.getDefault().isRegistered(this)){
      EventBus.getDefault().unregister(this);
    }
    super.onDestroy();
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
