/*
 * Interprets a permission request result and calls at most one of three hooks that subclasses
 * supply. Results are scanned in order. The first refusal stops the scan and picks either denied
 * or permanently denied. Granted runs only when no refusal was seen.
 */
package app.support;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentActivity;

public abstract class PermissionResultHandler implements ActivityCompat.OnRequestPermissionsResultCallback {

    public boolean permissionGranted;
    public Activity activity;
    public int requestCode;
    public String[] permissions;

    public PermissionResultHandler(FragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRequestPermissionsResult(int _requestCode, String[] requestedPermissions, int[] grantedResults) {
        int index = 0;

        // The loop is bounded by requestedPermissions but indexes grantedResults, so both arrays
        // must be the same length. With empty arrays, permissionGranted keeps its previous value,
        // and that value alone decides whether onPermissionGranted runs.
        for (int count = requestedPermissions.length; index < count; ++index) {
            int result = grantedResults[index];
            if (result == PackageManager.PERMISSION_GRANTED) {
                this.permissionGranted = true;
            } else {
                // A refusal for which no rationale should be shown, such as after "don't ask
                // again", is treated as permanent.
                boolean showRationale = ActivityCompat.shouldShowRequestPermissionRationale(this.activity, requestedPermissions[index]);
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
