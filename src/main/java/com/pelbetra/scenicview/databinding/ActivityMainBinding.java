package com.pelbetra.scenicview.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.szrc.dituo.R;

public abstract class ActivityMainBinding extends BindingBase {
    public final TextView tvTabVR, tvTabFirst, tvTabWorld, tvTabTwo, tvTabUserName;
    public final LinearLayout llTabFirst, llTabTwo, llTabWorld, llTabUser;
    public final ImageView ivTabFirst, ivTabTwo, ivTabChina, ivTabWorld;

    protected ActivityMainBinding(Object c, View v) {
        super(c, v);
        tvTabVR = f(R.id.tvTabVR);
        llTabFirst = f(R.id.llTabFirst);
        llTabTwo = f(R.id.llTabTwo);
        llTabWorld = f(R.id.llTabWorld);
        llTabUser = f(R.id.llTabUser);
        tvTabFirst = f(R.id.tvTabFirst);
        tvTabWorld = f(R.id.tvTabWorld);
        tvTabTwo = f(R.id.tvTabTwo);
        tvTabUserName = f(R.id.tvTabUserName);
        ivTabFirst = f(R.id.ivTabFirst);
        ivTabTwo = f(R.id.ivTabTwo);
        ivTabChina = f(R.id.ivTabChina);
        ivTabWorld = f(R.id.ivTabWorld);
    }
}
