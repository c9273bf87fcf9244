/*
 * Runs the app's map screen: a satellite map with a keyword place search, the user's position and
 * heading, zoom and map-type buttons, and buttons that open other screens needing location access.
 * initView wires the views and the map, and once the map has loaded, onMapLoaded either starts
 * location updates or goes through the permission flow that ends in startLocation. Each fix goes
 * through onLocationReceived, which writes into the shared BaseApplication.currentLocation and
 * recentres the map only while needLocate or needZoom is set. A search sends the typed keyword and
 * that location's city to PoiSearcher, and processPoiSearchResult turns the returned places into
 * name-labelled markers fitted into view. Location updates and the orientation sensor follow the
 * fragment's resume and pause.
 */
package com.pelbetra.scenicview.ui.fragment;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.format.DateUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ZoomControls;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.pelbetra.net.net.CacheUtils;
import com.pelbetra.net.net.constants.FeatureEnum;
import com.pelbetra.net.net.util.PublicUtil;
import com.pelbetra.net.net.util.SharePreferenceUtils;
import com.pelbetra.scenicview.BaseApplication;
import com.pelbetra.scenicview.search.PoiSearcher;
import com.pelbetra.scenicview.sensor.OrientationSensor;
import com.pelbetra.scenicview.bean.PoiBean;
import com.pelbetra.scenicview.widget.dialog.RationaleDialog;
import com.pelbetra.scenicview.databinding.FragmentTwoBinding;
import com.pelbetra.scenicview.event.StreetMessageEvent;
import com.pelbetra.scenicview.ui.activity.AreaActivity;
import com.pelbetra.scenicview.ui.activity.CompassActivity;
import com.pelbetra.scenicview.ui.activity.LineActivity;
import com.pelbetra.scenicview.ui.activity.PoiActivity;
import com.szrc.dituo.R;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The fragment is its own click listener, map-loaded callback and orientation listener, so every
 * button press is dispatched by view id in onClick and sensor headings arrive in
 * onOrientationChanged.
 */
public class TwoFragment extends BaseFragment<FragmentTwoBinding> implements View.OnClickListener, BaiduMap.OnMapLoadedCallback, OrientationSensor.OrientationListener {

    private BaiduMap baiduMap;
    private LocationClient locationClient;
    private OrientationSensor orientationSensor;
    /**
     * Guards searchPoi against a second request while one is pending.
     */
    private boolean isSearching;

    /**
     * Both permissions are requested together, but hasLocationPermission tests only the coarse
     * one, so the screen buttons open as soon as coarse access is granted.
     */
    private static final String[] locationPermissions = new String[]{
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
    };

    /**
     * Set at start and again by the locate button; while true, the next valid fix recentres the
     * map, after which it is cleared.
     */
    private boolean needLocate = true;
    /**
     * Cleared after the first valid fix, so the map is zoomed to level 10 only once and later
     * recentres keep the user's zoom.
     */
    private boolean needZoom = true;
    //记录用户手机方向
    private int locationDirection = -1;

    /**
     * Positions of the markers currently on the map, filled by addPoiMarker and read by
     * buildMarkerBounds; cleared together with the map overlays.
     */
    private List<LatLng> markerPoints = new ArrayList<>();

    /**
     * Reset to 0 for every new search; passed with pageSize to PoiSearcher.
     */
    private int pageIndex = 0;

    private int pageSize = 20;

    @Override
    public int getLayoutId(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_two;
    }

    /**
     * Renders the popup layout with the place name into a bitmap for use as a marker icon.
     * Measuring with UNSPECIFIED specs lets the view take its natural size for the text, and
     * layout at the origin is needed before the drawing cache holds any pixels.
     */
    private Bitmap createMarkerBitmap(String name) {
        View view = LayoutInflater.from(requireActivity()).inflate(R.layout.custom_bd_pop, null);
        TextView textView = view.findViewById(R.id.pop_name);
        textView.setText(name);
        view.setDrawingCacheEnabled(true);
        int widthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(widthSpec, heightSpec);
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());

        view.buildDrawingCache();
        return Bitmap.createBitmap(view.getDrawingCache());
    }

    private void initSearchBox() {
        binding.ivClear.setOnClickListener(this);
        binding.btnSearch.setOnClickListener(this);
        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear button is shown only while the box holds text.
                binding.ivClear.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
            }
        });
        binding.etSearch.setOnEditorActionListener((v, actionId, event) -> onSearchAction(v, actionId, event));
    }

    /**
     * Handles the keyboard's search or done action and a hardware Enter key alike; returning true
     * marks the action as consumed, while any other action returns false and gets default
     * handling.
     */
    private boolean onSearchAction(TextView v, int actionId, KeyEvent event) {
        //点击键盘的搜索
        if ((actionId == EditorInfo.IME_ACTION_SEARCH) ||
                (actionId == EditorInfo.IME_ACTION_DONE) ||
                (event != null && KeyEvent.KEYCODE_ENTER == event.getKeyCode())) {
            PublicUtil.closeKeyboard(binding.etSearch, requireActivity());
            searchPoi(false);
            return true;
        }
        return false;
    }

    /**
     * Reads back the PoiBean stored under "poi" by addPoiMarker and opens its detail screen;
     * returning true marks the click as handled.
     */
    private boolean onMarkerClick(Marker marker) {
        Bundle bundle = marker.getExtraInfo();
        PoiBean poiBean = bundle.getParcelable("poi");
        PoiActivity.startIntent(requireActivity(), poiBean);
        return true;
    }

    /**
     * Clears every overlay and stored marker point first, so the previous results disappear even
     * when the new search finds nothing. A null or empty list only shows the "no results" toast;
     * otherwise each place gets a marker and the map is fitted to all of them.
     */
    private void showSearchResults(List<PoiBean> pois) {
        baiduMap.clear();
        markerPoints.clear();
        if (pois == null || pois.isEmpty()) {
            Toast.makeText(requireActivity(), "没有搜索到结果", Toast.LENGTH_SHORT).show();
        } else {
            for (int i = 0; i < pois.size(); i++) {
                addPoiMarker(pois.get(i), R.mipmap.maker3);
            }
            fitMarkersInView();
        }
    }

    /**
     * A new search (isNeedLoadMore false) restarts from page 0; a load-more call keeps the current
     * pageIndex. Blank or whitespace-only input returns before the busy flag is set, so it never
     * locks out later searches.
     */
    private void searchPoi(boolean isNeedLoadMore) {
        if (!isNeedLoadMore) {
            pageIndex = 0;
        }
        String keyword = binding.etSearch.getText().toString();
        if (TextUtils.isEmpty(keyword.trim())) {
            return;
        }
        //防止重複點擊
        if (isSearching) {
            return;
        }
        // Cleared only in processPoiSearchResult. If no SearchWorldAddressEvent ever arrives,
        // every later search is ignored.
        isSearching = true;
        showLoading();
        // The city comes from the shared current location, which onLocationReceived fills on the
        // first valid fix.
        PoiSearcher.search(false, keyword, BaseApplication.currentLocation.getCity(), pageIndex, pageSize, new StreetMessageEvent.SearchWorldAddressEvent());
    }

    /**
     * 添加marker
     */
    private void addPoiMarker(PoiBean poi, int iconId) {
        // The point is also kept in markerPoints so the later fit covers this marker, and the
        // PoiBean travels in the marker's extra bundle for onMarkerClick.
        LatLng point = new LatLng(poi.getLatitude(), poi.getLongitude());
        Bitmap bitmap = createMarkerBitmap(poi.getName());
        BitmapDescriptor icon = BitmapDescriptorFactory.fromBitmap(bitmap);

        Bundle bundle = new Bundle();
        bundle.putParcelable("poi", poi);

        MarkerOptions option = new MarkerOptions()
                .extraInfo(bundle)
                .title(poi.getName())
                .position(point)
                .icon(icon);
        //在地图上添加Marker，并显示
        baiduMap.addOverlay(option);
        markerPoints.add(point);
    }

    /**
     * Fixes are ignored unless a recentre is pending. A fix with a zero or Double.MIN_VALUE
     * coordinate shows a toast and returns without clearing the flags, so the next periodic fix,
     * every 10 seconds, tries again.
     */
    private void onLocationReceived(BDLocation location) {
        if (location == null) {
            return;
        }
        //第一次定位时，将地图位置移动到当前位置，只放大一次，防止用户正在手动操作地图时再次进行移动
        if (needZoom || needLocate) {
            if (location.getLatitude() == 0 || location.getLongitude() == 0 ||
                    location.getLatitude() == Double.MIN_VALUE || location.getLongitude() == Double.MIN_VALUE) {
                Toast.makeText(rootView.getContext(), "无法获取到位置信息，请检查网络或定位是否打开", Toast.LENGTH_SHORT).show();
                return;
            }
            // This mutates the application-wide location object in place, so searchPoi and the
            // locate button see the new coordinates and city.
            PoiBean poiBean = BaseApplication.currentLocation;
            poiBean.setLongitude(location.getLongitude());
            poiBean.setLatitude(location.getLatitude());
            poiBean.setName("我的位置");
            poiBean.setCity(location.getCity());

            final MapStatus.Builder builder = new MapStatus.Builder();
            builder.target(new LatLng(location.getLatitude(), location.getLongitude()));

            if (needZoom) {
                builder.zoom(10.0f);
                needZoom = false;
            }

            // 构造定位数据
            MyLocationData locData = new MyLocationData.Builder()
                    .direction(locationDirection)
                    .latitude(location.getLatitude())
                    .longitude(location.getLongitude())
                    .accuracy(location.getRadius())
                    .build();
            //设置定位数据
            baiduMap.setMyLocationData(locData);
            baiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));

            //已经进行过一次定位了，以后就不再进行主动定位了，需要定位的话点定位按钮即可
            needLocate = false;
        }
    }

    private void showPayDialog() {
        showVipDialog(true);
    }

    /**
     * Keeps the compass needle in step with map rotation and limits zoom for users who lack the
     * relevant paid feature.
     */
    BaiduMap.OnMapStatusChangeListener mapStatusListener = new BaiduMap.OnMapStatusChangeListener() {

        @Override
        public void onMapStatusChangeStart(MapStatus status) {
        }

        @Override
        public void onMapStatusChangeStart(MapStatus status, int reason) {
        }

        @Override
        public void onMapStatusChange(final MapStatus status) {
            // The needle update is posted to the UI thread before touching the view.
            requireActivity().runOnUiThread(() -> updateCompass(status));
        }

        @Override
        public void onMapStatusChangeFinish(MapStatus status) {
            // Beyond zoom 18, a user who must pay and cannot use the MAP_VR feature is animated
            // back to zoom 15 and shown the pay dialog; a NumberFormatException from these checks
            // leaves the map as it is.
            if (status.zoom > 18) {
                try {
                    if (CacheUtils.isNeedPay() && !CacheUtils.canUse(FeatureEnum.MAP_VR)) {
                        baiduMap.animateMapStatus(MapStatusUpdateFactory.zoomTo(15.0f));
                        showPayDialog();
                    }
                } catch (NumberFormatException ignored) {
                }
            }
        }
    };


    private void updateCompass(MapStatus status) {
        // Counter-rotates the needle against the map bearing, e.g. a map rotate of 30 degrees
        // gives a needle rotation of 330.
        binding.ivCompass.setRotation(360 - status.rotate);
    }


    @Override
    public boolean hasMap() {
        return true;
    }

    @Override
    protected void initView() {
        // The sensor is only created here; it is started and stopped in onResume and onPause.
        orientationSensor = new OrientationSensor(activity);
        orientationSensor.setOnOrientationListener(this);

        binding.ivLineGo.setOnClickListener(this);
        binding.ivAreaGo.setOnClickListener(this);
        binding.ivCompassGo.setOnClickListener(this);
        binding.ivLocation.setOnClickListener(this);

        binding.ivScaleIn.setOnClickListener(this);
        binding.ivScaleOut.setOnClickListener(this);
        binding.ivMapType.setOnClickListener(this);
        binding.btnSearch.setOnClickListener(this);

        binding.mapView.showZoomControls(false);
        // The map starts in satellite mode, which the map-type button then cycles from.
        baiduMap = binding.mapView.getMap();
        baiduMap.setMapType(BaiduMap.MAP_TYPE_SATELLITE);
        baiduMap.setOnMapStatusChangeListener(mapStatusListener);
        baiduMap.setOnMapLoadedCallback(this);
        binding.llAd.setVisibility(com.yingyongduoduo.ad.c.a.H() ? View.VISIBLE : View.INVISIBLE);
        if (!TextUtils.isEmpty(com.yingyongduoduo.ad.c.a.f())) {
            binding.tvNotice.setText(com.yingyongduoduo.ad.c.a.f());
        }
        initSearchBox();
        // Marker clicks open the place details through onMarkerClick.
        baiduMap.setOnMarkerClickListener(marker -> onMarkerClick(marker));
    }

    public void setMapType(int mapType) {
        baiduMap.setMapType(mapType);

    }

    private boolean permissionRequested;

    /**
     * Nothing is requested until the user confirms the rationale dialog. RxPermissions emits a
     * single true only when all requested permissions are granted. The first denial just sets
     * permissionRequested; a later denial for which the system would no longer show a rationale
     * sends the user to the app settings page.
     */
    private void requestLocationPermission() {
        showConfirmDialog("权限申请", "请授予应用获取位置权限，否则您无法正常使用，谢谢您的支持。", "去授权", "暂不", new RationaleDialog.RationaleCallback() {

            @Override
            public void onConfirm() {
                Disposable disposable = new RxPermissions(TwoFragment.this)
                        .request(locationPermissions)
                        .subscribe(new Consumer<Boolean>() {
                                @Override
                                public void accept(Boolean granted) {
                                    if (granted) {
                                        startLocation();
                                    } else {
                                        // After a repeated denial where the rationale may no longer be shown,
                                        // guide the user to the app's system settings page
                                        if (permissionRequested && !ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), Manifest.permission.ACCESS_COARSE_LOCATION)) {
                                            openAppSettings(activity);
                                        }
                                        permissionRequested = true;
                                    }
                                }
                        });
                // The subscription is handed to addDisposable rather than dropped.
                addDisposable(disposable);
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * Opens this app's system details page. FLAG_ACTIVITY_NEW_TASK lets a non-activity context
     * start it, and any failure to launch falls back to a toast asking the user to enable location
     * there.
     */
    public void openAppSettings(Context context) {
        //If permission acceptance failed and all cannot be explained for a long time,
        // the program needs to boot to the system permission management to permit permission settings
        Intent appSettingsIntent = new Intent();
        appSettingsIntent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        appSettingsIntent.setData(Uri.fromParts("package", context.getPackageName(), null));
        appSettingsIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(appSettingsIntent);
        } catch (Exception e) {
            Toast.makeText(context, "请前往系统设置页开启定位权限！", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 已有定位权限时直接定位，否则每天最多申请一次定位权限
     */
    public void requestPermissionIfDue() {
        // With both permissions already granted, location starts at once. Otherwise the rationale
        // dialog is shown at most once per day: the stored time starts at 0, so the first check
        // always passes, and the current time is saved as soon as the dialog is shown, whatever
        // the user answers.
        if (ContextCompat.checkSelfPermission(rootView.getContext(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(rootView.getContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            startLocation();
        } else {
            long lastTime = (Long) SharePreferenceUtils.get("permissionTime", 0L);
            //大于1天，就再次申请权限
            if (System.currentTimeMillis() - lastTime > DateUtils.DAY_IN_MILLIS) {
                requestLocationPermission();
                SharePreferenceUtils.put("permissionTime", System.currentTimeMillis());
            }
        }
    }

    public boolean hasLocationPermission() {
        return ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Each call builds a new LocationClient with a 10-second scan span, GPS on and map-style
     * bd09ll coordinates, and sets the map's location layer to NORMAL mode with direction shown.
     * Every fix is forwarded to onLocationReceived.
     */
    public void startLocation() {
        //定位初始化
        locationClient = new LocationClient(requireContext().getApplicationContext());
        //通过LocationClientOption设置LocationClient相关参数
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy); // 设置定位模式
        option.setCoorType("bd09ll");                                             // 返回的定位结果是百度经纬度，默认值gcj02
        option.setOpenGps(true);                                                   // 必须开启 GPS 才能精确定位
        option.setScanSpan(10000);                                                 // 设置发起定位请求的间隔时间为10000ms(10秒)
        option.setIsNeedAltitude(true);                                           // 设置定位结果包含海拔信息
        option.setIsNeedAddress(true);
        option.setIsNeedLocationDescribe(true);                                  // 可选，设置是否需要地址描述
        option.setLocationNotify(true);                                           // 可选，设置是否当GPS有效时按照1S/1次频率输出GPS结果
        option.setNeedDeviceDirect(true);                                         // 可选，设置是否需要设备方向
        MyLocationConfiguration configuration = new MyLocationConfiguration(MyLocationConfiguration.LocationMode.NORMAL,
                true, null, Integer.MIN_VALUE, Integer.MIN_VALUE);
        baiduMap.setMyLocationConfiguration(configuration);
        //register the location listener
        locationClient.registerLocationListener(new BDAbstractLocationListener() {

            @Override
            public void onReceiveLocation(BDLocation location) {
                if (location == null) {
                    return;
                }
                onLocationReceived(location);
            }
        });
        locationClient.setLocOption(option);
        //start locating
        locationClient.start();
    }

    /**
     * Zooms out one level only while the current zoom is above the map's minimum, so repeated taps
     * at the limit do nothing.
     */
    public void zoomOut() {
        if (baiduMap.getMinZoomLevel() < baiduMap.getMapStatus().zoom) {
            baiduMap.animateMapStatus(MapStatusUpdateFactory.zoomOut());
        }
    }

    /**
     * Zooms in one level only while the current zoom is below the map's maximum.
     */
    public void zoomIn() {
        if (baiduMap.getMaxZoomLevel() > baiduMap.getMapStatus().zoom) {
            baiduMap.animateMapStatus(MapStatusUpdateFactory.zoomIn());
        }
    }

    /**
     * 对地图聚焦到markers适当大小
     * Focus the map to markers size
     */
    public void fitMarkersInView() {
        // Does nothing before initView has set up the map. Any error while building or applying
        // the bounds is printed and swallowed, so a failed fit leaves the camera where it is.
        if (baiduMap == null) {
            return;
        }
        try {
            LatLngBounds bounds = buildMarkerBounds();
            if (bounds != null) {
                // The camera animates over 1000 ms to a view containing every stored marker.
                baiduMap.animateMapStatus(MapStatusUpdateFactory.newLatLngBounds(bounds), 1000);
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    /**
     * 构造地图聚焦区域对象
     */
    protected LatLngBounds buildMarkerBounds() {
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        if (markerPoints != null && markerPoints.size() > 0) {
            for (int i = 0; i < markerPoints.size(); i++) {
                builder.include(markerPoints.get(i));
            }
        } else {
            return null;
        }
        return builder.build();
    }

    /**
     * 地图加载完成后隐藏缩放控件并开始定位
     */
    @Override
    public void onMapLoaded() {
        //隐藏地图自带的缩放控件
        View zoom = binding.mapView.getChildAt(1);
        // Only a child at index 1 that is an ImageView or ZoomControls is hidden; any other view
        // there is left alone.
        if (zoom != null && (zoom instanceof ImageView || zoom instanceof ZoomControls)) {
            zoom.setVisibility(View.INVISIBLE);
        }
        //申请所需权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Runtime permissions exist only from API 23 (M), so older devices skip straight to
            // startLocation.
            requestPermissionIfDue();
        } else {
            //直接定位
            startLocation();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_search:
                searchPoi(false);
                break;
            case R.id.ivAreaGo:
                // The area, compass and line screens all need coarse location; without it the
                // rationale dialog is shown and the screen is not opened.
                if (!hasLocationPermission()) {
                    requestLocationPermission();
                    return;
                }
                activity.startActivity(new Intent(activity, AreaActivity.class));
                break;
            case R.id.ivCompassGo:
                if (!hasLocationPermission()) {
                    requestLocationPermission();
                    return;
                }
                activity.startActivity(new Intent(activity, CompassActivity.class));
                break;
            case R.id.ivLineGo:
                if (!hasLocationPermission()) {
                    requestLocationPermission();
                    return;
                }
                activity.startActivity(new Intent(activity, LineActivity.class));
                break;
            case R.id.ivLocation:
                // Marks a recentre as pending so the next valid fix moves the map again.
                needLocate = true;
                if (null != locationClient) {
                    locationClient.start();
                    // 构造定位数据
                    if (BaseApplication.currentLocation.getLatitude() != 0) {
                        final MapStatus.Builder builder = new MapStatus.Builder();
                        builder.target(new LatLng(BaseApplication.currentLocation.getLatitude(), BaseApplication.currentLocation.getLongitude()));
                        baiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
                    }
                } else {
                    // No client yet means location was never started; on API 23 and up permission
                    // is checked first.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        if (!hasLocationPermission()) {
                            requestLocationPermission();
                            return;
                        }
                    }
                    startLocation();
                }
                break;
            case R.id.ivMapType:
                // Steps the map-type constant down by one and wraps to satellite once that reaches
                // zero or below; for example, a current type value of 1 gives 0, so satellite is
                // chosen.
                int mapType = baiduMap.getMapType() - 1;
                if (mapType <= 0) {
                    mapType = BaiduMap.MAP_TYPE_SATELLITE;
                }
                setMapType(mapType);
                break;
            case R.id.ivScaleIn:
                zoomIn();
                break;
            case R.id.ivScaleOut:
                zoomOut();
                break;
            case R.id.iv_clear:
                binding.etSearch.setText("");
                break;

        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only request code 101 is handled here, starting location when PublicUtil reports the
        // permissions as granted; any other code goes to the superclass.
        if (requestCode == 101) {
            if (PublicUtil.isGranted(getActivity(), permissions)) {
                startLocation();
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onResume() {
        binding.mapView.onResume();
        // Restarts a client created earlier that onPause stopped; if none exists yet, location
        // still waits for the permission flow or the locate button.
        if (null != locationClient && !locationClient.isStarted()) {
            locationClient.start();
        }
        baiduMap.setMyLocationEnabled(true);
        //启动传感器
        orientationSensor.start();
        super.onResume();
        // The VIP banner is shown only when CacheUtils reports that payment is needed, rechecked
        // on every resume.
        binding.rlVip.setVisibility(CacheUtils.isNeedPay() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onPause() {
        binding.mapView.onPause();
        // Mirrors onResume: updates, the location layer and the sensor all stop while the fragment
        // is paused.
        if (null != locationClient && locationClient.isStarted()) {
            locationClient.stop();
        }
        baiduMap.setMyLocationEnabled(false);
        //关闭传感器
        orientationSensor.stop();
        super.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Lets the map view save its own state into the same bundle.
        binding.mapView.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroyView() {
        // The map view is destroyed before the superclass tears down the view.
        binding.mapView.onDestroy();
        super.onDestroyView();
    }

    @Override
    public void onOrientationChanged(float x) {
        // Headings arriving before the first location data is set are dropped. Each reading
        // rebuilds the location data with the new direction while copying latitude, longitude and
        // accuracy from the current data, so only the arrow turns.
        if (baiduMap != null && baiduMap.getLocationData() != null) {
            // 构造定位数据
            MyLocationData locData = new MyLocationData.Builder()
                    .direction(x)
                    .latitude(baiduMap.getLocationData().latitude)
                    .longitude(baiduMap.getLocationData().longitude)
                    .accuracy(baiduMap.getLocationData().accuracy).build();
            baiduMap.setMyLocationData(locData);
        }
    }

    /**
     * Delivered on the main thread, so views can be updated directly. The busy flag is cleared and
     * loading hidden before any result handling, and a failed search goes through the same path as
     * an empty one, showing the "no results" toast.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void processPoiSearchResult(StreetMessageEvent.SearchWorldAddressEvent event) {
        hideLoading();
        isSearching = false;
        if (event.success) {
            //搜索成功
            List<PoiBean> pois = event.response.getData();
            showSearchResults(pois);
        } else {
            //搜索失败
            showSearchResults(null);
        }
    }
}
