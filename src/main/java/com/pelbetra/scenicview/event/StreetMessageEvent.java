/*
 * Generic message made of a success flag and a response, with one empty subclass per kind of
 * result. Because generics are erased at runtime, every StreetMessageEvent shares one class
 * whatever its type argument. The subclasses give each kind its own runtime type, so code that
 * dispatches on class can tell a VR list from a China list, though both carry
 * PagedList<ScenicSpotVO>.
 */
package com.pelbetra.scenicview.event;

import com.pelbetra.net.net.DataResponse;
import com.pelbetra.net.net.PagedList;
import com.pelbetra.net.net.common.vo.CountryVO;
import com.pelbetra.net.net.common.vo.ScenicSpotVO;
import com.pelbetra.scenicview.bean.PoiBean;

import java.util.List;

public class StreetMessageEvent<T> {
    public boolean success;
    public DataResponse<T> response;

    public static class CountryListMessageEvent extends StreetMessageEvent<List<CountryVO>> {}

    public static class HomeVRListMessageEvent extends StreetMessageEvent<PagedList<ScenicSpotVO>> {}

    public static class HomeChinaListMessageEvent extends StreetMessageEvent<PagedList<ScenicSpotVO>> {}

    public static class HomeWorldListMessageEvent extends StreetMessageEvent<PagedList<ScenicSpotVO>> {}

    public static class HometownListMessageEvent extends StreetMessageEvent<PagedList<ScenicSpotVO>> {}

    public static class VRListMessageEvent extends StreetMessageEvent<PagedList<ScenicSpotVO>> {}

    public static class ScenicListMessageEvent extends StreetMessageEvent<PagedList<ScenicSpotVO>> {}

    public static class SearchScenicMessageEvent extends StreetMessageEvent<PagedList<ScenicSpotVO>> {}

    /**
     * The two address events carry plain PoiBean lists, not paged scenic spots.
     */
    public static class SearchWorldAddressEvent extends StreetMessageEvent<List<PoiBean>> {}

    public static class SearchAddressEvent extends StreetMessageEvent<List<PoiBean>> {}
}
