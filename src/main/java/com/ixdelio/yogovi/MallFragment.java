/*
 * Shows a two-level catalogue: the left list holds top-level entries, and the right list shows the
 * subcategories of the selected entry, or an empty-state panel when that entry has none. The two
 * backing lists are created once and shared with their adapters, so every update changes them in
 * place and then notifies the adapters. The selected category id lives in the static
 * TabActivity.categoryId. A tap on the left list sets it, and each load reuses it to choose which
 * entry's subcategories to show, taking the first entry's id when it is empty. Data comes from a
 * tagged POST sent when the view is created and each time the fragment is unhidden.
 */
package com.ixdelio.yogovi;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.ixdelio.yogovi.adapter.MallListAdapter;
import com.ixdelio.yogovi.adapter.MallListAdapter2;
import com.ixdelio.yogovi.base.BaseFragment;
import com.ixdelio.yogovi.http.Contact;
import com.ixdelio.yogovi.model.MallListBean;
import com.ixdelio.yogovi.util.TitleView;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * 商城Fragment
 */
public class MallFragment extends BaseFragment {
    @BindView(R.id.listview_mall1)
    ListView listviewMall1;
    @BindView(R.id.listview_mall2)
    ListView listviewMall2;
    @BindView(R.id.common_empty_text)
    TextView commonEmptyText;
    @BindView(R.id.common_empty_image)
    ImageView commonEmptyImage;
    @BindView(R.id.common_empty_relative)
    RelativeLayout commonEmptyRelative;
    View mView;
    /**
     * Backing list of the left adapter, which holds this same instance, so it is cleared and
     * refilled but never reassigned.
     */
    List<MallListBean.DataBean> dataBeanList;
    /**
     * Backing list of the right adapter, shared the same way, holding only the selected entry's
     * subcategories.
     */
    List<MallListBean.DataBean.CategoryListBean> categoryListBeanList;
    MallListAdapter mallListAdapter;
    MallListAdapter2 mallListAdapter2;
    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_mall, null);
        // Binding must come before the init calls, which all use the bound views; the returned
        // Unbinder is released in onDestroyView.
        unbinder = ButterKnife.bind(this, mView);
        initTilte();//初始化标题
        initView();//初始化视图
        initEvent();//初始化监听
        // Must follow initView, because getProductMall reads the list sizes and notifies the
        // adapters created there.
        getProductMall();//获取商城数据
        return mView;
    }

    /**
     * 初始化标题
     */
    private void initTilte() {
        new TitleView(getActivity()).setTitle(mView, "\u5546\u57ce");
    }

    /**
     * 初始化视图
     */
    private void initView() {
        // The lists are kept if they already exist, so a recreated view gets new adapters over the
        // same list instances.
        if (dataBeanList == null) {
            dataBeanList = new ArrayList<>();
        }
        if (categoryListBeanList == null) {
            categoryListBeanList = new ArrayList<>();
        }
        mallListAdapter = new MallListAdapter(getContext(), dataBeanList);
        listviewMall1.setAdapter(mallListAdapter);
        mallListAdapter2 = new MallListAdapter2(getContext(), categoryListBeanList);
        listviewMall2.setAdapter(mallListAdapter2);
    }

    private void initEvent() {
        listviewMall1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Cleared first so the right list holds only the tapped entry's subcategories.
                if (categoryListBeanList.size() > 0) {
                    categoryListBeanList.clear();
                }
                // Taps while the left list is empty, such as during a reload after getProductMall
                // cleared it, are ignored.
                if (dataBeanList.size() > 0) {
                    MallListBean.DataBean dataBean = dataBeanList.get(position);
                    // Stored in the static field so the next load reselects this entry.
                    TabActivity.categoryId = dataBean.getCategoryId();
                    mallListAdapter.setSelectItem(TabActivity.categoryId);
                    List<MallListBean.DataBean.CategoryListBean> categoryListBean = dataBean.getCategoryList();
                    if (categoryListBean != null && categoryListBean.size() > 0) {
                        categoryListBeanList.addAll(categoryListBean);
                        listviewMall2.setVisibility(View.VISIBLE);
                        commonEmptyRelative.setVisibility(View.GONE);
                    } else {
                        // No subcategories: the right list is hidden and the empty panel is shown
                        // with its fixed text and icon.
                        listviewMall2.setVisibility(View.GONE);
                        commonEmptyRelative.setVisibility(View.VISIBLE);
                        commonEmptyText.setText("\u66f4\u591a\u5546\u54c1,\u656c\u8bf7\u671f\u5f85......");
                        commonEmptyImage.setImageResource(R.mipmap.mall_null_icon);
                    }
                    // Both adapters are notified because the highlight and the right list's
                    // contents both changed.
                    mallListAdapter.notifyDataSetChanged();
                    mallListAdapter2.notifyDataSetChanged();
                    MobclickAgent.onEvent(getContext(), "ShoppingMall1_Sort_Browse");
                }
            }
        });
    }

    /**
     * 获取服务器商城数据
     */
    private void getProductMall() {
        // Runs on every show via onHiddenChanged, so both lists are emptied first; without this
        // each reload would append duplicates. The adapters are told of the change right away
        // and again in onFinish.
        if (dataBeanList.size() > 0) {
            dataBeanList.clear();
        }
        if (categoryListBeanList.size() > 0) {
            categoryListBeanList.clear();
        }
        mallListAdapter.notifyDataSetChanged();
        mallListAdapter2.notifyDataSetChanged();
        PostRequest postRequest = OkGo.post(Contact.ProductMall);
        // The tag lets onDestroyView cancel this request.
        postRequest.tag(this);
        // userId is sent only for a logged-in user; terminal is always 2.
        if (hasLogin()) {
            postRequest.params("userId", mLoginBean.getUserId(), new boolean[0]);
        }
        postRequest.params("terminal", 2, new boolean[0]);
        postRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // Only a code of 200 changes the lists; any other code leaves them as they were
                // cleared before the request.
                MallListBean mallListBean = JSON.parseObject(response.body(), MallListBean.class);
                if (mallListBean.getCode() == 200) {
                    // Cleared again because taps or another load may have changed the lists since
                    // the request was sent.
                    dataBeanList.clear();
                    categoryListBeanList.clear();
                    List<MallListBean.DataBean> data = mallListBean.getData();
                    if (data != null && data.size() > 0) {
                        dataBeanList.addAll(data);
                        // Example: entries with ids A, B and C and an empty stored id make the
                        // stored id A on the first pass, so A's subcategories are shown. With the
                        // stored id set to B, only B matches. If no entry matches, the right list
                        // stays empty and visibility is not changed.
                        for (MallListBean.DataBean dataBean : dataBeanList) {
                            String cateGoryId = dataBean.getCategoryId();
                            if (TextUtils.isEmpty(TabActivity.categoryId)) {
                                TabActivity.categoryId = cateGoryId;
                            }
                            if (cateGoryId.equals(TabActivity.categoryId)) {
                                List<MallListBean.DataBean.CategoryListBean> categoryListBean = dataBean.getCategoryList();
                                if (categoryListBean != null && categoryListBean.size() > 0) {
                                    categoryListBeanList.addAll(categoryListBean);
                                    listviewMall2.setVisibility(View.VISIBLE);
                                    commonEmptyRelative.setVisibility(View.GONE);
                                } else {
                                    listviewMall2.setVisibility(View.GONE);
                                    commonEmptyRelative.setVisibility(View.VISIBLE);
                                    commonEmptyText.setText("\u66f4\u591a\u5546\u54c1,\u656c\u8bf7\u671f\u5f85......");
                                    commonEmptyImage.setImageResource(R.mipmap.mall_null_icon);
                                }
                            }
                        }
                    }
                }
            }

            @Override
            public void onFinish() {
                // onFinish follows both success and error, so the highlight and the refresh happen
                // either way.
                super.onFinish();
                mallListAdapter.setSelectItem(TabActivity.categoryId);
                mallListAdapter.notifyDataSetChanged();
                mallListAdapter2.notifyDataSetChanged();
            }
        });
    }

    /**
     * Called from onResume and on unhide so the status-bar style is applied again whenever the
     * fragment is shown.
     */
    public void setTheme() {
        setStatusBarTitleColor(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        setTheme();
        // Paired with onPageEnd in onPause for manual page tracking.
        MobclickAgent.onPageStart("MallFragment"); // 手动统计页面
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("MallFragment"); // 手动统计页面
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only showing the fragment triggers a reload; hiding it does nothing.
        if (!isHidden()) {
            setTheme();
            getProductMall();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The pending request is cancelled before unbind clears the views its callbacks use.
        OkGo.getInstance().cancelTag(this);
        unbinder.unbind();
    }
}
