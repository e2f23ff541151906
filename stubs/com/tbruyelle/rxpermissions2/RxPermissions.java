// Stand-in for RxPermissions 2 (com.tbruyelle.rxpermissions2.RxPermissions): c(permissions) answers each
// permission from what the system already grants this app (no request dialog is shown).
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;

public class RxPermissions {
    private final FragmentActivity activity;

    public RxPermissions(FragmentActivity activity) {
        this.activity = activity;
    }

    public Observable<Permission> c(String... permissions) {
        List<Permission> answers = new ArrayList<>();
        for (String permission : permissions) {
            // A permission not already granted is reported denied at once; the library would first
            // ask the user.
            boolean granted = ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
            boolean rationale = !granted && ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
            answers.add(new Permission(permission, granted, rationale));
        }
        return Observable.fromIterable(answers);
    }
}
