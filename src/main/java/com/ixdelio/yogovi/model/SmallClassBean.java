/*
 * Holds four text fields for one content item, contentId, contentTitle, contentDetail and
 * coverImagePath, with no code or message around them; each getter returns null until its setter
 * is called, and nothing checks the values.
 */
package com.ixdelio.yogovi.model;

public class SmallClassBean {
    private String contentId;
    private String contentTitle;
    private String contentDetail;
    private String coverImagePath;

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
}
