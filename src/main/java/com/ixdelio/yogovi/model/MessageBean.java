/*
 * Holds one message summary, made of an int type, a title, a long createTime and an int unReadNum,
 * with no response wrapper around it.
 */
package com.ixdelio.yogovi.model;

public class MessageBean {
    private int type;
    private String title;
    private long createTime;
    /**
     * unReadNum reads 0 when never set, the same as a real count of zero.
     */
    private int unReadNum;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public int getUnReadNum() {
        return unReadNum;
    }

    public void setUnReadNum(int unReadNum) {
        this.unReadNum = unReadNum;
    }
}
