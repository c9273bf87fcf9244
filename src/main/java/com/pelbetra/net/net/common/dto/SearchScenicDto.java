/*
 * Collects scenic search filters and flattens them into a name/value array through toParams.
 * pageSize starts at 20 and pageIndex at 0. tag, keyword and the three boxed filters stay null
 * until their setters run.
 */
package com.pelbetra.net.net.common.dto;

/** Scenic search query; null fields are not sent, so they don't filter. */
public class SearchScenicDto {
    private String tag, keyword;
    private int pageSize = 20, pageIndex;
    /**
     * Boxed, so an unset filter stays null, which is distinct from false or 0.
     */
    private Boolean international, userUpload;
    private Long countryId;

    public void setTag(String tag) { this.tag = tag; }

    public void setPageSize(int pageSize) { this.pageSize = pageSize; }

    public void setPageIndex(int pageIndex) { this.pageIndex = pageIndex; }

    public void setInternational(boolean international) { this.international = international; }

    public void setUserUpload(boolean userUpload) { this.userUpload = userUpload; }

    public void setCountryId(long countryId) { this.countryId = countryId; }

    public void setKeyword(String keyword) { this.keyword = keyword; }

    public Object[] toParams() {
        // Names sit at even indexes and values at the following odd ones. A fresh object gives
        // "pageSize", 20, "pageIndex", 0, with null for every other value.
        return new Object[]{"tag", tag, "pageSize", pageSize, "pageIndex", pageIndex, "international", international,
                "userUpload", userUpload, "countryId", countryId, "keyword", keyword};
    }
}
