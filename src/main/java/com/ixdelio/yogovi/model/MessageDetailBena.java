/*
 * Holds one page of messages as a totalElements count and a pageContent list of entries, each with
 * an id, title, content, a long createTime and several int status or type fields. It extends
 * BaseApiResponse with itself as the type argument, so the payload slot inherited from that class
 * is typed as this same class.
 */
package com.ixdelio.yogovi.model;

import com.ixdelio.yogovi.http.model.BaseApiResponse;

import java.util.List;

public class MessageDetailBena extends BaseApiResponse<MessageDetailBena> {
    /**
     * totalElements is kept apart from pageContent and can differ from the list's size; nothing
     * here ties the two together.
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
        private String id;
        private String title;
        private String content;
        private long createTime;
        /**
         * menoStatus, orderExamType and threeType are plain ints that read 0 when unset; nothing
         * here lists or checks their allowed values.
         */
        private int menoStatus;
        private int orderExamType;
        private int threeType;
        /**
         * noNumber is a String, so leading zeros and non-digit characters are kept as given.
         */
        private String noNumber;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public int getMenoStatus() {
            return menoStatus;
        }

        public void setMenoStatus(int menoStatus) {
            this.menoStatus = menoStatus;
        }

        public int getOrderExamType() {
            return orderExamType;
        }

        public void setOrderExamType(int orderExamType) {
            this.orderExamType = orderExamType;
        }

        public int getThreeType() {
            return threeType;
        }

        public void setThreeType(int threeType) {
            this.threeType = threeType;
        }

        public String getNoNumber() {
            return noNumber;
        }

        public void setNoNumber(String noNumber) {
            this.noNumber = noNumber;
        }
    }
}
