/*
 * Binds the main screen's tab bar: four tab containers (llTabFirst, llTabTwo, llTabWorld,
 * llTabUser), their text labels and icons, plus tvTabVR and ivTabChina. All thirteen views are
 * looked up by id once in the constructor and kept in final fields. The binding therefore never
 * re-queries the layout.
 */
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

    /**
     * find can run here only because super has already stored the root that it searches. Any id
     * absent from the layout leaves its field null instead of failing.
     */
    protected ActivityMainBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
        tvTabVR = find(R.id.tvTabVR);
        llTabFirst = find(R.id.llTabFirst);
        llTabTwo = find(R.id.llTabTwo);
        llTabWorld = find(R.id.llTabWorld);
        llTabUser = find(R.id.llTabUser);
        tvTabFirst = find(R.id.tvTabFirst);
        tvTabWorld = find(R.id.tvTabWorld);
        tvTabTwo = find(R.id.tvTabTwo);
        tvTabUserName = find(R.id.tvTabUserName);
        ivTabFirst = find(R.id.ivTabFirst);
        ivTabTwo = find(R.id.ivTabTwo);
        ivTabChina = find(R.id.ivTabChina);
        ivTabWorld = find(R.id.ivTabWorld);
    }
}
