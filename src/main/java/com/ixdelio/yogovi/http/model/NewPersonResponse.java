/*
 * Sets BaseApiResponse's type parameter to a single NewPersonBean.
 */
package com.ixdelio.yogovi.http.model;

import com.ixdelio.yogovi.model.NewPersonBean;

public class NewPersonResponse extends  BaseApiResponse<NewPersonBean> {
}
