/*
 * Loads and shows one poster for level 3, with that value both sent in the request and used to
 * filter the result. The fragment reads date, type and user id from its arguments and calls
 * getHornor when its view is created and each time it is unhidden; HonorActivity also calls
 * getHornor directly with a picked month. The response callback switches between a waiting image
 * and the poster with its share button. The share click reads defaultPoster, which the same
 * callback writes.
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

public class HonorMiddle extends BaseFragment {

    View mView;
    ImageView mImageBackGround;
    ImageView mImageWait;
    ImageView mImageContent;
    ImageView mImageShare;
    /**
     * This holds the poster URL from the last matching response and is what the share button
     * sends.
     */
    private String defaultPoster = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // HonorHigh and HonorSuper use the same layout resource and view ids, so editing that
        // layout changes all three pages.
        mView = inflater.inflate(R.layout.activity_honor_high, null);
        mImageBackGround = (ImageView) mView.findViewById(R.id.honor_high_logo);
        mImageWait = (ImageView) mView.findViewById(R.id.honor_high_wait);
        mImageContent = (ImageView) mView.findViewById(R.id.honor_high_content);
        mImageShare = (ImageView) mView.findViewById(R.id.honor_high_share);

        // These keys must match the ones HonorActivity puts into the shared Bundle; the date
        // travels under the key "data".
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
                // defaultPoster is read at click time. It changes only after a successful response
                // that contains a level-3 entry.
                s.shareWeb(1, defaultPoster, "荣誉榜", "");
            }
        });
        return mView;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reloads only on the change to visible, reading the creation-time arguments rather than
        // any month picked later.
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
     * The level value 3 appears both here and in the filter below, so changing one means changing
     * the other to keep matches possible.
     */
    public void getHornor(String data, String honerType, String userId) {
        showLoading();
        RequestParams params = new RequestParams();
        params.addFormDataPart("date", data);
        params.addFormDataPart("honerType", honerType);
        params.addFormDataPart("level", 3);
        params.addFormDataPart("publishPlat", 2);
        params.addFormDataPart("userId", userId);
        HttpRequest.post(Contact.Honor, params, new MyBaseHttpRequestCallback<HonorResponse>(getActivity()) {
            @Override
            public void onLogicSuccess(HonorResponse data) {
                super.onLogicSuccess(data);
                // A null response or a null list goes to the waiting state. An empty list passes
                // this check but skips the loop, so the reset just below leaves the waiting image
                // showing.
                if (data != null && data.getData() != null) {
                    List<HonorBean> lists = data.getData();
                    mImageWait.setVisibility(View.VISIBLE);
                    mImageContent.setVisibility(View.GONE);
                    mImageShare.setVisibility(View.GONE);
                    if (lists.size() >= 1) {
                        // Example: for levels [5, 3], index 0 is skipped and index 1 reveals the
                        // content and share views and loads its poster. If several entries are
                        // level 3, the last one wins.
                        for (int i = 0; i < lists.size(); i++) {
                            if (lists.get(i).getLevel() == 3) {
                                mImageShare.setVisibility(View.VISIBLE);
                                mImageWait.setVisibility(View.GONE);
                                mImageContent.setVisibility(View.VISIBLE);
                                defaultPoster = lists.get(i).getDefaultPoster();
                                // getContext() returns null once the fragment is detached, and a
                                // response can arrive after that. The image load is then skipped,
                                // while the visibility changes above still apply to the views this
                                // fragment holds.
                                if (getContext() != null) {
                                    Picasso.with(getContext()).load(defaultPoster).into(mImageContent);
                                }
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
                // On a logic failure the waiting image is shown, the share button is hidden and
                // any non-empty server message is toasted.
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
