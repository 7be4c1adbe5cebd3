package com.ixdelio.yogovi.http.model;

import com.ixdelio.yogovi.model.LogistInfoDetailBean;

/**
 * 物流详细
 */

public class LogistInfoDetailRespon extends BaseApiResponse<LogistInfoDetailBean> {
}
