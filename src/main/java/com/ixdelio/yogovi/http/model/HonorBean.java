/*
 * Plain data holder for one honor entry: two ids, an integer level and type, and two poster
 * strings, with a getter and setter for each field. HonorResponse uses it as the element type of
 * its list payload. No setter checks or changes its value, so string fields stay null and int
 * fields stay 0 until set.
 */
package com.ixdelio.yogovi.http.model;

import java.io.Serializable;

/**
 * Implementing Serializable lets instances be stored in a Bundle or an Intent extra as
 * Serializable values.
 */
public class HonorBean implements Serializable {

    private String defaultPoster;
    private String honerId;
    private String id;
    private int level;
    private String selfPoster;
    private int type;

    public String getDefaultPoster() {
        return defaultPoster;
    }

    public void setDefaultPoster(String defaultPoster) {
        this.defaultPoster = defaultPoster;
    }

    public String getHonerId() {
        return honerId;
    }

    public void setHonerId(String honerId) {
        this.honerId = honerId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getSelfPoster() {
        return selfPoster;
    }

    public void setSelfPoster(String selfPoster) {
        this.selfPoster = selfPoster;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
