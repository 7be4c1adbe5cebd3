/*
 * Holds a response envelope whose data is a list of entries, each pairing an enterprise identity
 * string with an enterprise name. Fields are plain properties with no checks, and the list is
 * stored as passed to setData.
 */
package com.ixdelio.yogovi.model;

import java.util.List;

public class CompanyNameBean {
    private int code;
    private String message;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Identity and name are set independently, and nothing ensures either is non-null or that
         * identities are unique across the list.
         */
        private String enterpriseIdentity;
        private String enterpriseName;

        public String getEnterpriseIdentity() {
            return enterpriseIdentity;
        }

        public void setEnterpriseIdentity(String enterpriseIdentity) {
            this.enterpriseIdentity = enterpriseIdentity;
        }

        public String getEnterpriseName() {
            return enterpriseName;
        }

        public void setEnterpriseName(String enterpriseName) {
            this.enterpriseName = enterpriseName;
        }
    }
}
