/*
 * Holds one page of FindHotBEan items plus a total count. The count is stored apart from the list,
 * and nothing keeps the two in step.
 */
package com.ixdelio.yogovi.model;

import java.util.List;

public class FindNewBean {
    private int totalElements;
    private List<FindHotBEan> pageContent;

    public int getTotalElements() {
        return totalElements;
    }

    public void setTotalElements(int totalElements) {
        this.totalElements = totalElements;
    }

    public List<FindHotBEan> getPageContent() {
        return pageContent;
    }

    public void setPageContent(List<FindHotBEan> pageContent) {
        this.pageContent = pageContent;
    }
}
