package com.ixdelio.yogovi.http.model;

import com.ixdelio.yogovi.model.PickInStoreBean;

import java.util.List;

/**
 * 门店自提信息
 */

public class PickInStoreResponse extends BaseApiResponse<List<PickInStoreBean>> {
}
