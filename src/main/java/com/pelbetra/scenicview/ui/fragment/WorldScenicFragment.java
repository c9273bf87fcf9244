/*
 * Presets a ListFragment to the "google" tag by filling in its arguments in the constructor.
 */
package com.pelbetra.scenicview.ui.fragment;

import android.os.Bundle;

/**
 * The world tab: the spot list for the "google" tag, titled 全球街景 by ListFragment.
 */
public class WorldScenicFragment extends ListFragment {

    /**
     * Because the tag is set here, the no-argument constructor alone yields a fragment that
     * already carries its tag.
     */
    public WorldScenicFragment() {
        Bundle args = new Bundle();
        args.putString("tag", "google");
        setArguments(args);
    }
}
