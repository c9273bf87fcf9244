package com.pelbetra.scenicview.ui.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import com.yingyongduoduo.ad.ADControl;

import org.greenrobot.eventbus.EventBus;

/**
 * Sets the layout from initLayout through data binding, then runs initParam and initView.
 */
public abstract class BaseActivity<VB extends ViewDataBinding> extends FragmentActivity {
    protected VB viewBinding;
    protected ADControl adControl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = DataBindingUtil.setContentView(this, initLayout(savedInstanceState));
        if (initADControl()) {
            adControl = new ADControl();
        }
        if (initEventBus()) {
            EventBus.getDefault().register(this);
        }
        initParam();
        initView();
    }

    @Override
    protected void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    protected abstract int initLayout(Bundle savedInstanceState);

    public void initParam() {
    }

    public void initView() {
    }

    /**
     * True keeps this screen registered with EventBus while it lives.
     */
    public boolean initEventBus() {
        return false;
    }

    public boolean initADControl() {
        return false;
    }

    public void showAlertDialog(String title, String message, DialogInterface.OnClickListener listener) {
        new AlertDialog.Builder(this).setTitle(title).setMessage(message)
                .setPositiveButton("确定", listener).show();
    }

    public void showVipDialog() {
        showAlertDialog("开通VIP", "该功能仅对VIP会员开放，开通VIP后即可使用", null);
    }
}
