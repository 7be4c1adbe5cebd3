package com.ixdelio.yogovi.http.model;

import com.ixdelio.yogovi.model.ApplyReturnListBean;

/** 申请售后 相关信息 */

public class ApplyReturnListResponse extends BaseApiResponse<ApplyReturnListBean> {
}
