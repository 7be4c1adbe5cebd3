/*
 * Shows the logged-in user's customers as a paged list that can be filtered by one of the user's
 * tags. Each onResume calls selectLabelMyself, which rebuilds the tag row with "全部" first and
 * "标签管理" last, and requestCustomData(true), which reloads page 1. tagId is the state these share:
 * a tag click sets it, requestCustomData sends it as tagIds, and the tag adapter's getView clears
 * it at the first and last positions. When the fragment is given a "detail" argument, tapping a
 * customer posts that customer on the event bus and closes the screen; otherwise it opens the
 * customer's detail screen.
 */
package com.ixdelio.yogovi.activity.custom;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.adapter.CrmPageCustomListAdapter;
import com.ixdelio.yogovi.base.BaseFragment;
import com.ixdelio.yogovi.http.Contact;
import com.ixdelio.yogovi.model.CustomListBean;
import com.ixdelio.yogovi.model.SelectLabelBean;
import com.ixdelio.yogovi.util.EventBusUtils;
import com.ixdelio.yogovi.util.EventMessage;
import com.ixdelio.yogovi.util.TitleView;
import com.ixdelio.yogovi.wiget.NoScollListView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class CrmPage_customFragment extends BaseFragment {
    /**
     * Root of the inflated layout; it is also given to TitleView and is bound again in
     * onDestroyView so it can be unbound.
     */
    private View pageView;
    @BindView(R.id.linear_search)
    LinearLayout linearSearch;
    @BindView(R.id.flowLayout)
    TagFlowLayout flowLayout;
    @BindView(R.id.linear_add)
    LinearLayout linearAdd;
    @BindView(R.id.text_num)
    TextView textNum;
    @BindView(R.id.rela_num)
    RelativeLayout relaNum;
    @BindView(R.id.noScollListView)
    NoScollListView noScollListView;
    @BindView(R.id.scrollview)
    ScrollView scrollView;
    @BindView(R.id.base_refresh)
    SmartRefreshLayout base_refresh;
    /**
     * Id of the tag the list is filtered by; null or empty means no filter, which is the "全部"
     * case.
     */
    private String tagId;
    /**
     * Set from the "detail" argument. When it is non-empty, a tapped customer is returned through
     * the event bus instead of opening its details, and it is passed on to the search screen too.
     */
    public String detail;
    private TagAdapter tagAdapter;
    /**
     * Tags shown in flowLayout: index 0 is a "全部" placeholder that is given only a name, the
     * user's tags follow, and the last entry is the "标签管理" link.
     */
    List<SelectLabelBean.DataBean> dataBeanList = new ArrayList<>();
    CrmPageCustomListAdapter crmPageCustomListAdapter;//自定义adapter
    /**
     * Customer rows collected across all loaded pages. The list adapter holds this same list, so
     * it is changed in place and each change is followed by notifyDataSetChanged.
     */
    List<CustomListBean.DataBean.PageContentBean> pageContentBeanList=new ArrayList<>();
    /**
     * 1-based number of the page most recently requested.
     */
    private int page;
    /**
     * Server total; requestCustomData compares it with the row count to decide whether load-more
     * stays on.
     */
    int totalElements;//总条数

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        pageView = inflater.inflate(R.layout.crmpage_customfragment, null);
        ButterKnife.bind(this, pageView);
        // The order matters: the views must be bound first, and initView must create the adapter
        // before onResume's requestCustomData notifies it.
        initData();
        initTitle();
        initView();
        initEvent();
        return pageView;
    }
    //携带数据
    private void initData() {
        Bundle arguments = getArguments();
        if(arguments!=null){
            detail = arguments.getString("detail");
        }
        // Stops the list inside the ScrollView from taking focus, so that together with the scroll
        // to (0,0) the page opens at its top.
        noScollListView.setFocusable(false);
        scrollView.smoothScrollTo(0, 0);
    }

    private void initTitle() {
        TitleView titleView = new TitleView(getActivity());
        titleView.setTitle(pageView, R.mipmap.back_black, "我的客户", null);
    }


    private void initView() {
        // The adapter is handed the shared row list, so later additions show up after each
        // notifyDataSetChanged.
        crmPageCustomListAdapter = new CrmPageCustomListAdapter(getContext(), pageContentBeanList);
        noScollListView.setAdapter(crmPageCustomListAdapter);
        crmPageCustomListAdapter.notifyDataSetChanged();
    }


    @OnClick({R.id.linear_search, R.id.linear_add})
    public void myClick(View view) {
        switch (view.getId()) {
            case R.id.linear_search:
                // The search screen is given detail as well.
                SearchCustomActivity.skipSearchCustomActivity(getContext(),detail);
                break;
            case R.id.linear_add://新增客户
                AddCustomActivity.skipAddCustomActivity(getContext());
                break;
        }
    }

    /**
     * 获取标签
     */
    private void selectLabelMyself() {
        // Asks for the tags of the current user id. On code 200 it rebuilds dataBeanList and makes
        // a new TagAdapter; any other code shows the server's message, if there is one.
        GetRequest<String> stringGetRequest = OkGo.<String>get(Contact.SelectLabel);
        stringGetRequest.params("uid", mLoginBean.getUserId());
        stringGetRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // A null view means the fragment's view was unbound before the response arrived,
                // so nothing is drawn.
                if (flowLayout == null) {
                    return;
                }
                SelectLabelBean selectLabelBean = JSON.parseObject(response.body(), SelectLabelBean.class);
                int code = selectLabelBean.getCode();
                String message = selectLabelBean.getMessage();
                if (code == 200) {
                    // Emptied here because the list is rebuilt from scratch, so repeated onResume
                    // calls do not stack tags.
                    if (dataBeanList.size() > 0) {
                        dataBeanList.clear();
                    }
                    List<SelectLabelBean.DataBean> data = selectLabelBean.getData();
                    SelectLabelBean.DataBean dataBean = new SelectLabelBean.DataBean();
                    dataBean.setTagName("全部");
                    dataBeanList.add(dataBean);
                    // With no tags, the list holds only "全部", the row is hidden, and no "标签管理"
                    // entry is added.
                    if (data != null && data.size() > 0) {
                        dataBeanList.addAll(data);
                        SelectLabelBean.DataBean manageLabelBean = new SelectLabelBean.DataBean();
                        manageLabelBean.setTagName("标签管理");
                        dataBeanList.add(manageLabelBean);
                        flowLayout.setVisibility(View.VISIBLE);
                        // A new adapter is made for each response; the highlight starts on the tag
                        // matching tagId, or "全部" (selectItem 0) when none matches.
                        tagAdapter = new TagAdapter<SelectLabelBean.DataBean>(dataBeanList) {

                            // This is computed once, when the adapter is created, so tagId must
                            // still hold the kept filter at that point. For example, a tagId
                            // matching the tag at index 3 gives 3, and a null tagId gives 0.
                            int selectItem = indexOfTag(tagId);

                            @Override
                            public View getView(FlowLayout parent, int position, SelectLabelBean.DataBean o) {
                                String tagName = o.getTagName();
                                TextView tv = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.item_productdetail_type, flowLayout, false);
                                tv.setText(tagName);
                                // The last entry is the "标签管理" link: it is drawn as blue text with
                                // no background and is never highlighted.
                                if (position == dataBeanList.size() - 1) {
                                    tv.setTextColor(Color.parseColor("#418AF3"));
                                    tv.setBackgroundResource(0);
                                } else {
                                    if (position == selectItem) {
                                        tv.setTextColor(Color.WHITE);
                                        Drawable background = getResources().getDrawable(R.drawable.blue_all_bg);
                                        tv.setBackground(background);
                                    } else {
                                        tv.setTextColor(Color.parseColor("#313131"));
                                        Drawable background = getResources().getDrawable(R.drawable.f8_bg);
                                        tv.setBackground(background);
                                    }
                                }
                                // Every rebuild of the tag views passes through positions 0 and
                                // last and clears tagId; a tag click then sets it again, and a new
                                // adapter from a reload restores the kept filter.
                                if (position == 0||position==dataBeanList.size() - 1) {//保证第一次
                                    tagId=null;
                                }
                                return tv;
                            }

                            @Override
                            public void onSelected(int position, View view) {
                                super.onSelected(position, view);
                                // Remembers the picked position and redraws every tag so that only
                                // that position is highlighted.
                                selectItem = position;
                                tagAdapter.notifyDataChanged();
                            }
                        };
                        // setAdapter draws the tags, and getView clears tagId as it does so; this
                        // copy puts the filter back afterwards.
                        String keptTagId = tagId;
                        flowLayout.setAdapter(tagAdapter);
                        tagId = keptTagId;
                    } else {
                        flowLayout.setVisibility(View.GONE);
                    }
                } else {
                    if (!TextUtils.isEmpty(message)) {
                        showToast(message);
                    }
                }
            }
        });
    }
    /**
     * Scans the tags for a matching id and returns its index. An empty id, or an id that matches
     * nothing, gives 0, the "全部" entry. For example, an id held by the tag at index 2 returns 2.
     */
    private int indexOfTag(String id) {
        for (int i = 0; i < dataBeanList.size(); i++) {
            if (!TextUtils.isEmpty(id) && id.equals(dataBeanList.get(i).getTagId())) {
                return i;
            }
        }
        return 0;
    }

    private void initEvent() {
        // 给标签添加点击事件
        flowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // The last entry opens tag management and leaves tagId as it is, but the list is
                // still reloaded below. Position 0 is the placeholder, which has only a name.
                if (position == dataBeanList.size() - 1) {
                    ManagerLabelActivity.skipManagerLabelActivity(getContext());
                } else {
                    tagId = dataBeanList.get(position).getTagId();
                }
                requestCustomData(true);//刷新数据
                return false;
            }

        });
        noScollListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // List positions match rows directly, because the adapter shows this same list.
                CustomListBean.DataBean.PageContentBean PageContentBean = pageContentBeanList.get(position);
                if(!TextUtils.isEmpty(detail)){//收集
                    // Subscribers recognise the customer by code 1010; finishing the host activity
                    // returns to the screen that asked for it.
                    EventBusUtils.post(new EventMessage<CustomListBean.DataBean.PageContentBean>(1010, PageContentBean));
                    getActivity().finish();
                }else{//正常点击
                    String customerId = PageContentBean.getCustomerId();
                    CustomDetailActivity.skipCustomDetailActivity(getContext(),customerId);
                }
            }
        });
        //刷新
        base_refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                requestCustomData(false);
                // The load-more indicator is stopped at once, not when the response arrives;
                // showLoading is what marks the wait.
                refreshlayout.finishLoadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                requestCustomData(true);
                // The refresh indicator is likewise stopped before the response arrives.
                refreshlayout.finishRefresh();
            }
        });

    }

    /**
     * isRefresh true restarts at page 1 with an emptied list; false appends the next page of 15.
     * Example: with 32 customers, pages 1, 2 and 3 add 15, 15 and 2 rows, and at 32 load-more is
     * switched off.
     */
    private void requestCustomData(boolean isRefresh) {
        // A refresh empties the list and notifies the adapter right away, so old rows are not
        // shown while page 1 loads.
        if (isRefresh) {
            page = 1;
            pageContentBeanList.clear();
            crmPageCustomListAdapter.notifyDataSetChanged();
        } else {
            // The page is advanced before the request; onError steps it back for load-more.
            page++;
        }
        showLoading();
        GetRequest<String> stringGetRequest = OkGo.<String>get(Contact.CRMCUSLIST);
        stringGetRequest.params("createUid",mLoginBean.getUserId());
        stringGetRequest.params("pageNumber", page);
        stringGetRequest.params("pageSize", 15);
        // With no tag selected, tagIds is left out and the server's unfiltered list is asked for.
        if(!TextUtils.isEmpty(tagId)){
            stringGetRequest.params("tagIds", tagId);
        }
        // A final copy, so the anonymous callback can read the mode.
        final boolean loadMore = !isRefresh;
        stringGetRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // A null view means the fragment's view was unbound in the meantime, so the
                // response is dropped.
                if (base_refresh == null) {
                    return;
                }
                CustomListBean customListBean = JSON.parseObject(response.body(), CustomListBean.class);
                int code = customListBean.getCode();
                String message = customListBean.getMessage();
                if (code == 200) {
                    CustomListBean.DataBean data = customListBean.getData();
                    if (data != null) {
                        totalElements=data.getTotalElements();
                        List<CustomListBean.DataBean.PageContentBean> pageContent = data.getPageContent();
                        if (pageContent != null && pageContent.size() > 0) {
                            pageContentBeanList.addAll(pageContent);
                        }
                        // For example, 30 of 32 rows keeps load-more on, and 32 of 32 turns it
                        // off.
                        if(pageContentBeanList.size() == totalElements){//没有数据了
                            base_refresh.setNoMoreData(true);
                        }else{
                            base_refresh.setNoMoreData(false);
                        }
                    }
                } else {
                    if (!TextUtils.isEmpty(message)) {
                        showToast(message);
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                if (loadMore) {
                    // Undoes the page++ so the next load-more asks for the same page again. For
                    // example, if page 2 fails, page goes back to 1 and the next attempt asks for
                    // 2.
                    page--;
                }
            }

            @Override
            public void onFinish() {
                // Runs after both success and error. It updates the count header and visibility
                // from the rows now held; when the view is unbound it only hides the loading
                // indicator.
                super.onFinish();
                if (relaNum == null) {
                    dismissLoading();
                    return;
                }
                if (pageContentBeanList != null && pageContentBeanList.size() > 0) {
                    relaNum.setVisibility(View.VISIBLE);
                    // Shows the server total, not the loaded rows: with 15 of 32 rows loaded it
                    // reads 32.
                    textNum.setText("当前客户"+totalElements+"人");
                    noScollListView.setVisibility(View.VISIBLE);
                } else {
                    relaNum.setVisibility(View.GONE);
                    noScollListView.setVisibility(View.GONE);
                }
                crmPageCustomListAdapter.notifyDataSetChanged();
                dismissLoading();
            }
        });
    }
    @Override
    public void onResume() {
        super.onResume();
        // Reloading both on each resume makes changes made on the add or tag-management screens
        // appear when the user comes back.
        selectLabelMyself();//标签
        requestCustomData(true);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Binding again and then unbinding sets the bound fields to null, which the network
        // callbacks check before touching views.
        ButterKnife.bind(this, pageView).unbind();
    }
}
