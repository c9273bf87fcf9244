/*
 * Text list of scenic spots for the scenic list and search screens; it forwards taps to a listener
 * that can be set at any time.
 */
package com.pelbetra.scenicview.ui.adapter;

import android.content.Context;

import com.pelbetra.net.net.common.vo.ScenicSpotVO;

/**
 * Scenic spots by name; VIP spots carry a "VIP" mark.
 */
public class ScenicAdapter extends TextItemAdapter<ScenicSpotVO> {
    private ItemClickListener listener;

    public interface ItemClickListener {
        void onItemClick(ScenicSpotVO scenic);
    }

    public ScenicAdapter(Context context) {
    }

    public void setOnItemClickListener(ItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected CharSequence getText(ScenicSpotVO item) {
        // Two spaces separate the name from the VIP mark in the same line.
        return item.isVip() ? item.getName() + "  VIP" : item.getName();
    }

    @Override
    protected void onItemClick(ScenicSpotVO item) {
        // Taps that happen before a listener is set are ignored.
        if (listener != null) {
            listener.onItemClick(item);
        }
    }
}
