package com.ixdelio.yogovi.http.model;

import com.ixdelio.yogovi.model.LogistInfoBean;

import java.util.List;

/**
 * 查看物流
 */

public class LogisticInfoRespon extends BaseApiResponse<List<LogistInfoBean>> {
}
