/*
 * Shows one place, passed in the starting intent, on a satellite map, with zoom and map-type
 * buttons, a route dialog and a way into a street panorama. initParam reads the place and its
 * coordinates. initView wires the buttons and map callbacks and starts a background panorama
 * lookup. The lookup's result comes back on the main thread as a PanoramaEvent, which draws the
 * marker and shows or hides the panorama entry. Centering and the zoom limit wait for onMapLoaded,
 * which calls initMap. Opening the panorama, and zooming past a limit, require that the MAP_VR
 * feature is usable or that no payment is needed; otherwise the VIP dialog is shown.
 */
package com.pelbetra.scenicview.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.baidu.lbsapi.BMapManager;
import com.baidu.lbsapi.model.BaiduPanoData;
import com.baidu.lbsapi.panoramaview.PanoramaRequest;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.pelbetra.net.net.AppExecutors;
import com.pelbetra.net.net.CacheUtils;
import com.pelbetra.net.net.constants.FeatureEnum;
import com.pelbetra.scenicview.sensor.OrientationSensor;
import com.pelbetra.scenicview.bean.PoiBean;
import com.pelbetra.scenicview.view.dialog.RouteDialog;
import com.pelbetra.scenicview.databinding.ActivityPoiBinding;
import com.pelbetra.scenicview.event.PanoramaEvent;
import com.szrc.dituo.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PoiActivity extends BaseActivity<ActivityPoiBinding> implements View.OnClickListener, BaiduMap.OnMapLoadedCallback, OrientationSensor.OrientationListener {
    /**
     * Request code used by startIntent, so the calling activity can recognise this screen's
     * result.
     */
    public static final int REQUEST_SETTING_HOME = 0xa6;
    private BaiduMap baiduMap;
    /**
     * True until showPoiLocation first sets a zoom. Later calls only move the center and keep the
     * user's zoom.
     */
    private boolean isFirstRequest = true;
    private boolean isRequestLocation = false;
    private PoiBean mPoi;
    /**
     * Copied from the place in initParam. Both stay 0 when no place was passed, and they are what
     * the panorama lookup and the panorama screen receive.
     */
    private double mLat;
    private double mLng;

    /**
     * 传感器
     */
    private OrientationSensor orientationSensor;

    /**
     * 最近一次的x轴旋转角度
     */
    private int mXDirection = -1;

    /**
     * Puts the place under the extra key "mPoi", which initParam reads back as a Parcelable.
     */
    public static void startIntent(Activity activity, PoiBean poi) {
        Intent intent = new Intent(activity, PoiActivity.class);
        intent.putExtra("mPoi", poi);
        activity.startActivityForResult(intent, REQUEST_SETTING_HOME);
    }

    @Override
    protected int initLayout(Bundle savedInstanceState) {
        return R.layout.activity_poi;
    }

    @Override
    public boolean initEventBus() {
        return true;
    }

    /**
     * Runs from onMapLoaded, so the map is ready before its type is set, the listener attached and
     * the view centered on the place.
     */
    public void initMap() {
        viewBinding.mapMain.showZoomControls(false);
        //设置地图类型为卫星地图
        baiduMap.setMapType(BaiduMap.MAP_TYPE_SATELLITE);
        baiduMap.setOnMapStatusChangeListener(onMapStatusChangeListener);

        showPoiLocation(mPoi);
    }

    @Override
    public void initParam() {
        super.initParam();
        if (getIntent() != null) {
            mPoi = getIntent().getParcelableExtra("mPoi");
        }
        if (mPoi != null) {
            mLat = mPoi.getLatitude();
            mLng = mPoi.getLongitude();
            // A coordinate of exactly 0 on either axis is treated as no location. The alert is
            // shown, but the screen still goes on with those values.
            if (mLat == 0 || mLng == 0) {
                showAlertDialog("", "抱歉，没有查到该位置的地理信息", null);
            }
            viewBinding.tvPoiTitle.setText(mPoi.getName());
            viewBinding.tvPoiAddress.setText(mPoi.getAddress());
        }
    }

    @Override
    public void initView() {
        super.initView();
        orientationSensor = new OrientationSensor(this);
        orientationSensor.setOnOrientationListener(this);

        baiduMap = viewBinding.mapMain.getMap();

        viewBinding.ivBack.setOnClickListener(this);
        viewBinding.ivZoomIn.setOnClickListener(this);
        viewBinding.ivZoomOut.setOnClickListener(this);
        viewBinding.ivMapType.setOnClickListener(this);
        viewBinding.btnLocation.setOnClickListener(this);
        viewBinding.cardGoThere.setOnClickListener(this);
        viewBinding.ivCurrentPanorama.setOnClickListener(this);
        //地图初始化完成的回调
        baiduMap.setOnMapLoadedCallback(this);
        viewBinding.tvVipHint.setVisibility(com.yingyongduoduo.ad.c.a.H() ? View.VISIBLE : View.INVISIBLE);
        if (!TextUtils.isEmpty(com.yingyongduoduo.ad.c.a.f())) {
            viewBinding.tvWxSuport.setText(com.yingyongduoduo.ad.c.a.f());
        }
        // The panorama entry stays hidden until panoramaEvent reports that a street panorama
        // exists.
        viewBinding.layoutPanorama.setVisibility(View.GONE);
        baiduMap.setOnMarkerClickListener(marker -> onPanoramaMarkerClick(marker));
        requestPanorama();
    }

    /**
     * Returns true in every case, which consumes the tap. It opens the panorama only while the
     * panorama entry is visible, which means the lookup found one, and only if MAP_VR is usable or
     * no payment is needed; otherwise it shows the VIP dialog.
     */
    private boolean onPanoramaMarkerClick(Marker marker) {
        if (viewBinding.layoutPanorama.getVisibility() != View.VISIBLE) {
            return true;
        }
        if (CacheUtils.canUse(FeatureEnum.MAP_VR) || !CacheUtils.isNeedPay()) {
            BaiduPanoramaActivity.startMe(this, mLat, mLng);
        } else {
            showVipDialog();
        }
        return true;
    }

    private void requestPanorama() {
        // The lookup is a blocking network call, so it runs on the network executor. Its result is
        // passed back through EventBus instead of touching views from this thread.
        AppExecutors.runNetworkIO(new Runnable() {
            @Override
            public void run() {
                //首先初始化PanoramaRequest
                try {
                    PanoramaRequest panoramaRequest = PanoramaRequest.getInstance(PoiActivity.this);
                    //传入经纬度获取全景数据
                    BaiduPanoData panoData = panoramaRequest.getPanoramaInfoByLatLon(mLng, mLat);
                    PanoramaEvent event = new PanoramaEvent();
                    event.success = panoData.hasStreetPano();
                    event.result = panoData.getPid();
                    EventBus.getDefault().post(event);
                } catch (Exception e) {
                    // Any failure is only logged, so no event is posted and the panorama entry
                    // stays hidden.
                    e.printStackTrace();
                }
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void panoramaEvent(PanoramaEvent event) {
        // Runs on the main thread because of ThreadMode.MAIN. Every overlay is cleared before the
        // single marker is added, so repeated events never stack markers. The panorama-style icon
        // is used only when success is true.
        viewBinding.layoutPanorama.setVisibility(event.success ? View.VISIBLE : View.GONE);
        BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromBitmap(createMarkerBitmap(event.success));
        MarkerOptions option = new MarkerOptions().position(new LatLng(mPoi.getLatitude(), mPoi.getLongitude())).icon(bitmapDescriptor);
        baiduMap.clear();
        baiduMap.addOverlay(option);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.ivZoomIn:
                zoomIn();
                break;
            case R.id.ivZoomOut:
                zoomOut();
                break;
            case R.id.ivMapType:
                // Alternates types 1 and 2. Type 2 becomes 1, and 1 becomes 0, which wraps to
                // satellite (2). Type 3 becomes 2.
                int type = baiduMap.getMapType() - 1;
                type = type <= 0 ? BaiduMap.MAP_TYPE_SATELLITE : type;
                baiduMap.setMapType(type);
                break;
            case R.id.cardGoThere:
                // The dialog gets the same place that the map shows.
                RouteDialog dialog = new RouteDialog(this);
                dialog.setPoi(mPoi);
                dialog.show();
                break;
            case R.id.btn_location:
                // Once the first call has set the zoom, this only recenters on the place.
                showPoiLocation(mPoi);
                break;
            case R.id.ivCurrentPanorama:
                // Uses the same gate as a marker tap, but without checking that a panorama was
                // found.
                if (CacheUtils.canUse(FeatureEnum.MAP_VR) || !CacheUtils.isNeedPay()) {
                    BaiduPanoramaActivity.startMe(this, mLat, mLng);
                } else {
                    showVipDialog();
                }
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The map manager is created and initialized before super.onCreate, and its init callback
        // ignores the value it receives.
        new BMapManager(getApplicationContext()).init(i -> {});
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onMapLoaded() {
        initMap();
    }

    /**
     * 方向改变时
     */
    @Override
    public void onOrientationChanged(float x) {
        // Keeps the latest reading truncated toward zero to an int. It is -1 until the first
        // reading arrives.
        mXDirection = (int) x;
    }

    @Override
    public void onPause() {
        // Map view, location layer and sensor are paused before super.onPause; onResume restarts
        // them in the same order before super.onResume.
        viewBinding.mapMain.onPause();
        baiduMap.setMyLocationEnabled(false);
        //停止方向传感器
        orientationSensor.stop();
        super.onPause();
    }

    @Override
    public void onResume() {
        viewBinding.mapMain.onResume();
        baiduMap.setMyLocationEnabled(true);
        //开启方向传感器
        orientationSensor.start();
        super.onResume();
        adControl.c(this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        viewBinding.mapMain.onSaveInstanceState(outState);
    }

    @Override
    public boolean initADControl() {
        return true;
    }

    /**
     * 将地图移动到该位置，首次移动时设置缩放级别
     */
    public void showPoiLocation(PoiBean poiPoint) {
        // A null place is ignored. Zoom is applied only on the first call, 7 for a place flagged
        // as world and 15 otherwise; later calls animate just the center.
        if (poiPoint != null) {
            MapStatus.Builder builder = new MapStatus.Builder();
            builder.target(new LatLng(poiPoint.getLatitude(), poiPoint.getLongitude()));
            if (isFirstRequest) {
                builder.zoom(poiPoint.isWorld() ? 7f : 15.0f);
                isFirstRequest = false;
            }
            baiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
        }
    }

    public void zoomIn() {
        // Zooms only while below the map's maximum level, so a tap at the limit does nothing.
        if (baiduMap.getMaxZoomLevel() > baiduMap.getMapStatus().zoom) {
            baiduMap.animateMapStatus(MapStatusUpdateFactory.zoomIn());
        }
    }

    public void zoomOut() {
        // Zooms only while above the minimum level, mirroring zoomIn.
        if (baiduMap.getMinZoomLevel() < baiduMap.getMapStatus().zoom) {
            baiduMap.animateMapStatus(MapStatusUpdateFactory.zoomOut());
        }
    }

    BaiduMap.OnMapStatusChangeListener onMapStatusChangeListener = new BaiduMap.OnMapStatusChangeListener() {
        @Override
        public void onMapStatusChangeStart(MapStatus mapStatus) {

        }

        @Override
        public void onMapStatusChangeStart(MapStatus mapStatus, int i) {

        }

        @Override
        public void onMapStatusChange(MapStatus mapStatus) {

        }

        @Override
        public void onMapStatusChangeFinish(MapStatus mapStatus) {
            // When a change settles, zoom above 8 for a world place or above 18 for any other
            // place is allowed only if MAP_VR is usable or no payment is needed. Otherwise the map
            // animates back to 7 or 15 and the VIP dialog appears. Example: a local place zoomed
            // to 19, with payment needed and the feature unusable, returns to 15.
            float max = mPoi != null && mPoi.isWorld() ? 8f : 18f;
            if (mapStatus.zoom > max) {
                if (CacheUtils.isNeedPay() && !CacheUtils.canUse(FeatureEnum.MAP_VR)) {
                    baiduMap.animateMapStatus(MapStatusUpdateFactory.zoomTo(mPoi.isWorld() ? 7f : 15));
                    showVipDialog();
                }
            }
        }
    };

    /**
     * Renders the marker layout offscreen. UNSPECIFIED measure specs let it take its natural size,
     * it is laid out at that size, and then the bitmap is taken from its drawing cache. With
     * isPanorama false, the plain icon is used and the title is hidden but still keeps its space.
     */
    private Bitmap createMarkerBitmap(boolean isPanorama) {
        LayoutInflater inflater = LayoutInflater.from(this);
        View view = inflater.inflate(R.layout.custom_bd_pop2, null);
        TextView tvTitle = view.findViewById(R.id.pop_name);
        ImageView ivImage = view.findViewById(R.id.pop_image);
        ivImage.setImageResource(isPanorama ? R.mipmap.maker3 : R.mipmap.ic_poi_location_marker);
        tvTitle.setVisibility(isPanorama ? View.VISIBLE : View.INVISIBLE);
        view.setDrawingCacheEnabled(true);
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        view.buildDrawingCache();
        return Bitmap.createBitmap(view.getDrawingCache());
    }
}
