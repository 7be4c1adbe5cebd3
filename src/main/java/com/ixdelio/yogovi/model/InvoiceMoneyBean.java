package com.ixdelio.yogovi.model;

import com.ixdelio.yogovi.http.model.BaseApiResponse;

public class InvoiceMoneyBean extends BaseApiResponse<InvoiceMoneyBean.DataBean> {
    private String remainInvoiceAmount;

    public String getRemainInvoiceAmount() {
        return remainInvoiceAmount;
    }

    public void setRemainInvoiceAmount(String remainInvoiceAmount) {
        this.remainInvoiceAmount = remainInvoiceAmount;
    }

    // Extends the bean, so getData() serves callers that read it as either type.
    public static class DataBean extends InvoiceMoneyBean {
    }
}
