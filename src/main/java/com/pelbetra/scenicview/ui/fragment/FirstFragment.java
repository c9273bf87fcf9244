/*
 * Home screen with a grid of country names and four scenic-spot grids (VR, China, world,
 * hometown). initView wires the click listeners and adapters, then requests the country list. When
 * that response arrives, getCountryListEvent starts the four section searches, so the sections
 * load only after the country reply. Each request carries its own StreetMessageEvent subtype, and
 * the subscriber that takes that type fills the matching adapter on the main thread. Subscribers
 * are registered in onResume and removed in onPause, and every spot tap goes through one shared
 * VIP check.
 */
package com.pelbetra.scenicview.ui.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.pelbetra.net.net.CacheUtils;
import com.pelbetra.net.net.PagedList;
import com.pelbetra.net.net.common.dto.SearchScenicDto;
import com.pelbetra.net.net.common.vo.CountryVO;
import com.pelbetra.net.net.common.vo.ScenicSpotVO;
import com.pelbetra.net.net.constants.FeatureEnum;
import com.pelbetra.scenicview.request.ScenicRequestService;
import com.pelbetra.scenicview.databinding.FragmentFirstBinding;
import com.pelbetra.scenicview.event.StreetMessageEvent;
import com.pelbetra.scenicview.ui.activity.ScenicActivity;
import com.pelbetra.scenicview.ui.activity.ScenicListActivity;
import com.pelbetra.scenicview.ui.activity.SearchActivity;
import com.pelbetra.scenicview.ui.adapter.CountryNameAdapter;
import com.pelbetra.scenicview.ui.adapter.ScenicAdapter;
import com.szrc.dituo.R;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@SuppressLint("NonConstantResourceId")
public class FirstFragment extends BaseFragment<FragmentFirstBinding> implements View.OnClickListener {

    /**
     * One adapter per home section; each is filled only by the subscriber whose event type matches
     * the request that section issued.
     */
    private ScenicAdapter vrAdapter;
    private ScenicAdapter chinaAdapter;
    private ScenicAdapter worldAdapter;
    private ScenicAdapter hometownAdapter;
    private CountryNameAdapter countryAdapter;

    /**
     * A single shared listener, so all four section grids apply the same VIP gate in
     * onScenicClick.
     */
    private final ScenicAdapter.ItemClickListener itemClickListener = this::onScenicClick;

    @Override
    public void initView() {
        super.initView();
        binding.searchLayout.setOnClickListener(this);
        binding.tvVrMore.setOnClickListener(this);
        binding.tvChinaMore.setOnClickListener(this);
        binding.tvWorldMore.setOnClickListener(this);
        binding.tvHometownMore.setOnClickListener(this);
        binding.tvVip.setOnClickListener(this);
        // Adapters must exist before loadCountryList, since its response handler writes into
        // countryAdapter and then starts the loads that fill the other adapters.
        setUpAdapters();
        loadCountryList();
    }

    private void loadCountryList() {
        // The response arrives as a CountryListMessageEvent at getCountryListEvent, which then
        // triggers the section loads.
        ScenicRequestService.getCountryList(new StreetMessageEvent.CountryListMessageEvent(), 8);
    }

    private void loadVRList() {
        // Each section asks for 4 items, which fill two rows of its two-column grid.
        SearchScenicDto dto = new SearchScenicDto();
        dto.setTag("720yun");
        dto.setPageSize(4);
        ScenicRequestService.searchScenic(dto, new StreetMessageEvent.HomeVRListMessageEvent());
    }

    private void loadChinaList() {
        SearchScenicDto dto = new SearchScenicDto();
        dto.setTag("baidu");
        dto.setPageSize(4);
        ScenicRequestService.searchScenic(dto, new StreetMessageEvent.HomeChinaListMessageEvent());
    }

    private void loadWorldList() {
        SearchScenicDto dto = new SearchScenicDto();
        // The world section filters by the international flag rather than by a tag.
        dto.setInternational(true);
        dto.setPageSize(4);
        ScenicRequestService.searchScenic(dto, new StreetMessageEvent.HomeWorldListMessageEvent());
    }

    private void loadHometownList() {
        SearchScenicDto dto = new SearchScenicDto();
        // Hometown combines the user-upload flag with the baidu tag; the four queries differ only
        // in these filters and in their event type.
        dto.setUserUpload(true);
        dto.setTag("baidu");
        dto.setPageSize(4);
        ScenicRequestService.searchScenic(dto, new StreetMessageEvent.HometownListMessageEvent());
    }

    private void setUpAdapters() {
        //创建并设置Adapter
        this.vrAdapter = new ScenicAdapter(getActivity());
        vrAdapter.setOnItemClickListener(itemClickListener);
        this.chinaAdapter = new ScenicAdapter(getActivity());
        chinaAdapter.setOnItemClickListener(itemClickListener);
        this.worldAdapter = new ScenicAdapter(getActivity());
        worldAdapter.setOnItemClickListener(itemClickListener);
        this.hometownAdapter = new ScenicAdapter(getActivity());
        hometownAdapter.setOnItemClickListener(itemClickListener);
        // Country taps skip the VIP check and open the list by country id and name.
        this.countryAdapter = new CountryNameAdapter(this::onCountryClick);
        binding.rvCountry.setAdapter(countryAdapter);
        // Countries are laid out four per row; the four spot sections use two columns each.
        binding.rvCountry.setLayoutManager(new GridLayoutManager(activity, 4));
        binding.rvVr.setAdapter(vrAdapter);
        binding.rvVr.setLayoutManager(new GridLayoutManager(activity, 2));
        binding.rvChinaStreet.setAdapter(chinaAdapter);
        binding.rvChinaStreet.setLayoutManager(new GridLayoutManager(activity, 2));
        binding.rvWorldStreet.setAdapter(worldAdapter);
        binding.rvWorldStreet.setLayoutManager(new GridLayoutManager(activity, 2));
        binding.rvHometown.setAdapter(hometownAdapter);
        binding.rvHometown.setLayoutManager(new GridLayoutManager(activity, 2));
    }

    private void onCountryClick(CountryVO country) {
        ScenicListActivity.startMe(activity, country.getId(), country.getName());
    }

    private void onScenicClick(ScenicSpotVO scenic) {
        // All three conditions must hold to block the tap: a non-VIP spot always opens, and a VIP
        // spot still opens when payment is not needed or MAP_VR is already usable.
        if (scenic.isVip() && CacheUtils.isNeedPay() && !CacheUtils.canUse(FeatureEnum.MAP_VR)) {
            showVipDialog();
        } else {
            ScenicActivity.startMe(activity, scenic);
        }

    }

    @Override
    public int getLayoutId(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_first;
    }

    @Override
    public void onClick(View v) {
        // Each "more" link opens the full list with the tag that fits its section: 720yun for VR,
        // baidu for China and hometown, google for world.
        switch (v.getId()) {
            case R.id.search_layout: {
                SearchActivity.startMe(activity);
                break;
            }
            case R.id.tv_hometown_more: {
                ScenicListActivity.startMe(activity, false, "baidu", true);
                break;
            }
            case R.id.tv_vr_more: {
                ScenicListActivity.startMe(activity, "720yun");
                break;
            }
            case R.id.tv_china_more: {
                ScenicListActivity.startMe(activity, "baidu");
                break;
            }
            case R.id.tv_world_more: {
                ScenicListActivity.startMe(activity, true, "google", false);
                break;
            }
            case R.id.tv_vip: {
                showVipDialog();
                break;
            }
            default:
        }
    }

    @Override
    public boolean isImmersive() {
        return true;
    }

    @Override
    public void onPause() {
        super.onPause();
        // After unregistering, responses that arrive while the fragment is paused are not
        // delivered here; the guard skips the call when the fragment is already unregistered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        StatusBarHelper.fitStatusBar(binding.layoutToolbar, getActivity());
        // Checked again on every resume, so the VIP button follows the current pay requirement
        // after the user returns from other screens.
        binding.tvVip.setVisibility(CacheUtils.isNeedPay()?View.VISIBLE:View.GONE);
        // Register only when absent, because EventBus throws if the same subscriber registers
        // twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getCountryListEvent(StreetMessageEvent.CountryListMessageEvent event) {
        // The section loads below run even when the country data is null, so a failed country
        // reply still leads to the four section requests; a null list leaves the country grid
        // unchanged.
        dismissLoadingDialog();
        if (event != null) {
            List<CountryVO> countryList = event.response.getData();
            if (null != countryList) {
                countryAdapter.setData(countryList);
            }
        }
        loadVRList();
        loadChinaList();
        loadWorldList();
        loadHometownList();

    }

    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getStreetListEvent(StreetMessageEvent.HomeVRListMessageEvent event) {
        // The four section handlers share one shape: a null page or null content leaves the
        // adapter's earlier items in place, and otherwise the page content replaces them.
        dismissLoadingDialog();
        if (event != null) {
            PagedList<ScenicSpotVO> pagedList = event.response.getData();
            if (pagedList != null && pagedList.getContent() != null) {
                List<ScenicSpotVO> scenicList = pagedList.getContent();
                vrAdapter.setData(scenicList);
            }
        }
    }

    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getStreetListEvent(StreetMessageEvent.HomeChinaListMessageEvent event) {
        dismissLoadingDialog();
        if (event != null) {
            PagedList<ScenicSpotVO> pagedList = event.response.getData();
            if (pagedList != null && pagedList.getContent() != null) {
                List<ScenicSpotVO> scenicList = pagedList.getContent();
                chinaAdapter.setData(scenicList);
            }
        }
    }

    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getStreetListEvent(StreetMessageEvent.HometownListMessageEvent event) {
        // Hometown results come back in the HometownListMessageEvent that loadHometownList passed
        // in.
        dismissLoadingDialog();
        if (event != null) {
            PagedList<ScenicSpotVO> pagedList = event.response.getData();
            if (pagedList != null && pagedList.getContent() != null) {
                List<ScenicSpotVO> scenicList = pagedList.getContent();
                hometownAdapter.setData(scenicList);
            }
        }
    }

    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getStreetListEvent(StreetMessageEvent.HomeWorldListMessageEvent event) {
        dismissLoadingDialog();
        if (event != null) {
            PagedList<ScenicSpotVO> pagedList = event.response.getData();
            if (pagedList != null && pagedList.getContent() != null) {
                List<ScenicSpotVO> scenicList = pagedList.getContent();
                worldAdapter.setData(scenicList);
            }
        }
    }
}
