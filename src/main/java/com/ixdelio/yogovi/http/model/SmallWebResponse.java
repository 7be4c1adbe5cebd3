/*
 * Sets BaseApiResponse's type parameter to a single SmallWebBean.
 */
package com.ixdelio.yogovi.http.model;

import com.ixdelio.yogovi.model.SmallWebBean;

public class SmallWebResponse extends  BaseApiResponse<SmallWebBean> {
}
