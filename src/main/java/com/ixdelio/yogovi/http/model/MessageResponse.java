/*
 * Sets BaseApiResponse's type parameter to a list of MessageBean.
 */
package com.ixdelio.yogovi.http.model;

import com.ixdelio.yogovi.model.MessageBean;

import java.util.List;

public class MessageResponse extends BaseApiResponse<List<MessageBean>>{
}
