/*
 * Binds the shared API response wrapper to a notice detail payload.
 */
package com.ixdelio.yogovi.http.model;

import com.ixdelio.yogovi.model.NoticeDetailBean;

public class NoticeDialogResponse extends BaseApiResponse<NoticeDetailBean> {
}
