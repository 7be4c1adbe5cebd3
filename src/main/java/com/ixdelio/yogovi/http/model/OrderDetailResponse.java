package com.ixdelio.yogovi.http.model;

import com.ixdelio.yogovi.model.OrderDetailBean;

/**
 * 订单详情 返回
 */

public class OrderDetailResponse extends BaseApiResponse<OrderDetailBean.DataBean> {
}
