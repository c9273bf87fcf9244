// Small replacement for RxPermissions (not served): asks Android through a headless child fragment.
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public class RxPermissions {
    private static final String TAG = "RxPermissions";
    private final Fragment fragment;

    public RxPermissions(Fragment fragment) {
        this.fragment = fragment;
    }

    /** Emits true once all the permissions are granted, false when any is denied. */
    public Observable<Boolean> request(String... permissions) {
        boolean granted = true;
        for (String permission : permissions) {
            granted &= ContextCompat.checkSelfPermission(fragment.requireContext(), permission) == PackageManager.PERMISSION_GRANTED;
        }
        if (granted) {
            return Observable.just(true);
        }
        RequestFragment request = (RequestFragment) fragment.getChildFragmentManager().findFragmentByTag(TAG);
        if (request == null) {
            request = new RequestFragment();
            fragment.getChildFragmentManager().beginTransaction().add(request, TAG).commitNow();
        }
        // The stub asks Android as soon as request() is called, while RxPermissions itself waits
        // until the returned Observable is subscribed before it asks.
        request.requestPermissions(permissions, 42);
        return request.result.take(1);
    }

    public static class RequestFragment extends Fragment {
        final PublishSubject<Boolean> result = PublishSubject.create();

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            boolean granted = grantResults.length > 0;
            for (int grant : grantResults) {
                granted &= grant == PackageManager.PERMISSION_GRANTED;
            }
            result.onNext(granted);
        }
    }
}
