/*
 * Holds one String, data, with a getter and setter and nothing else.
 */
package com.ixdelio.yogovi.model;

public class JsBeanFromFriendVideoBean {
    private String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
