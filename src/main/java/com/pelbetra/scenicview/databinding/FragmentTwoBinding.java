/*
 * Binds the map tab: a MapView, a search field with clear and search buttons, the llAd and rlVip
 * containers, a notice text, and controls such as ivCompass, ivMapType, ivLineGo, ivAreaGo,
 * ivCompassGo, ivLocation and the two scale buttons. Everything is found once by id at
 * construction. The controls are typed as View, which is enough for click listeners and
 * visibility.
 */
package com.pelbetra.scenicview.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.baidu.mapapi.map.MapView;
import com.szrc.dituo.R;

public abstract class FragmentTwoBinding extends BindingBase {
    public final MapView mapView;
    public final EditText etSearch;
    public final View ivClear, btnSearch, llAd, rlVip, ivCompass, ivMapType, ivLineGo, ivAreaGo, ivCompassGo, ivLocation, ivScaleIn, ivScaleOut;
    public final TextView tvNotice;

    protected FragmentTwoBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
        mapView = find(R.id.map_view);
        etSearch = find(R.id.et_search);
        ivClear = find(R.id.iv_clear);
        btnSearch = find(R.id.btn_search);
        llAd = find(R.id.ll_ad);
        rlVip = find(R.id.rl_vip);
        ivCompass = find(R.id.iv_compass);
        ivMapType = find(R.id.ivMapType);
        ivLineGo = find(R.id.ivLineGo);
        ivAreaGo = find(R.id.ivAreaGo);
        ivCompassGo = find(R.id.ivCompassGo);
        ivLocation = find(R.id.ivLocation);
        ivScaleIn = find(R.id.ivScaleIn);
        ivScaleOut = find(R.id.ivScaleOut);
        tvNotice = find(R.id.tv_notice);
    }
}
