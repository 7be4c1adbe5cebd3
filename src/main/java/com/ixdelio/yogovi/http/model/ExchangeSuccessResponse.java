/*
 * Sets BaseApiResponse's type parameter to a single ExchangeSuccessBean.
 */
package com.ixdelio.yogovi.http.model;

import com.ixdelio.yogovi.model.ExchangeSuccessBean;

public class ExchangeSuccessResponse extends BaseApiResponse<ExchangeSuccessBean> {
}
