/*
 * Holds one content item: id, title, description, detail, cover image path, an int media type, a
 * long creation time and an int view count. Values are stored and returned unchanged. FindNewBean
 * uses this class as the element type of its page list.
 */
package com.ixdelio.yogovi.model;

public class FindHotBEan {
    private String contentId;
    private String contentTitle;
    private String contentDesc;
    private String contentDetail;
    private String coverImagePath;
    /**
     * The numeric codes are not defined in this class, and an unset instance reports 0.
     */
    private int mediaType;
    /**
     * A long, with no unit fixed in this class.
     */
    private long createTime;
    /**
     * An int, so counts above Integer.MAX_VALUE cannot be held.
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

    public String getContentDetail() {
        return contentDetail;
    }

    public void setContentDetail(String contentDetail) {
        this.contentDetail = contentDetail;
    }

    public String getCoverImagePath() {
        return coverImagePath;
    }

    public void setCoverImagePath(String coverImagePath) {
        this.coverImagePath = coverImagePath;
    }

    public int getMediaType() {
        return mediaType;
    }

    public void setMediaType(int mediaType) {
        this.mediaType = mediaType;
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
