/*
 * Loads and shows one poster for level 5, with that value both sent in the request and matched in
 * the response. The fragment reads date, type and user id from its arguments and calls getHornor
 * when its view is created and each time it is unhidden; HonorActivity may also call it with a
 * picked month. The callback switches between a waiting image and the poster with its share
 * button. defaultPoster is the state shared between the callback and the share click.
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

public class HonorSuper extends BaseFragment {
    View mView;
    ImageView mImageBackGround;
    ImageView mImageWait;
    ImageView mImageContent;
    ImageView mImageShare;
    /**
     * This field, unlike the private one in the sibling pages, is package-visible; it is written
     * only when a level-5 entry arrives.
     */
    String defaultPoster = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.activity_honor_high, null);
        mImageBackGround = (ImageView) mView.findViewById(R.id.honor_high_logo);
        mImageWait = (ImageView) mView.findViewById(R.id.honor_high_wait);
        mImageContent = (ImageView) mView.findViewById(R.id.honor_high_content);
        mImageShare = (ImageView) mView.findViewById(R.id.honor_high_share);
        // The empty defaults apply only when the fragment has no arguments; with a Bundle, any
        // missing key becomes null.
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
                WxShare s = new WxShare(getContext());
                // shareWeb gets the poster URL as it stands when the button is clicked.
                s.shareWeb(1, defaultPoster, "荣誉榜", "");
            }
        });
        return mView;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // A reload happens only on the change to visible and uses the month stored at creation.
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
     * The request body carries date, type, user id and the fixed values for level and publishPlat.
     */
    public void getHornor(String data, String honerType, String userId) {
        showLoading();
        RequestParams params = new RequestParams();
        params.addFormDataPart("date", data);
        params.addFormDataPart("honerType", honerType);
        params.addFormDataPart("level", 5);
        params.addFormDataPart("publishPlat", 2);
        params.addFormDataPart("userId", userId);
        HttpRequest.post(Contact.Honor, params, new MyBaseHttpRequestCallback<HonorResponse>(getActivity()) {
            @Override
            public void onLogicSuccess(HonorResponse data) {
                super.onLogicSuccess(data);
                // Each success resets to the waiting state first, so a poster from an earlier
                // month does not stay on screen when the new list has no level-5 entry.
                if (data != null && data.getData() != null) {
                    List<HonorBean> lists = data.getData();
                    mImageWait.setVisibility(View.VISIBLE);
                    mImageContent.setVisibility(View.GONE);
                    mImageShare.setVisibility(View.GONE);
                    if (lists.size() >= 1) {
                        for (int i = 0; i < lists.size(); i++) {
                            // Example: a list with the single level 5 reveals the content and
                            // share views and loads that entry's poster. If several entries are
                            // level 5, the last one processed is both shown and shared.
                            if (lists.get(i).getLevel() == 5) {
                                mImageWait.setVisibility(View.GONE);
                                mImageContent.setVisibility(View.VISIBLE);
                                mImageShare.setVisibility(View.VISIBLE);
                                defaultPoster = lists.get(i).getDefaultPoster();
                                // The poster view's own context is used for Picasso here instead
                                // of getContext().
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
                // A logic failure restores the waiting image, hides the share button and toasts
                // the server message when it is non-empty.
                super.onLogicFailure(data);
                mImageWait.setVisibility(View.VISIBLE);
                mImageShare.setVisibility(View.GONE);
                if (data != null && !TextUtils.isEmpty(data.getMessage())) {
                    showToast(data.getMessage());
                }
            }

            @Override
            public void onFinish() {
                // This closes the loading indicator that getHornor opened with showLoading.
                super.onFinish();
                dismissLoading();
            }
        });
    }
}
