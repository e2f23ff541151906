/*
 * Checks runtime permissions and location settings. A single shared instance wraps an
 * RxPermissions object that getInstance rebuilds for the activity passed on each call, and
 * isPermissionGranted reads a result through it. The static checkPermissions and isLocationEnabled
 * need no instance. checkPermissions picks its checking call from the app's target SDK and the
 * device's SDK level, and reports whether all listed permissions are granted.
 */
package reqe.com.richbikeapp.mapservice;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Build;

import androidx.core.content.PermissionChecker;
import androidx.fragment.app.FragmentActivity;

import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

/**
 * Singleton wrapper around RxPermissions, tied to the activity passed on the latest getInstance
 * call.
 */
public class PermissionHelper {
    public static String CAMERA_PERMISSION = Manifest.permission.CAMERA;
    RxPermissions rxPermissions;
    /**
     * volatile lets the double-checked null test in getInstance see a fully built instance written
     * by another thread.
     */
    private static volatile PermissionHelper instance;

    /**
     * Later getInstance calls replace this RxPermissions with one for the activity they pass.
     */
    private PermissionHelper(FragmentActivity activity) {
        rxPermissions = new RxPermissions(activity);
    }

    public static PermissionHelper getInstance(FragmentActivity activity) {
        // The first call builds the instance inside the lock and returns at once. Every later call
        // falls through and swaps in a new RxPermissions for the given activity.
        if (instance == null) {
            synchronized (PermissionHelper.class) {
                if (instance == null) {
                    instance = new PermissionHelper(activity);
                    return instance;
                }
            }
        }
        synchronized (PermissionHelper.class) {
            instance.rxPermissions = new RxPermissions(activity);
        }
        return instance;
    }

    public boolean isPermissionGranted(final String permission) {
        // A one-slot array lets the inner Consumer write the result, since it can only capture
        // effectively final locals. The method returns whatever granted[0] holds when subscribe
        // returns, and that is false unless the consumer has set it.
        final boolean[] granted = new boolean[1];
        // 请求指定权限
        rxPermissions.c(permission)
                .subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permissionResult) {
                        // Only a result whose b is true and whose a equals the requested
                        // permission sets true; both other branches set false.
                        if (permissionResult.b) {
                            if (permission.equals(permissionResult.a)) {
                                granted[0] = true;
                            }
                        } else if (permissionResult.c) {
                            granted[0] = false;
                        } else {
                            granted[0] = false;
                        }
                    }
                });
        return granted[0];
    }

    public static boolean checkPermissions(Activity activity, String... permissions) {
        int targetSdkVersion;
        // If the package lookup fails, targetSdkVersion becomes -1, which sends the check down the
        // second loop.
        try {
            PackageInfo info = activity.getPackageManager().getPackageInfo(
                    activity.getPackageName(), 0);
            targetSdkVersion = info.applicationInfo.targetSdkVersion;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            targetSdkVersion = -1;
        }

        // Starts as false, so an empty permissions list returns false. Each loop stops at the
        // first denied permission, so true means every listed permission is granted.
        boolean granted = false;
        if (targetSdkVersion >= Build.VERSION_CODES.M) {
            //6.0才用动态权限
            for (int i = 0; i < permissions.length; i++) {
                // checkSelfPermission exists only from API 23. Below that, install-time grants are
                // checked through PermissionChecker.
                if (Build.VERSION.SDK_INT >= 23) {
                    granted = (activity.checkSelfPermission(permissions[i]) == PackageManager.PERMISSION_GRANTED);
                } else {
                    granted = (PermissionChecker.checkSelfPermission(activity, permissions[i]) == PackageManager.PERMISSION_GRANTED);
                }
                if (!granted) {
                    break;
                }
            }
        } else {
            // Apps targeting below API 23 check every permission through PermissionChecker,
            // whatever the device level.
            for (int i = 0; i < permissions.length; i++) {
                granted = (PermissionChecker.checkSelfPermission(activity, permissions[i]) == PackageManager.PERMISSION_GRANTED);
                if (!granted) {
                    break;
                }
            }
        }
        return granted;
    }

    /**
     * Same check as LocationUtils.isLocationEnabled: true when the GPS or the network provider is
     * on.
     */
    public static boolean isLocationEnabled(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        boolean gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean networkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        return gpsEnabled || networkEnabled;
    }
}
