/*
 * Sets BaseApiResponse's type parameter to a list of FindHotBEan.
 */
package com.ixdelio.yogovi.http.model;

import com.ixdelio.yogovi.model.FindHotBEan;

import java.util.List;

public class FindHotResponse extends BaseApiResponse<List<FindHotBEan>> {
}
