/*
 * Paged grid of scenic spots for one tag, passed in through newInstance. initView reads the tag,
 * sets the title, wires the refresh layout and requests page 0. Pull-to-refresh resets pageIndex
 * to 0, and load-more increments it before sending the same search again. Results come back as
 * VRListMessageEvent. pageIndex is shared between the request side and that handler, which uses it
 * to decide whether to replace or append, and then toggles the empty view.
 */
package com.pelbetra.scenicview.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.pelbetra.net.net.CacheUtils;
import com.pelbetra.net.net.PagedList;
import com.pelbetra.net.net.common.dto.SearchScenicDto;
import com.pelbetra.net.net.common.vo.ScenicSpotVO;
import com.pelbetra.net.net.constants.FeatureEnum;
import com.pelbetra.scenicview.request.ScenicRequestService;
import com.pelbetra.scenicview.databinding.FragmentListBinding;
import com.pelbetra.scenicview.event.StreetMessageEvent;
import com.pelbetra.scenicview.ui.activity.ScenicActivity;
import com.pelbetra.scenicview.ui.activity.SearchScenicActivity;
import com.pelbetra.scenicview.ui.adapter.ScenicAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.szrc.dituo.R;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ListFragment extends BaseFragment<FragmentListBinding> implements OnRefreshListener, OnLoadMoreListener {
    private int pageIndex = 0;
    private ScenicAdapter scenicAdapter;
    private String tag;

    /**
     * The tag travels in the arguments bundle, so it is still there when the system recreates the
     * fragment.
     */
    public static ListFragment newInstance(String tag) {
        Bundle args = new Bundle();
        args.putString("tag", tag);
        ListFragment fragment = new ListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_list;
    }

    @Override
    public boolean isImmersive() {
        return true;
    }

    @Override
    protected void initView() {
        super.initView();
        if (getArguments() != null) {
            // A bundle without the key falls back to baidu.
            tag = getArguments().getString("tag", "baidu");
        }
        // An unknown tag keeps the layout's own title text.
        switch (tag) {
            case "720yun": {
                binding.tvTitle.setText("沉浸式VR体验");
                break;
            }
            case "baidu": {
                binding.tvTitle.setText("国内街景");
                break;
            }
            case "google": {
                binding.tvTitle.setText("全球街景");
                break;
            }
            default:
        }
        binding.backLayout.setOnClickListener(this::onBackClick);
        binding.searchLayout.setOnClickListener(this::onSearchClick);
        initRecyclerView();
        loadScenicList();
    }

    private void loadScenicList() {
        showLoading();
        SearchScenicDto dto = new SearchScenicDto();
        dto.setTag(tag);
        // No page size is set here; the handler's 20-item threshold is what detects the end of the
        // list.
        dto.setPageIndex(pageIndex);
        ScenicRequestService.searchScenic(dto, new StreetMessageEvent.VRListMessageEvent());
    }

    private void onSearchClick(View v) {
        SearchScenicActivity.startMe(activity, false, "720yun");
    }

    private void initRecyclerView() {
        this.scenicAdapter = new ScenicAdapter(requireActivity());
        scenicAdapter.setOnItemClickListener(this::onScenicClick);
        binding.recyclerView.setAdapter(scenicAdapter);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(requireActivity(), 2));
        binding.smartRefreshLayout.setOnRefreshListener(this);
        binding.smartRefreshLayout.setOnLoadMoreListener(this);
        // With auto load-more off, the next page is requested only when the user pulls up at the
        // bottom.
        binding.smartRefreshLayout.setEnableAutoLoadMore(false);
    }

    private void onScenicClick(ScenicSpotVO scenic) {
        // Same three-part VIP gate as the home screen: only a VIP spot, with payment needed and
        // MAP_VR unusable, shows the dialog.
        if (scenic.isVip() && CacheUtils.isNeedPay() && !CacheUtils.canUse(FeatureEnum.MAP_VR)) {
            showVipDialog();
        } else {
            ScenicActivity.startMe(requireActivity(), scenic);
        }
    }

    private void onBackClick(View v) {
        requireActivity().finish();
    }

    @Override
    public boolean isRefreshable() {
        return true;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resetting to 0 makes the handler replace the list rather than append to it.
        pageIndex = 0;
        loadScenicList();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The index advances before the request, so the handler sees the new page number when it
        // chooses to append.
        pageIndex++;
        loadScenicList();
    }

    @Override
    public void onResume() {
        super.onResume();
        StatusBarHelper.fitStatusBar(binding.layoutToolbar, requireActivity());
    }

    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getStreetListEvent(StreetMessageEvent.VRListMessageEvent e) {
        dismissLoadingDialog();
        if (e != null) {
            PagedList<ScenicSpotVO> pagedList = e.response.getData();
            if (pagedList != null && pagedList.getContent() != null) {
                List<ScenicSpotVO> scenicList = pagedList.getContent();
                // Example: after two load-mores pageIndex is 2, so those results are added after
                // the existing items.
                if (pageIndex == 0) {
                    scenicAdapter.setData(scenicList);
                } else {
                    scenicAdapter.addData(scenicList);
                }
                // A full page of 20 keeps load-more on; a shorter page, say 13 items, counts as
                // the last one and turns it off.
                binding.smartRefreshLayout.setEnableLoadMore(scenicList.size() >= 20);
            }
            // Visibility follows the adapter's total count, so an empty later page keeps the
            // earlier items on screen, and the empty view appears only when the adapter holds
            // nothing.
            binding.smartRefreshLayout.setVisibility(scenicAdapter.getItemCount() > 0 ? View.VISIBLE : View.INVISIBLE);
            binding.emptyView.setVisibility(scenicAdapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
            // Both finish calls run every time, ending whichever of refresh or load-more led to
            // this response.
            binding.smartRefreshLayout.finishRefresh();
            binding.smartRefreshLayout.finishLoadMore();
        }
    }
}
