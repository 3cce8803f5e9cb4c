/*
 * Passes the requested permissions to a j_2 built for the activity and answers through the
 * anonymous callback handed to its f method. When a reports allGranted, the optional GrantCallback
 * runs. When a reports otherwise, or b is called, a QMUI dialog asks whether to go grant them, and
 * its yes action calls j_2.h with the permission list it was given.
 */
package plant.three.ofive.util;

import android.app.Activity;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

import g.c.a.j_2;

import java.util.List;

public class PermissionHelper {

    public interface GrantCallback {
        void onGranted();
    }

    public static void requestPermissions(Activity activity, final GrantCallback callback, String... permissions) {
        j_2 request = j_2.j(activity);
        request.e(permissions);
        request.f(new g.c.a.d_2() {
            // Belongs to this one callback, so the dialog appears at most once per
            // requestPermissions call even if both a and b fire.
            boolean dialogShown = false;

            @Override
            public void a(List<String> permissions, boolean allGranted) {
                if (allGranted) {
                    // 权限已全部授予
                    if (callback != null) {
                        // callback may be null, in which case a full grant does nothing.
                        callback.onGranted();
                    }
                } else if (!dialogShown) {
                    // 显示权限提示对话框
                    showPermissionDialog(activity, permissions);
                    dialogShown = true; // 标记对话框已显示
                }
            }

            @Override
            public void b(List<String> permissions, boolean doNotAskAgain) {
                // doNotAskAgain is not read; b shows the same dialog whatever its value.
                if (!dialogShown) {
                    // 显示权限提示对话框
                    showPermissionDialog(activity, permissions);
                    dialogShown = true; // 标记对话框已显示
                }
            }
        });
    }

    private static void showPermissionDialog(Activity activity, List<String> permissions) {
        QMUIDialog.MessageDialogBuilder builder = new QMUIDialog.MessageDialogBuilder(activity);
        builder.setMessage("未授予相关权限，功能无法正常使用，是否去授权？");
        builder.addAction("否", (dialog, which) -> dialog.dismiss());
        builder.addAction("是", (dialog, which) -> {
            dialog.dismiss();
            j_2.h(activity, permissions);
        });
        builder.show();
    }
}
