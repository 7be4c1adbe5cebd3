/*
 * Binds the shared API response wrapper to a list of invited-user entries.
 */
package com.ixdelio.yogovi.http.model;

import com.ixdelio.yogovi.model.InvitedContentBean;

import java.util.List;

public class InvitedResponse extends BaseApiResponse<List<InvitedContentBean>>{
}
