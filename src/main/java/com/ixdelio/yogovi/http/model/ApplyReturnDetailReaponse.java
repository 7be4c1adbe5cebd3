package com.ixdelio.yogovi.http.model;

import com.ixdelio.yogovi.model.ReturnSaleBean;

/**
 * 申请退换货 请求
 */

public class ApplyReturnDetailReaponse extends BaseApiResponse<ReturnSaleBean> {
}
