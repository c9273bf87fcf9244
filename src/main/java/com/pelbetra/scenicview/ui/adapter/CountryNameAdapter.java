/*
 * Lists countries by name and hands a tapped country to the listener given at construction.
 */
package com.pelbetra.scenicview.ui.adapter;

import com.pelbetra.net.net.common.vo.CountryVO;

public class CountryNameAdapter extends TextItemAdapter<CountryVO> {
    private final OnCountryClickListener listener;

    public interface OnCountryClickListener {
        void onCountryClick(CountryVO country);
    }

    public CountryNameAdapter(OnCountryClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected CharSequence getText(CountryVO item) {
        return item.getName();
    }

    @Override
    protected void onItemClick(CountryVO item) {
        // The listener is called without a null check, so the constructor must be given one.
        listener.onCountryClick(item);
    }
}
