/*
 * Loads and shows one poster for a single level; level 4 is fixed both in the request and in the
 * result filter. The fragment reads date, type and user id from its arguments and calls getHornor
 * from onCreateView, from onResume and whenever it becomes unhidden. getHornor posts these values
 * to the honor endpoint, and its callback switches between a waiting image and the poster with its
 * share button. defaultPoster is state shared between the two: a matching entry sets it, and the
 * share click handler reads it.
 */
package com.ixdelio.yogovi.activity.honor;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import cn.finalteam.okhttpfinal.HttpRequest;
import cn.finalteam.okhttpfinal.RequestParams;

import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.base.BaseFragment;
import com.ixdelio.yogovi.http.Contact;
import com.ixdelio.yogovi.http.model.HonorBean;
import com.ixdelio.yogovi.http.model.HonorResponse;
import com.ixdelio.yogovi.http.model.MyBaseHttpRequestCallback;
import com.ixdelio.yogovi.wxapi.WxShare;
import com.squareup.picasso.Picasso;

import java.util.List;

public class HonorHigh extends BaseFragment {
    View mView;
    ImageView mImageBackGround;
    ImageView mImageWait;
    ImageView mImageContent;
    ImageView mImageShare;
    /**
     * This starts empty and is replaced only in the branch that also reveals the share button.
     */
    private String defaultPoster = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.activity_honor_high, null);
        mImageBackGround = (ImageView) mView.findViewById(R.id.honor_high_logo);
        mImageWait = (ImageView) mView.findViewById(R.id.honor_high_wait);
        mImageContent = (ImageView) mView.findViewById(R.id.honor_high_content);
        mImageShare = (ImageView) mView.findViewById(R.id.honor_high_share);

        // The empty defaults survive only when no arguments were set; a Bundle that lacks one of
        // these keys yields null from getString.
        String data = "", honerType = "", uid = "";
        Bundle bundle = getArguments();
        if (bundle != null) {
            data = bundle.getString("data");//当前时间
            honerType = bundle.getString("honerType");
            uid = bundle.getString("uid");
        }
        getHornor(data, honerType, uid);
        mImageShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The share handler sends whatever defaultPoster holds at the moment of the click,
                // not a value captured when the listener was set.
                WxShare s = new WxShare(getContext());
                s.shareWeb(1, defaultPoster, "荣誉榜", "");
            }
        });
        return mView;
    }

    /**
     * This also runs right after the first onCreateView, so the first display sends the request
     * twice. It always reads the creation-time arguments, so on resume the stored month replaces a
     * month picked in HonorActivity.
     */
    @Override
    public void onResume() {
        super.onResume();

        String data = "", honerType = "", uid = "";
        Bundle bundle = getArguments();
        if (bundle != null) {
            data = bundle.getString("data");//当前时间
            honerType = bundle.getString("honerType");
            uid = bundle.getString("uid");
        }
        getHornor(data, honerType, uid);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            String data = "", honerType = "", uid = "";
            Bundle bundle = getArguments();
            if (bundle != null) {
                data = bundle.getString("data");//当前时间
                honerType = bundle.getString("honerType");
                uid = bundle.getString("uid");
            }
            getHornor(data, honerType, uid);
        }
    }

    /**
     * showLoading here is paired with dismissLoading in onFinish. Level and publishPlat are fixed,
     * so only date, type and user id vary between calls.
     */
    public void getHornor(String data, String honerType, final String userId) {
        showLoading();
        RequestParams params = new RequestParams();
        params.addFormDataPart("date", data);
        params.addFormDataPart("honerType", honerType);
        params.addFormDataPart("level", 4);
        params.addFormDataPart("publishPlat", 2);
        params.addFormDataPart("userId", userId);
        HttpRequest.post(Contact.Honor, params, new MyBaseHttpRequestCallback<HonorResponse>(getActivity()) {
            @Override
            public void onLogicSuccess(HonorResponse data) {
                super.onLogicSuccess(data);
                // Each success first resets to the waiting state, so an earlier poster is hidden
                // unless the new list holds a level-4 entry. An empty list also ends in this
                // waiting state.
                if (data != null && data.getData() != null) {
                    List<HonorBean> lists = data.getData();
                    mImageWait.setVisibility(View.VISIBLE);
                    mImageContent.setVisibility(View.GONE);
                    mImageShare.setVisibility(View.GONE);
                    if (lists.size() >= 1) {
                        // The loop does not stop at the first match. For levels [3, 4, 4], both
                        // level-4 entries are handled and the later one writes defaultPoster last,
                        // so its poster is the one shown and shared.
                        for (int i = 0; i < lists.size(); i++) {
                            if (lists.get(i).getLevel() == 4) {
                                mImageWait.setVisibility(View.GONE);
                                mImageContent.setVisibility(View.VISIBLE);
                                mImageShare.setVisibility(View.VISIBLE);
                                defaultPoster = lists.get(i).getDefaultPoster();
                                // The URL is loaded using the poster view's own context rather
                                // than the fragment's getContext().
                                Picasso.with(mImageContent.getContext()).load(defaultPoster).into(mImageContent);
                            }
                        }
                    }
                } else {
                    mImageWait.setVisibility(View.VISIBLE);
                    mImageContent.setVisibility(View.GONE);
                    mImageShare.setVisibility(View.GONE);
                }
            }

            @Override
            public void onLogicFailure(HonorResponse data) {
                super.onLogicFailure(data);
                mImageWait.setVisibility(View.VISIBLE);
                mImageShare.setVisibility(View.GONE);
                if (data != null && !TextUtils.isEmpty(data.getMessage())) {
                    showToast(data.getMessage());
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                dismissLoading();
            }
        });
    }
}
