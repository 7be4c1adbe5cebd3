/*
 * Models a page of notices directly on a BaseApiResponse subclass typed by itself: a total count
 * and a list of entries, each with an id, title, description, long creation time and int read
 * status. There is no data wrapper, so the count and list sit on the response object itself.
 */
package com.ixdelio.yogovi.model;

import com.ixdelio.yogovi.http.model.BaseApiResponse;

import java.util.List;

public class NoticeBean extends BaseApiResponse<NoticeBean> {
    private int totalElements;
    /**
     * Stays null until set; the count above is held separately and is not checked against this
     * list's size.
     */
    private List<PageContenBean> pageContent;

    public int getTotalElements() {
        return totalElements;
    }

    public void setTotalElements(int totalElements) {
        this.totalElements = totalElements;
    }

    public List<PageContenBean> getPageContent() {
        return pageContent;
    }

    public void setPageContent(List<PageContenBean> pageContent) {
        this.pageContent = pageContent;
    }

    public static class PageContenBean {
        private String contentId;
        private String contentTitle;
        private String contentDesc;
        /**
         * Stored as a long with no conversion to a date here.
         */
        private long createTime;
        /**
         * An int rather than a boolean, with no range enforced. Nothing in this class changes it
         * when a notice is read; only setReadStatus does.
         */
        private int readStatus;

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

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public int getReadStatus() {
            return readStatus;
        }

        public void setReadStatus(int readStatus) {
            this.readStatus = readStatus;
        }
    }
}
