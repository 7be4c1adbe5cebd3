package com.ixdelio.yogovi.http;

import com.ixdelio.yogovi.http.model.BaseApiResponse;
import com.ixdelio.yogovi.model.MyEquityDetailBean;

/**
 * 我的股权  明细
 */

public class MyEqutityDetailResponse extends BaseApiResponse<MyEquityDetailBean> {
}
