package app.support;

import android.app.Activity;

import androidx.fragment.app.q_2;

public abstract class PermissionResultHandler implements b0.b_2.d_2 {

    public boolean permissionGranted;
    public Activity activity;
    public int requestCode;
    public String[] permissions;

    public PermissionResultHandler(q_2 activity) {
        this.activity = activity;
    }

    @Override
    public final void onRequestPermissionsResult(int _requestCode, String[] requestedPermissions, int[] grantedResults) {
        int index = 0;

        for (int count = requestedPermissions.length; index < count; ++index) {
            int result = grantedResults[index];
            if (result == 0) {
                this.permissionGranted = true;
            } else {
                boolean showRationale = b0.b_2.e(this.activity, requestedPermissions[index]);
                if (showRationale) {
                    this.permissionGranted = false;
                    this.onPermissionDenied();
                    break;
                }

                this.permissionGranted = false;
                this.onPermissionPermanentlyDenied();
                break;
            }
        }
        if (this.permissionGranted) {
            this.onPermissionGranted();
        }
    }

    public abstract void onPermissionDenied();

    public abstract void onPermissionGranted();

    public abstract void onPermissionPermanentlyDenied();
}
