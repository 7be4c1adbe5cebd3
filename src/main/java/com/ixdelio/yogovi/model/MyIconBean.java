/*
 * Holds a title, an Integer image resource, a num string and an optional Integer isShow. An
 * instance is built through one of two constructors and can be changed through setters.
 */
package com.ixdelio.yogovi.model;

public class MyIconBean {
    private Integer isShow;

    private String title;
    private Integer imgResource;
    private String num;

    /**
     * Leaves isShow null, so getIsShow() returns null for icons made this way.
     */
    public MyIconBean(String title, Integer imgResource, String num) {
        this.title = title;
        this.imgResource = imgResource;
        this.num = num;
    }

    public MyIconBean(String title, Integer isShow,Integer imgResource, String num) {
        this.title = title;
        this.isShow = isShow;
        this.imgResource = imgResource;
        this.num = num;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Integer getIsShow() {
        return isShow;
    }

    public void setIsShow(Integer isShow) {
        this.isShow = isShow;
    }

    /**
     * Unboxes the Integer to an int, so it throws NullPointerException when imgResource is null.
     * That can happen through setImgResource(null) or a null constructor argument.
     */
    public int getImgResource() {
        return imgResource;
    }

    public void setImgResource(Integer imgResource) {
        this.imgResource = imgResource;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }
}
