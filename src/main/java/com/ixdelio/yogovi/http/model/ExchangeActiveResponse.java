/*
 * Sets BaseApiResponse's type parameter to a single ExchangeActiveList object.
 */
package com.ixdelio.yogovi.http.model;

import com.ixdelio.yogovi.model.ExchangeActiveList;

public class ExchangeActiveResponse extends BaseApiResponse<ExchangeActiveList> {
}
