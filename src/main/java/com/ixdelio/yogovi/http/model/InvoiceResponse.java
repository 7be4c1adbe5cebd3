/*
 * Binds the shared API response wrapper to an invoice payload type.
 */
package com.ixdelio.yogovi.http.model;

import com.ixdelio.yogovi.model.InvoiceBean;

public class InvoiceResponse extends BaseApiResponse<InvoiceBean> {
}
