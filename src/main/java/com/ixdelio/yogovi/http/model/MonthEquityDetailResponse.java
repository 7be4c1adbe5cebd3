/*
 * Binds the shared API response wrapper to a list of monthly detail entries.
 */
package com.ixdelio.yogovi.http.model;

import com.ixdelio.yogovi.model.MonthDetailBean;

import java.util.List;

public class MonthEquityDetailResponse extends BaseApiResponse<List<MonthDetailBean>> {
}
