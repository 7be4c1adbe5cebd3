package com.ixdelio.yogovi.model;

import com.ixdelio.yogovi.http.model.BaseApiResponse;

/**
 * 转账成功后
 */

public class TansferSuccessResponse extends BaseApiResponse<TransferMoneySuccessBean> {
}
