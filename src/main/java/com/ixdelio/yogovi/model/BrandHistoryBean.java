/*
 * Holds one page of content entries together with the total entry count. Each entry has an id,
 * title, description, cover image path, creator name, a long creation time and an int view count.
 * The class extends BaseApiResponse with itself as the type argument, so the paging fields sit
 * directly on the response type instead of inside a nested data class as in BalanceListBean.
 */
package com.ixdelio.yogovi.model;

import com.ixdelio.yogovi.http.model.BaseApiResponse;

import java.util.List;

public class BrandHistoryBean extends BaseApiResponse<BrandHistoryBean> {
    /**
     * totalElements counts every entry across all pages, while pageContent holds only the current
     * page; the two are set separately and are not cross-checked.
     */
    private int totalElements;
    private List<PageContentBean> pageContent;

    public int getTotalElements() {
        return totalElements;
    }

    public void setTotalElements(int totalElements) {
        this.totalElements = totalElements;
    }

    public List<PageContentBean> getPageContent() {
        return pageContent;
    }

    public void setPageContent(List<PageContentBean> pageContent) {
        this.pageContent = pageContent;
    }

    public static class PageContentBean {
        private String contentId;
        private String contentTitle;
        private String contentDesc;
        private String coverImagePath;
        private String createUserName;
        /**
         * createTime is a long with no unit or formatting applied here.
         */
        private long createTime;
        /**
         * viewCount is an int, so it holds at most 2147483647 and reads 0 when unset.
         */
        private int viewCount;

        public String getContentId() {
            return contentId;
        }

        public void setContentId(String contentId) {
            this.contentId = contentId;
        }

        public String getContentTitle() {
            return contentTitle;
        }

        public void setContentTitle(String contentTitle) {
            this.contentTitle = contentTitle;
        }

        public String getContentDesc() {
            return contentDesc;
        }

        public void setContentDesc(String contentDesc) {
            this.contentDesc = contentDesc;
        }

        public String getCoverImagePath() {
            return coverImagePath;
        }

        public void setCoverImagePath(String coverImagePath) {
            this.coverImagePath = coverImagePath;
        }

        public String getCreateUserName() {
            return createUserName;
        }

        public void setCreateUserName(String createUserName) {
            this.createUserName = createUserName;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public int getViewCount() {
            return viewCount;
        }

        public void setViewCount(int viewCount) {
            this.viewCount = viewCount;
        }
    }
}
