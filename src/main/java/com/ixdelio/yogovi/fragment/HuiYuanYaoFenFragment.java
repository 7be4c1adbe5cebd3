/*
 * Shows three image buttons that each open another screen: an invite screen, the tab activity with
 * 1 as its argument, and a friends-circle screen. onCreateView inflates the layout, binds the
 * three images and attaches one shared click listener to them.
 */
package com.ixdelio.yogovi.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.TabActivity;
import com.ixdelio.yogovi.activity.homepage.FriendsCircleActivity;
import com.ixdelio.yogovi.activity.my.InviteJoinActivity;
import com.ixdelio.yogovi.base.BaseFragment;

public class HuiYuanYaoFenFragment extends BaseFragment {

    private View mView;

    @BindView(R.id.img1)
    ImageView img1;
    @BindView(R.id.img2)
    ImageView img2;
    @BindView(R.id.img3)
    ImageView img3;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_yaofen, null);
        // Must run before initEvent, which dereferences the bound images.
        ButterKnife.bind(this, mView);
        initView();
        initEvent();
        return mView;
    }

    private void initEvent() {
        // One listener serves all three images and dispatches on the clicked view's id; any id not
        // listed does nothing.
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.img1:
                        //邀请好友
                        InviteJoinActivity.skipInviteJoinActivity(getContext());
                        break;
                    case R.id.img2:
                        TabActivity.skipTabActivity(getContext(),1);
                        break;
                    case R.id.img3:
                        // This branch starts from getActivity, while the other two start from
                        // getContext.
                        FriendsCircleActivity.skipFriendsCircleActivity(getActivity());
                        break;
                }
            }
        };
        img1.setOnClickListener(onClickListener);
        img2.setOnClickListener(onClickListener);
        img3.setOnClickListener(onClickListener);
    }

    private void initView() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ButterKnife.bind(this, mView).unbind();
    }
}
