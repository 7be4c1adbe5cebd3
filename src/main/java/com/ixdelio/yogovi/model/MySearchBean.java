/*
 * Wraps one list of strings, held by reference and null until setStringList is called.
 */
package com.ixdelio.yogovi.model;

import java.util.List;

public class MySearchBean {
    private List<String> stringList;

    public List<String> getStringList() {
        return stringList;
    }

    public void setStringList(List<String> stringList) {
        this.stringList = stringList;
    }
}
