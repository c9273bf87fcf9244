/*
 * Base for the app's screens: onCreate binds the layout, optionally creates ADControl and
 * registers with EventBus, then calls initParam and initView, and onDestroy unregisters again.
 * Subclasses opt in by overriding the boolean hooks. It also holds shared dialogs and helpers for
 * search screens. initSearch wires a text field, a button and a list, and showResults fills that
 * list from the answer that arrives through EventBus.
 */
package com.pelbetra.scenicview.ui.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelbetra.net.net.util.PublicUtil;
import com.pelbetra.scenicview.ui.adapter.TextItemAdapter;
import com.yingyongduoduo.ad.ADControl;

import org.greenrobot.eventbus.EventBus;

import java.util.Collections;
import java.util.List;
import java.util.function.Consumer;

/**
 * Sets the layout from initLayout through data binding, then runs initParam and initView.
 */
public abstract class BaseActivity<VB extends ViewDataBinding> extends FragmentActivity {
    protected VB viewBinding;
    protected ADControl adControl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is set before the hooks run, so initParam and initView can use viewBinding.
        viewBinding = DataBindingUtil.setContentView(this, initLayout(savedInstanceState));
        if (initADControl()) {
            adControl = new ADControl();
        }
        // Registration happens before initView, so replies to requests sent from there are
        // delivered. A subclass that returns true needs at least one @Subscribe method, since
        // EventBus rejects a class without one.
        if (initEventBus()) {
            EventBus.getDefault().register(this);
        }
        initParam();
        initView();
    }

    @Override
    protected void onDestroy() {
        // Only screens that registered in onCreate are unregistered here.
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
        // A null listener just closes the dialog when 确定 is pressed.
        new AlertDialog.Builder(this).setTitle(title).setMessage(message)
                .setPositiveButton("确定", listener).show();
    }

    public void showVipDialog() {
        showAlertDialog("开通VIP", "该功能仅对VIP会员开放，开通VIP后即可使用", null);
    }

    /** The button or the keyboard's search action searches a non-blank keyword. */
    protected void initSearch(View back, EditText et, View btn, RecyclerView list, RecyclerView.Adapter<?> adapter, Consumer<String> search) {
        back.setOnClickListener(v -> finish());
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        // The button goes through the same editor-action path, so it shares the blank check and
        // keyboard closing below.
        btn.setOnClickListener(v -> et.onEditorAction(EditorInfo.IME_ACTION_SEARCH));
        et.setOnEditorActionListener((v, actionId, event) -> {
            // Other IME actions fall through to default handling, but a hardware key event (event
            // not null) still counts as a search.
            if (actionId != EditorInfo.IME_ACTION_SEARCH && actionId != EditorInfo.IME_ACTION_DONE && event == null) {
                return false;
            }
            String keyword = et.getText().toString().trim();
            // A blank keyword is consumed without starting a search.
            if (!keyword.isEmpty()) {
                PublicUtil.closeKeyboard(et, this);
                search.accept(keyword);
            }
            return true;
        });
    }

    /** Lists results, or says there are none. */
    protected <T> void showResults(TextItemAdapter<T> adapter, List<T> items) {
        // A failed request passes null, which clears the list like an empty result and shows the
        // toast.
        adapter.setData(items == null ? Collections.emptyList() : items);
        if (adapter.getItemCount() == 0) {
            Toast.makeText(this, "没有搜索到结果", Toast.LENGTH_SHORT).show();
        }
    }
}
