/*
 * Binds the POI map screen: the map view; back, zoom, map-type and location controls; the go-there
 * card; the panorama entry views; and the title and address texts. Most fields are typed as plain
 * View. Without a cast, only View methods such as click listeners and visibility are available on
 * them.
 */
package com.pelbetra.scenicview.databinding;

import android.view.View;
import android.widget.TextView;

import com.baidu.mapapi.map.MapView;
import com.szrc.dituo.R;

public abstract class ActivityPoiBinding extends BindingBase {
    public final MapView mapMain;
    public final View ivBack, ivZoomIn, ivZoomOut, ivMapType, btnLocation, cardGoThere, ivCurrentPanorama, tvVipHint, layoutPanorama;
    public final TextView tvWxSuport, tvPoiTitle, tvPoiAddress;

    protected ActivityPoiBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
        mapMain = find(R.id.map_main);
        ivBack = find(R.id.ivBack);
        ivZoomIn = find(R.id.ivZoomIn);
        ivZoomOut = find(R.id.ivZoomOut);
        ivMapType = find(R.id.ivMapType);
        btnLocation = find(R.id.btn_location);
        cardGoThere = find(R.id.cardGoThere);
        ivCurrentPanorama = find(R.id.ivCurrentPanorama);
        tvVipHint = find(R.id.tv_vip_hint);
        layoutPanorama = find(R.id.layout_panorama);
        tvWxSuport = find(R.id.tv_wx_suport);
        tvPoiTitle = find(R.id.tv_poi_title);
        tvPoiAddress = find(R.id.tv_poi_address);
    }
}
