package com.ixdelio.yogovi.http.model;

import com.ixdelio.yogovi.model.InvoiceDetailBean;

/**
 * 发票详情
 */

public class InvoiceDetailResponse extends BaseApiResponse<InvoiceDetailBean> {
}
