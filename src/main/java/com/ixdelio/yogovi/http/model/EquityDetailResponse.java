/*
 * Binds the shared API response wrapper to an equity detail payload.
 */
package com.ixdelio.yogovi.http.model;

import com.ixdelio.yogovi.model.EquityDetailBean;

public class EquityDetailResponse extends BaseApiResponse<EquityDetailBean>{
}
