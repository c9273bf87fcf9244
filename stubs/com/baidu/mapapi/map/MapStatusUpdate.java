// Stand-in for the Baidu map SDK.
package com.baidu.mapapi.map;

public class MapStatusUpdate {
    java.util.function.Function<BaiduMap, MapStatus> f;

    MapStatusUpdate(java.util.function.Function<BaiduMap, MapStatus> f) { this.f = f; }
}
