/*
 * Hosts five bottom tabs in one container. Each tab's fragment stays alive once created, and
 * switching hides every fragment and then shows one. initView checks for a payment entry class,
 * takes back fragments the manager restored by tag, wires the tab clicks and opens tab 0. Every
 * tab click goes through setCurrentIndex, which recolors the tab bar with setTabTextSelected,
 * hides every existing fragment with hideFragment, and then adds or shows the chosen one in a
 * single transaction. A null fragment field means that tab has not been created yet. Back must be
 * pressed twice within 1.5 seconds to leave.
 */
package com.pelbetra.scenicview.ui.activity;

import android.app.AlertDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.pelbetra.scenicview.databinding.ActivityMainBinding;
import com.pelbetra.scenicview.ui.fragment.FirstFragment;
import com.pelbetra.scenicview.ui.fragment.ListFragment;
import com.pelbetra.scenicview.ui.fragment.TwoFragment;
import com.pelbetra.scenicview.ui.fragment.UserFragment;
import com.pelbetra.scenicview.ui.fragment.WorldScenicFragment;
import com.szrc.dituo.R;

public class MainActivity extends BaseActivity<ActivityMainBinding> implements View.OnClickListener {

    private FragmentManager fragmentManager;
    private FirstFragment firstFragment;
    private TwoFragment twoFragment;
    private UserFragment userFragment;
    private WorldScenicFragment worldScenicFragment;
    private ListFragment vrFragment;
    /**
     * Time in milliseconds of the last back press that showed the hint. It starts at 0, so the
     * first press always shows the hint.
     */
    long lastBackPressTime;

    @Override
    protected int initLayout(Bundle savedInstanceState) {
        return R.layout.activity_main;
    }

    @Override
    public void initView() {
        super.initView();
        try {
            // Only tests whether the class can be loaded, and the loaded class is not kept. If
            // <package>.wxapi.WXPayEntryActivity is absent, the catch shows a message dialog that
            // touching outside will not dismiss.
            Class.forName(getPackageName() + ".wxapi.WXPayEntryActivity");
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
            AlertDialog dialog = new AlertDialog.Builder(this)
                    .setMessage("还未添加微信支付")
                    .create();
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
        }

        fragmentManager = getSupportFragmentManager();
        // After a restore the manager already holds the tabs made before, so take them back.
        firstFragment = (FirstFragment) fragmentManager.findFragmentByTag(FirstFragment.class.getSimpleName());
        twoFragment = (TwoFragment) fragmentManager.findFragmentByTag(TwoFragment.class.getSimpleName());
        // These tags must match the ones setCurrentIndex adds with. Otherwise a restored fragment
        // stays untracked and is never hidden, while a second one is added to the same container.
        userFragment = (UserFragment) fragmentManager.findFragmentByTag("chinaFragment");
        worldScenicFragment = (WorldScenicFragment) fragmentManager.findFragmentByTag("worldFragment");
        vrFragment = (ListFragment) fragmentManager.findFragmentByTag("vrFragment");
        viewBinding.tvTabVR.setOnClickListener(this);
        viewBinding.llTabFirst.setOnClickListener(this);
        viewBinding.llTabTwo.setOnClickListener(this);
        viewBinding.llTabWorld.setOnClickListener(this);
        viewBinding.llTabUser.setOnClickListener(this);
        // For a fragment restored above, this shows the existing one instead of adding a new one.
        setCurrentIndex(0);
    }

    @Override
    public void onBackPressed() {
        // Example: presses at 10000 and 11200 ms are 1200 ms apart, so the second one leaves.
        // Presses at 10000 and 12000 ms are 2000 ms apart, so the second only shows the hint again
        // and restarts the window.
        if (System.currentTimeMillis() - lastBackPressTime > 1500) {
            lastBackPressTime = System.currentTimeMillis();
            Toast.makeText(this, "再按一次返回退出", Toast.LENGTH_SHORT).show();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onClick(View v) {
        // Index order is first 0, two 1, user 2, world 3, VR 4. It must stay in step with the
        // cases in setCurrentIndex and setTabTextSelected.
        switch (v.getId()) {
            case R.id.llTabFirst:
                setCurrentIndex(0);
                break;
            case R.id.llTabTwo:
                setCurrentIndex(1);
                break;
            case R.id.llTabUser:
                setCurrentIndex(2);
                break;
            case R.id.llTabWorld:
                setCurrentIndex(3);
                break;
            case R.id.tvTabVR:
                setCurrentIndex(4);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        adControl.c(this);
    }

    /**
     * Creation is lazy: a fragment is built and added under its tag only the first time its index
     * is chosen, and after that it is only shown, so its state survives tab switches. An index
     * outside 0..4 still resets the tab bar and hides every fragment, which leaves the container
     * empty.
     */
    public void setCurrentIndex(int currentIndex) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        setTabTextSelected(currentIndex);
        // All hides are queued before the single add or show in the same transaction, so exactly
        // one tab is visible when it commits.
        hideFragment(transaction);
        switch (currentIndex) {
            case 0:
                if (firstFragment == null) {
                    firstFragment = new FirstFragment();
                    transaction.add(R.id.fragmentContent, firstFragment, FirstFragment.class.getSimpleName());
                } else {
                    transaction.show(firstFragment);
                }
                break;
            case 1:
                if (twoFragment == null) {
                    twoFragment = new TwoFragment();
                    transaction.add(R.id.fragmentContent, twoFragment, TwoFragment.class.getSimpleName());
                } else {
                    transaction.show(twoFragment);
                }
                break;
            case 2:
                if (userFragment == null) {
                    userFragment = new UserFragment();
                    transaction.add(R.id.fragmentContent, userFragment, "chinaFragment");
                } else {
                    transaction.show(userFragment);
                }
                break;
            case 3:
                if (worldScenicFragment == null) {
                    worldScenicFragment = new WorldScenicFragment();
                    transaction.add(R.id.fragmentContent, worldScenicFragment, "worldFragment");
                } else {
                    transaction.show(worldScenicFragment);
                }
                break;
            case 4:
                if (vrFragment == null) {
                    // The VR tab is a ListFragment built through its factory with a fixed argument
                    // string.
                    vrFragment = ListFragment.newInstance("720yun");
                    transaction.add(R.id.fragmentContent, vrFragment, "vrFragment");
                } else {
                    transaction.show(vrFragment);
                }
                break;
        }
        // commitAllowingStateLoss lets a tab switch go through even after the state has been
        // saved. The cost is that such a switch may be lost if the activity is recreated.
        transaction.commitAllowingStateLoss();
    }

    @Override
    public boolean initADControl() {
        return true;
    }

    /**
     * First returns every tab to its unselected look: white text, plain icon, and VR not selected.
     * Then only the tab at index gets the primary color and its alternate icon. The VR tab is
     * marked through the view's selected state instead of a color.
     */
    private void setTabTextSelected(int index) {
        viewBinding.tvTabFirst.setTextColor(Color.WHITE);
        viewBinding.tvTabWorld.setTextColor(Color.WHITE);
        viewBinding.tvTabTwo.setTextColor(Color.WHITE);
        viewBinding.tvTabUserName.setTextColor(Color.WHITE);
        viewBinding.tvTabVR.setSelected(false);

        viewBinding.ivTabFirst.setImageResource(R.drawable.ic_first);
        viewBinding.ivTabTwo.setImageResource(R.drawable.ic_two);
        viewBinding.ivTabChina.setImageResource(R.drawable.ic_tab_china_white);
        viewBinding.ivTabWorld.setImageResource(R.drawable.ic_world);
        switch (index) {
            case 0:
                viewBinding.tvTabFirst.setTextColor(getResources().getColor(R.color.colorPrimary));
                viewBinding.ivTabFirst.setImageResource(R.drawable.ic_first2);
                break;
            case 1:
                viewBinding.tvTabTwo.setTextColor(getResources().getColor(R.color.colorPrimary));
                viewBinding.ivTabTwo.setImageResource(R.drawable.ic_two2);
                break;
            case 2:
                viewBinding.tvTabUserName.setTextColor(getResources().getColor(R.color.colorPrimary));
                viewBinding.ivTabChina.setImageResource(R.drawable.ic_tab_china_white2);
                break;
            case 3:
                viewBinding.tvTabWorld.setTextColor(getResources().getColor(R.color.colorPrimary));
                viewBinding.ivTabWorld.setImageResource(R.drawable.ic_world2);
                break;
            case 4:
                viewBinding.tvTabVR.setSelected(true);
                break;
        }
    }

    /**
     * 隐藏Fragment
     */
    private void hideFragment(FragmentTransaction transaction) {
        // A null field is a tab that was never created, so only fragments already added get
        // hidden.
        if (null != firstFragment) {
            transaction.hide(firstFragment);
        }
        if (null != twoFragment) {
            transaction.hide(twoFragment);
        }
        if (null != userFragment) {
            transaction.hide(userFragment);
        }
        if (null != worldScenicFragment) {
            transaction.hide(worldScenicFragment);
        }
        if (null != vrFragment) {
            transaction.hide(vrFragment);
        }
    }
}
