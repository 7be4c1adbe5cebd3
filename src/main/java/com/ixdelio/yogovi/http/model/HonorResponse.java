/*
 * Sets BaseApiResponse's type parameter to a list of HonorBean.
 */
package com.ixdelio.yogovi.http.model;

import java.util.List;

public class HonorResponse extends BaseApiResponse<List<HonorBean>> {
}
