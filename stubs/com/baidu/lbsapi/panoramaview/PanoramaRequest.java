// Stand-in for the Baidu panorama server: panoramas in mainland China (lat 18..54, lng 73..135).
package com.baidu.lbsapi.panoramaview;

import com.baidu.lbsapi.model.BaiduPanoData;

public class PanoramaRequest {
    public static PanoramaRequest getInstance(android.content.Context c) { return new PanoramaRequest(); }

    public BaiduPanoData getPanoramaInfoByLatLon(double lng, double lat) {
        boolean in = lat >= 18 && lat <= 54 && lng >= 73 && lng <= 135;
        // Every point in the box gets a pid here; real coverage is patchier.
        return new BaiduPanoData(in ? String.format("%08X%08X", Math.round(lng * 1e5), Math.round(lat * 1e5)) : null);
    }
}
