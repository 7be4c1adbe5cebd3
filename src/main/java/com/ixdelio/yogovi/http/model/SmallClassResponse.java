/*
 * Sets BaseApiResponse's type parameter to a list of SmallClassBean.
 */
package com.ixdelio.yogovi.http.model;

import com.ixdelio.yogovi.model.SmallClassBean;

import java.util.List;

public class  SmallClassResponse extends BaseApiResponse <List<SmallClassBean>>{
}
