/*
 * Keyword search over scenic spots. Each search builds a fresh SearchScenicDto from the launch
 * extras tag and international plus the keyword, and sends it through ScenicRequestService.
 * onResults lists the content of the returned page. Tapping a spot goes through
 * ScenicActivity.open and its VIP check.
 */
package com.pelbetra.scenicview.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.pelbetra.net.net.common.dto.SearchScenicDto;
import com.pelbetra.scenicview.databinding.ActivitySearchScenicBinding;
import com.pelbetra.scenicview.event.StreetMessageEvent;
import com.pelbetra.scenicview.request.ScenicRequestService;
import com.pelbetra.scenicview.ui.adapter.ScenicAdapter;
import com.szrc.dituo.R;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SearchScenicActivity extends BaseActivity<ActivitySearchScenicBinding> {
    private final ScenicAdapter adapter = new ScenicAdapter(this);

    public static void startMe(Activity activity, boolean international, String tag) {
        activity.startActivity(new Intent(activity, SearchScenicActivity.class).putExtra("international", international).putExtra("tag", tag));
    }

    @Override
    protected int initLayout(Bundle savedInstanceState) {
        return R.layout.activity_search_scenic;
    }

    @Override
    public boolean initEventBus() {
        return true;
    }

    @Override
    public void initView() {
        adapter.setOnItemClickListener(scenic -> ScenicActivity.open(this, scenic));
        initSearch(viewBinding.ivBack, viewBinding.etSearch, viewBinding.btnSearch, viewBinding.recyclerView, adapter, keyword -> {
            // A new DTO each time, so no earlier keyword lingers; no page index is set.
            SearchScenicDto dto = new SearchScenicDto();
            dto.setTag(getIntent().getStringExtra("tag"));
            dto.setInternational(getIntent().getBooleanExtra("international", false));
            dto.setKeyword(keyword);
            ScenicRequestService.searchScenic(dto, new StreetMessageEvent.SearchScenicMessageEvent());
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onResults(StreetMessageEvent.SearchScenicMessageEvent e) {
        // Unwraps the page's content; a failed request has no page and counts as no results.
        showResults(adapter, e.response.getData() == null ? null : e.response.getData().getContent());
    }
}
