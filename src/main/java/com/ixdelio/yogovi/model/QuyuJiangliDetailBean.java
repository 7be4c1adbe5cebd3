/*
 * Nests a paged log one level deeper than the other list beans: the response's data holds a
 * LogListBean, and only that level holds totalElements and pageContent. Each PageContentBean row
 * carries an int type, a remark, a rewardTimes string and a creation time. Getting to the rows
 * takes getData().getLogList().getPageContent(), and each step can return null because nothing
 * here creates the inner objects.
 */
package com.ixdelio.yogovi.model;

import java.util.List;

public class QuyuJiangliDetailBean {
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
         * logList is the only field of DataBean, so this wrapper adds a level without adding data
         * of its own.
         */
        private LogListBean logList;

        public LogListBean getLogList() {
            return logList;
        }

        public void setLogList(LogListBean logList) {
            this.logList = logList;
        }

        public static class LogListBean {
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
                private int type;
                private String remark;
                /**
                 * rewardTimes is held as a string, so numeric use needs a parse that can fail on
                 * non-numeric text.
                 */
                private String rewardTimes;
                private long createTime;

                public int getType() {
                    return type;
                }

                public void setType(int type) {
                    this.type = type;
                }

                public String getRemark() {
                    return remark;
                }

                public void setRemark(String remark) {
                    this.remark = remark;
                }

                public String getRewardTimes() {
                    return rewardTimes;
                }

                public void setRewardTimes(String rewardTimes) {
                    this.rewardTimes = rewardTimes;
                }

                public long getCreateTime() {
                    return createTime;
                }

                public void setCreateTime(long createTime) {
                    this.createTime = createTime;
                }
            }
        }
    }
}
