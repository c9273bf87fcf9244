package com.pelbetra.scenicview.databinding;

import android.view.View;
import android.widget.TextView;

import com.baidu.mapapi.map.MapView;
import com.szrc.dituo.R;

public abstract class ActivityPoiBinding extends BindingBase {
    public final MapView mapMain;
    public final View ivBack, ivZoomIn, ivZoomOut, ivMapType, btnLocation, cardGoThere, ivCurrentPanorama, tvVipHint, layoutPanorama;
    public final TextView tvWxSuport, tvPoiTitle, tvPoiAddress;

    protected ActivityPoiBinding(Object c, View v) {
        super(c, v);
        mapMain = f(R.id.map_main);
        ivBack = f(R.id.ivBack);
        ivZoomIn = f(R.id.ivZoomIn);
        ivZoomOut = f(R.id.ivZoomOut);
        ivMapType = f(R.id.ivMapType);
        btnLocation = f(R.id.btn_location);
        cardGoThere = f(R.id.cardGoThere);
        ivCurrentPanorama = f(R.id.ivCurrentPanorama);
        tvVipHint = f(R.id.tv_vip_hint);
        layoutPanorama = f(R.id.layout_panorama);
        tvWxSuport = f(R.id.tv_wx_suport);
        tvPoiTitle = f(R.id.tv_poi_title);
        tvPoiAddress = f(R.id.tv_poi_address);
    }
}
