/*
 * Holds one page of content items directly, with no code or message wrapper: totalElements plus a
 * pageContent list of PageContentBean entries. Each entry carries id, title, description and cover
 * image path as text, share and view counts as ints, and a raw long createTime.
 */
package com.ixdelio.yogovi.model;

import java.util.List;

public class SmallWebBean {
    /**
     * Set independently of pageContent, so it is not the list size; with totalElements 30 and a
     * page of 10 entries, two more pages of that size would cover the rest.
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
        /**
         * Both counters are int fields that read 0 when unset and change only when their setters
         * replace them; nothing here increments them.
         */
        private int shareCount;
        private int viewCount;
        private long createTime;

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

        public int getShareCount() {
            return shareCount;
        }

        public void setShareCount(int shareCount) {
            this.shareCount = shareCount;
        }

        public int getViewCount() {
            return viewCount;
        }

        public void setViewCount(int viewCount) {
            this.viewCount = viewCount;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }
    }
}
