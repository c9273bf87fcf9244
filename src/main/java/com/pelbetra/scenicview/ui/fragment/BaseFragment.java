package com.pelbetra.scenicview.ui.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.pelbetra.scenicview.widget.dialog.RationaleDialog;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.lang.reflect.Method;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Inflates getLayoutId through data binding and calls initView once the view exists. A fragment
 * with @Subscribe methods is registered with EventBus only while it is resumed and shown, so a
 * hidden tab does not take the events that the visible screen asked for.
 */
public abstract class BaseFragment<VB extends ViewDataBinding> extends Fragment {
    protected VB binding;
    protected View rootView;
    protected Activity activity;
    private ProgressDialog loadingDialog;
    private final CompositeDisposable disposables = new CompositeDisposable();

    public abstract int getLayoutId(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        activity = requireActivity();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(inflater, container, savedInstanceState), container, false);
        rootView = binding.getRoot();
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Before initView, as its requests may be answered before onResume.
        listenEvents(!isHidden());
        initView();
    }

    protected void initView() {
    }

    public boolean isImmersive() {
        return false;
    }

    public boolean hasMap() {
        return false;
    }

    public boolean isRefreshable() {
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        listenEvents(!isHidden());
    }

    @Override
    public void onPause() {
        listenEvents(false);
        super.onPause();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        listenEvents(!hidden && isResumed());
    }

    private void listenEvents(boolean listen) {
        EventBus bus = EventBus.getDefault();
        if (listen && !bus.isRegistered(this) && subscribes()) {
            bus.register(this);
        } else if (!listen && bus.isRegistered(this)) {
            bus.unregister(this);
        }
    }

    private boolean subscribes() {
        for (Method method : getClass().getMethods()) {
            if (method.isAnnotationPresent(Subscribe.class)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onDestroy() {
        disposables.clear();
        dismissLoadingDialog();
        super.onDestroy();
    }

    public void addDisposable(Disposable disposable) {
        disposables.add(disposable);
    }

    public void showLoading() {
        if (loadingDialog == null || !loadingDialog.isShowing()) {
            loadingDialog = ProgressDialog.show(activity, null, "加载中...");
        }
    }

    public void hideLoading() {
        dismissLoadingDialog();
    }

    public void dismissLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    public void showVipDialog() {
        showVipDialog(false);
    }

    /**
     * @param pay true for the gate on a paid map feature, such as deep zoom
     */
    public void showVipDialog(boolean pay) {
        new AlertDialog.Builder(activity).setTitle("开通VIP")
                .setMessage(pay ? "高清地图仅对VIP会员开放，开通VIP后即可查看" : "该功能仅对VIP会员开放，开通VIP后即可使用")
                .setPositiveButton("确定", null).show();
    }

    public void showConfirmDialog(String title, String message, String ok, String cancel, RationaleDialog.RationaleCallback callback) {
        RationaleDialog.show(activity, title, message, ok, cancel, callback);
    }
}
