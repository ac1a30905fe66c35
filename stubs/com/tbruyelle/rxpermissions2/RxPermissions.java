// Stand-in for RxPermissions 2 (com.tbruyelle.rxpermissions2): reports whether the permissions are already granted; asks nobody.
package com.tbruyelle.rxpermissions2;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import io.reactivex.Observable;

public class RxPermissions {
    private final Context mContext;

    public RxPermissions(FragmentActivity activity) {
        mContext = activity;
    }

    public RxPermissions(Fragment fragment) {
        mContext = fragment.requireContext();
    }

    /**
     * Emits true only when every permission is granted to the app.
     */
    public Observable<Boolean> request(String... permissions) {
        return Observable.fromCallable(() -> {
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(mContext, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
            return true;
        });
    }
}
