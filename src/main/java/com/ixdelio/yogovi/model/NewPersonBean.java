/*
 * Holds a list of file entries, each with a cover image path, a title, a long creation time and a
 * file size. Unlike the paged list beans, it has no code, message or total count, only the page
 * content.
 */
package com.ixdelio.yogovi.model;

import java.math.BigDecimal;
import java.util.List;

public class NewPersonBean {
    private List<PageContentBean> pageContent;

    public List<PageContentBean> getPageContent() {
        return pageContent;
    }

    public void setPageContent(List<PageContentBean> pageContent) {
        this.pageContent = pageContent;
    }

    public static class PageContentBean {
        private String coverImagePath;
        private String fileTitle;
        private long createTime;
        /**
         * BigDecimal keeps the size exact at whatever scale it was set with. Note that equals also
         * compares scale, so 1.0 and 1.00 are not equal, while compareTo treats them as the same.
         */
        private BigDecimal fileSize;

        public String getCoverImagePath() {
            return coverImagePath;
        }

        public void setCoverImagePath(String coverImagePath) {
            this.coverImagePath = coverImagePath;
        }

        public String getFileTitle() {
            return fileTitle;
        }

        public void setFileTitle(String fileTitle) {
            this.fileTitle = fileTitle;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public BigDecimal getFileSize() {
            return fileSize;
        }

        public void setFileSize(BigDecimal fileSize) {
            this.fileSize = fileSize;
        }
    }
}
