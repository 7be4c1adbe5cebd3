package com.ixdelio.yogovi.model;

import com.ixdelio.yogovi.http.model.BaseApiResponse;

import java.util.List;

public class InvitedResBean extends BaseApiResponse<InvitedResBean> {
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
    }
}
