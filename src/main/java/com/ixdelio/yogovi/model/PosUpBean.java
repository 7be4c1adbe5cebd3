/*
 * Adds a fileId string to BaseApiResponse, typed so its payload is a DataBean that is itself a
 * PosUpBean with its own fileId.
 */
package com.ixdelio.yogovi.model;

import com.ixdelio.yogovi.http.model.BaseApiResponse;

public class PosUpBean extends BaseApiResponse<PosUpBean.DataBean> {
    private String fileId;

    public String getFileId() {
        return fileId;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    public static class DataBean extends PosUpBean {
    }
}
