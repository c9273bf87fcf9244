/*
 * Binds the back button and the panorama view, each looked up once by id in the constructor. An id
 * missing from the layout leaves its field null.
 */
package com.pelbetra.scenicview.databinding;

import android.view.View;

import com.baidu.lbsapi.panoramaview.PanoramaView;
import com.szrc.dituo.R;

public abstract class ActivityBaiduStreetBinding extends BindingBase {
    public final View ivBack;
    public final PanoramaView panoramaView;

    protected ActivityBaiduStreetBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
        ivBack = find(R.id.iv_back);
        panoramaView = find(R.id.panorama_view);
    }
}
