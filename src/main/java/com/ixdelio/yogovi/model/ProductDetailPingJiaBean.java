/*
 * Models a paged response of comments: DataBean carries a totalElements count plus one page of
 * PageContentBean entries, each with an id, user name, head image URL, creation time, text and
 * attached files. totalElements and the page list are set separately, so the count need not equal
 * the page's size; code paging through results should compare it with the items already loaded
 * rather than with this list's length.
 */
package com.ixdelio.yogovi.model;

import java.util.List;

public class ProductDetailPingJiaBean {
    private int code;
    private String message;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Defaults to 0 when unset; a null or empty pageContent together with totalElements 0 is
         * the plain no-results case.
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
            private String userName;
            private String headImageUrl;
            /**
             * long with default 0, so an unset time is 0 rather than null.
             */
            private long createTime;
            private String textComment;
            /**
             * Null until set; the getter returns the stored list itself.
             */
            private List<FileListBean> fileList;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getUserName() {
                return userName;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            public String getHeadImageUrl() {
                return headImageUrl;
            }

            public void setHeadImageUrl(String headImageUrl) {
                this.headImageUrl = headImageUrl;
            }

            public long getCreateTime() {
                return createTime;
            }

            public void setCreateTime(long createTime) {
                this.createTime = createTime;
            }

            public String getTextComment() {
                return textComment;
            }

            public void setTextComment(String textComment) {
                this.textComment = textComment;
            }

            public List<FileListBean> getFileList() {
                return fileList;
            }

            public void setFileList(List<FileListBean> fileList) {
                this.fileList = fileList;
            }

            /**
             * Unlike the file entries in PingJiaListBean, these carry a fileType alongside
             * accessUrl, so the two classes are not interchangeable.
             */
            public static class FileListBean {
                private String accessUrl;
                /**
                 * int with no range check here; the set of codes and what each selects is decided
                 * by callers.
                 */
                private int fileType;

                public String getAccessUrl() {
                    return accessUrl;
                }

                public void setAccessUrl(String accessUrl) {
                    this.accessUrl = accessUrl;
                }

                public int getFileType() {
                    return fileType;
                }

                public void setFileType(int fileType) {
                    this.fileType = fileType;
                }
            }
        }
    }
}
