/*
 * Paged two-column list of scenic spots, filtered by country, tag or region. initView copies the
 * launch extras into one SearchScenicDto, and load sends that DTO for a given page. The answer
 * comes back on the main thread through EventBus to onPage, which replaces the list for page 0 and
 * appends otherwise. Pull-to-refresh reloads page 0, and load-more asks for the page after
 * pageIndex; load-more stays enabled only while pages come back full.
 */
package com.pelbetra.scenicview.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.pelbetra.net.net.PagedList;
import com.pelbetra.net.net.common.dto.SearchScenicDto;
import com.pelbetra.net.net.common.vo.ScenicSpotVO;
import com.pelbetra.scenicview.databinding.ActivityScenicListBinding;
import com.pelbetra.scenicview.event.StreetMessageEvent;
import com.pelbetra.scenicview.request.ScenicRequestService;
import com.pelbetra.scenicview.ui.adapter.ScenicAdapter;
import com.szrc.dituo.R;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ScenicListActivity extends BaseActivity<ActivityScenicListBinding> {
    /**
     * Reused for every request; after initView only its page index changes.
     */
    private final SearchScenicDto dto = new SearchScenicDto();
    private final ScenicAdapter adapter = new ScenicAdapter(this);
    /**
     * The page last requested. onPage reads it when an answer arrives, so it describes the latest
     * request, not necessarily the one being answered.
     */
    private int pageIndex;

    /**
     * Country variant: the title becomes the country name.
     */
    public static void startMe(Activity activity, long countryId, String countryName) {
        activity.startActivity(new Intent(activity, ScenicListActivity.class).putExtra("countryId", countryId).putExtra("countryName", countryName));
    }

    /**
     * Region variant: international and userUpload are sent together, because initView reads both
     * only when "international" is present.
     */
    public static void startMe(Activity activity, boolean international, String tag, boolean userUpload) {
        activity.startActivity(new Intent(activity, ScenicListActivity.class).putExtra("international", international).putExtra("tag", tag).putExtra("userUpload", userUpload));
    }

    /**
     * Tag-only variant: no country or region filter is set.
     */
    public static void startMe(Activity activity, String tag) {
        activity.startActivity(new Intent(activity, ScenicListActivity.class).putExtra("tag", tag));
    }

    @Override
    protected int initLayout(Bundle savedInstanceState) {
        return R.layout.activity_scenic_list;
    }

    @Override
    public boolean initEventBus() {
        return true;
    }

    @Override
    public void initView() {
        Intent intent = getIntent();
        String tag = intent.getStringExtra("tag");
        dto.setTag(tag);
        // Only the extras present are copied, so any filter a launcher did not pass keeps the
        // DTO's default.
        if (intent.hasExtra("countryId")) {
            dto.setCountryId(intent.getLongExtra("countryId", 0));
        }
        if (intent.hasExtra("international")) {
            dto.setInternational(intent.getBooleanExtra("international", false));
            dto.setUserUpload(intent.getBooleanExtra("userUpload", false));
        }
        // String.valueOf turns a missing tag into "null", which falls to default and a null title
        // instead of throwing in the switch.
        viewBinding.tvTitle.setText(intent.hasExtra("countryName") ? intent.getStringExtra("countryName") : switch (String.valueOf(tag)) {
            case "720yun" -> "沉浸式VR体验";
            case "baidu" -> "国内街景";
            case "google" -> "全球街景";
            default -> null;
        });
        viewBinding.backLayout.setOnClickListener(v -> finish());
        adapter.setOnItemClickListener(scenic -> ScenicActivity.open(this, scenic));
        viewBinding.recyclerView.setAdapter(adapter);
        viewBinding.recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        viewBinding.smartRefreshLayout.setOnRefreshListener(layout -> load(0));
        viewBinding.smartRefreshLayout.setOnLoadMoreListener(layout -> load(pageIndex + 1));
        // Load-more waits for the user's pull instead of firing when the end of the list scrolls
        // into view.
        viewBinding.smartRefreshLayout.setEnableAutoLoadMore(false);
        load(0);
    }

    private void load(int page) {
        // Set before the request, so onPage knows whether this answer refreshes or extends the
        // list.
        pageIndex = page;
        dto.setPageIndex(page);
        ScenicRequestService.searchScenic(dto, new StreetMessageEvent.ScenicListMessageEvent());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPage(StreetMessageEvent.ScenicListMessageEvent e) {
        PagedList<ScenicSpotVO> page = e.response.getData();
        // A failed request has null data and leaves the list as it was.
        if (page != null) {
            if (pageIndex == 0) {
                adapter.setData(page.getContent());
            } else {
                adapter.addData(page.getContent());
            }
            // Fewer than 20 items is taken as the last page: 20 items keep load-more on, 7 turn it
            // off.
            viewBinding.smartRefreshLayout.setEnableLoadMore(page.getContent().size() >= 20);
        }
        // Visibility follows the adapter, not the page, so a failed load-more keeps showing the
        // earlier items.
        boolean any = adapter.getItemCount() > 0;
        viewBinding.smartRefreshLayout.setVisibility(any ? View.VISIBLE : View.INVISIBLE);
        viewBinding.emptyView.setVisibility(any ? View.GONE : View.VISIBLE);
        // Both are finished whichever gesture started the request.
        viewBinding.smartRefreshLayout.finishRefresh();
        viewBinding.smartRefreshLayout.finishLoadMore();
    }
}
