package com.ixdelio.yogovi.model;

import com.ixdelio.yogovi.http.model.BaseApiResponse;

/** 转账成功 列表 */

public class TransferMoneySuccessListResponse extends BaseApiResponse<TransferMoneySuccessListBean> {
}
