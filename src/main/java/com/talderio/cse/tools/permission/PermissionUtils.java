/*
 * Checks a set of runtime permissions and calls back only once all of them are granted. If any is
 * missing, checkPermissions shows an explanation dialog. Confirming it goes to request, which
 * registers a one-off launcher and asks the system; cancelling just closes the dialog with no
 * callback.
 */
package com.talderio.cse.tools.permission;

import android.Manifest;
import android.content.pm.PackageManager;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import com.talderio.cse.R;
import com.talderio.cse.databinding.DiaPermissionExplainBinding;
import com.talderio.cse.dialog.MyDialog;
import com.talderio.cse.tools.AppUtils;
import com.talderio.cse.tools.ViewUtils;

/**
 * 权限申请：先说明用途，再向系统申请，全部同意后回调
 */
public class PermissionUtils {

    public interface Callback {
        void onGranted(String[] permissions);
    }

    public static String[] storage() {
        return new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    }

    public static void checkPermissions(ComponentActivity activity, String explanation, String[] permissions, Callback callback) {
        boolean granted = true;
        for (String permission : permissions) {
            // A single missing permission is enough to show the dialog for the whole set.
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                granted = false;
            }
        }
        if (granted) {
            callback.onGranted(permissions);
            return;
        }
        DiaPermissionExplainBinding explainBinding = (DiaPermissionExplainBinding) ViewUtils.getViewBinding(activity, R.layout.dia_permission_explain);
        // The dialog width is four fifths of the screen width: 1080 px gives 864 px.
        MyDialog dia = MyDialog.initDia(activity, AppUtils.getMaxPx_Width() * 4 / 5, explainBinding.getRoot());
        explainBinding.tvPermissionReason.setText(explanation);
        explainBinding.tvCancel.setOnClickListener(v -> dia.dismiss());
        explainBinding.tvConfirm.setOnClickListener(v -> {
            dia.dismiss();
            request(activity, permissions, callback);
        });
        dia.show();
    }

    /**
     * 向系统申请，结果经 activity 的 onRequestPermissionsResult 回到这里
     */
    static void request(ComponentActivity activity, String[] permissions, Callback callback) {
        // A one-element array lets the result lambda reach the launcher it is assigned to and
        // unregister it after the first result.
        ActivityResultLauncher<String[]>[] launcher = new ActivityResultLauncher[1];
        launcher[0] = activity.getActivityResultRegistry().register("permission", new ActivityResultContracts.RequestMultiplePermissions(), result -> {
            launcher[0].unregister();
            // Both an empty map, which the contract returns when the request is cancelled, and any
            // denied entry skip the callback.
            if (!result.isEmpty() && !result.containsValue(false)) {
                callback.onGranted(permissions);
            }
        });
        launcher[0].launch(permissions);
    }
}
