/*
 * Sets BaseApiResponse's type parameter to a list of BankCardBean.
 */
package com.ixdelio.yogovi.http.model;

import com.ixdelio.yogovi.model.BankCardBean;

import java.util.List;

public class BandCardResponse extends BaseApiResponse<List<BankCardBean>> {
}
