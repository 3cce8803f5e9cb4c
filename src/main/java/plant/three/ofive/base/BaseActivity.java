/*
 * Sets up every subclass in onCreate: status bar mode from isImmersive, the push_left transition,
 * then onPreCreate, setContentView with getLayoutId, ButterKnife.bind and initView in that order.
 * Two QMUI tip dialogs are kept, one closed automatically after a second and one left to the
 * subclass, and onDestroy cancels both after unregistering from EventBus. Request code 1025 in
 * onActivityResult is routed to onSystemPermissionBack.
 */
package plant.three.ofive.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;

import com.qmuiteam.qmui.arch.b;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import org.greenrobot.eventbus.EventBus;

import plant.three.ofvie.R;

/**
 * Activity 基础类
 */

public abstract class BaseActivity extends b {

  /**
   * Both are set to this in onCreate, before onPreCreate runs, and are null until then.
   */
  protected Context context;
  protected BaseActivity activity;

  /**
   * loadingDialog holds the showTipDialog dialog and alertDialog the showLoadingDialog one;
   * onDestroy cancels each one that is non-null.
   */
  private QMUITipDialog loadingDialog;
  private QMUITipDialog alertDialog;

  protected abstract int getLayoutId();

  /**
   * When this is true, onCreate sets the status bar to light mode, and when false to dark mode.
   * Subclasses override it to switch.
   */
  public boolean isImmersive(){
    return true;
  }

  /**
   * 子布局先处理一些东西，比如获取Intent传来的数据
   */
  protected void onPreCreate(){

  }

  protected abstract void initView();

  protected void showTipDialog(View view, String tip) {
    final QMUITipDialog.Builder builder = new QMUITipDialog.Builder(this);
    builder.setIconType(QMUITipDialog.Builder.ICON_TYPE_FAIL);
    builder.setTipWord(tip);
    loadingDialog = builder.create();
    loadingDialog.show();
    // Dismissed 1000 ms later through the view's message queue; dismissLoadingDialog does nothing
    // if the dialog is no longer showing.
    view.postDelayed(() -> dismissLoadingDialog(), 1000);
  }

  protected void showLoadingDialog(String message){
    alertDialog = null;
    final QMUITipDialog.Builder builder = new QMUITipDialog.Builder(this);
    builder.setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING);
    builder.setTipWord(message);
    alertDialog = builder.create();
    alertDialog.show();
  }

  /**
   * The loading dialog stays up until this is called or onDestroy cancels it.
   */
  protected void dismissAlertDialog() {
    if(null != alertDialog) {
      alertDialog.dismiss();
    }
  }

  /**
   * The default only prints; subclasses override it to act on request code 1025.
   */
  protected void onSystemPermissionBack() {
    System.out.println("BaseActivity-turnSystemPermissionBack");
  }

  @Override
  public void finish() {
    super.finish();
    // Runs after super.finish so back_enter and back_exit replace the default closing animation.
    overridePendingTransition(R.anim.back_enter, R.anim.back_exit);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (requestCode == 1025) {
      onSystemPermissionBack();
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // 状态栏前景色
    if (isImmersive()) {
      QMUIStatusBarHelper.setStatusBarLightMode(this);
    } else {
      QMUIStatusBarHelper.setStatusBarDarkMode(this);
    }
    context = this;
    activity = this;
    overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);

    // The order matters: onPreCreate runs before setContentView, so it can read Intent data before
    // any view exists. initView runs only after ButterKnife.bind.
    onPreCreate();

    setContentView(getLayoutId());
    ButterKnife.bind(this);
    initView();
  }

  @Override
  protected void onDestroy() {

    if(EventBus.getDefault().isRegistered(this)){
      EventBus.getDefault().unregister(this);
    }

    super.onDestroy();

    if(null != loadingDialog){
      loadingDialog.cancel();
      loadingDialog = null;
    }

    if(null != alertDialog){
      alertDialog.cancel();
      alertDialog = null;
    }
  }

  private void dismissLoadingDialog() {
    if(null != loadingDialog && loadingDialog.isShowing()){
      loadingDialog.dismiss();
      return;
    }
  }
}
