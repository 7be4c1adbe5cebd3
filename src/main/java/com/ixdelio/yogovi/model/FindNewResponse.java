package com.ixdelio.yogovi.model;

import com.ixdelio.yogovi.http.model.BaseApiResponse;

/**
 * <pre>
 *     desc   : 新品服务器数据请求类
 * </pre>
 */

public class FindNewResponse extends BaseApiResponse<FindNewBean> {
}
