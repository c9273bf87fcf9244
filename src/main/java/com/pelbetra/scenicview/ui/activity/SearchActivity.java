/*
 * Place search screen: a keyword entered through initSearch goes to PoiSearcher for the current
 * city. The results come back through EventBus to onResults, which lists each place as its name
 * above its address. Tapping a place opens PoiActivity.
 */
package com.pelbetra.scenicview.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.pelbetra.scenicview.BaseApplication;
import com.pelbetra.scenicview.bean.PoiBean;
import com.pelbetra.scenicview.databinding.ActivitySearchBinding;
import com.pelbetra.scenicview.event.StreetMessageEvent;
import com.pelbetra.scenicview.search.PoiSearcher;
import com.pelbetra.scenicview.ui.adapter.TextItemAdapter;
import com.szrc.dituo.R;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SearchActivity extends BaseActivity<ActivitySearchBinding> {
    private final TextItemAdapter<PoiBean> adapter = new TextItemAdapter<PoiBean>() {
        @Override
        protected CharSequence getText(PoiBean item) {
            // The newline puts the address on a second line of the same TextView.
            return item.getName() + "\n" + item.getAddress();
        }

        @Override
        protected void onItemClick(PoiBean item) {
            PoiActivity.startIntent(SearchActivity.this, item);
        }
    };

    public static void startMe(Activity activity) {
        activity.startActivity(new Intent(activity, SearchActivity.class));
    }

    @Override
    protected int initLayout(Bundle savedInstanceState) {
        return R.layout.activity_search;
    }

    @Override
    public boolean initEventBus() {
        return true;
    }

    @Override
    public void initView() {
        // Always asks for the first page of 20, with world off and the city taken from the current
        // location.
        initSearch(viewBinding.ivBack, viewBinding.etSearch, viewBinding.btnSearch, viewBinding.recyclerView, adapter, keyword ->
                PoiSearcher.search(false, keyword, BaseApplication.currentLocation.getCity(), 0, 20, new StreetMessageEvent.SearchAddressEvent()));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onResults(StreetMessageEvent.SearchAddressEvent e) {
        // A failed search has null data, which showResults treats as no results and answers with
        // the toast.
        showResults(adapter, e.response.getData());
    }
}
