/*
 * Sets BaseApiResponse's type parameter to a single InvoiceInfoBean.
 */
package com.ixdelio.yogovi.http.model;

import com.ixdelio.yogovi.model.InvoiceInfoBean;

public class InvoiceInfoReaponse extends BaseApiResponse<InvoiceInfoBean> {
}
