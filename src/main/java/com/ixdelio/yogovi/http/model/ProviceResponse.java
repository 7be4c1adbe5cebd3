package com.ixdelio.yogovi.http.model;

import com.ixdelio.yogovi.model.ProviceBean;

import java.util.List;

/**
 * 获取省
 */

public class ProviceResponse extends BaseApiResponse<List<ProviceBean>> {
}
