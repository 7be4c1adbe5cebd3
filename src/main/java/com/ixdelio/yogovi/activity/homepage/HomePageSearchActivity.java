/*
 * Runs a product search screen with a remembered search history. On creation it reads the history,
 * stored as JSON in shared preferences, and shows it as tags, newest first and at most ten, when
 * any exists. The search button, the keyboard search key and tag clicks all call requestData.
 * requestData fills in an empty keyword, moves that keyword to the end of the history, posts a
 * paged search and adds the results to the list. When the request ends, the screen shows the
 * result list if there are results, or the history tags if not. The history is saved back under
 * the same preference key in onDestroy.
 */
package com.ixdelio.yogovi.activity.homepage;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.activity.order.ProductDetailActivity;
import com.ixdelio.yogovi.adapter.HomePageSearchAdapter;
import com.ixdelio.yogovi.base.BaseActivity;
import com.ixdelio.yogovi.http.Contact;
import com.ixdelio.yogovi.model.HomePageSearchListBean;
import com.ixdelio.yogovi.model.MySearchBean;
import com.ixdelio.yogovi.util.SoftKeyboardUtils;
import com.ixdelio.yogovi.util.SpUtils;
import com.ixdelio.yogovi.util.TextUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class HomePageSearchActivity extends BaseActivity {

    @BindView(R.id.dingdan_search_back)
    LinearLayout dingdanSearchBack;
    @BindView(R.id.product_search_edit)
    EditText productSearchEdit;
    @BindView(R.id.dingdan_search_del)
    LinearLayout dingdanSearchDel;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.searchListView)
    ListView searchListView;
    @BindView(R.id.linear_searchTag)
    LinearLayout linear_searchTag;
    /**
     * Holds the search history for storage. stringList is the history itself, oldest first,
     * because each new search is appended to its end.
     */
    MySearchBean mySearchBean;
    String mySearchBeanJson;
    @BindView(R.id.search_flowLayout)
    TagFlowLayout search_flowLayout;
    @BindView(R.id.text_search)
    TextView textSearch;

    String defaultWords;//默认搜索的关键字

    /**
     * Results from every page loaded so far; the list adapter is built on this same list, so
     * clearing or appending here and then notifying updates the screen.
     */
    List<HomePageSearchListBean.DataBean.PageContentBean> pageContentBeanList;
    HomePageSearchAdapter homePageSearchAdapter;

    /**
     * One-based page number of the last page requested. Load-more increases it before the request,
     * and a failed load-more lowers it again.
     */
    int page;

    /**
     * 倒序显示
     */
    List<String> daoXuStringList = new ArrayList<>();
    List<String> stringList;

    TagAdapter tagAdapter;

    /**
     * Latest trimmed text from the search box; pull-to-refresh and load-more search with it again.
     */
    String keywords;

    /**
     * Only the first requestData call may fall back to the default word; later calls fall back to
     * the newest history entry.
     */
    boolean firstFlag = true;


    /**
     * Starts the screen with a suggested word, which is shown as the search box hint and used when
     * the first search is made with an empty box.
     */
    public static void skipHomaPageSearchActivity(Context mContext, String defaultWords) {
        Intent intent = new Intent(mContext, HomePageSearchActivity.class);
        intent.putExtra("defaultWords", defaultWords);
        mContext.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_homa_page_search);
        ButterKnife.bind(this);
        // ButterKnife.bind must come first because initData already shows views and builds tags on
        // the bound flow layout.
        initData();
        initView();
        initEvent();
    }

    private void initData() {
        // An empty stored value means no history yet, so the result list is shown instead of the
        // tag area.
        mySearchBeanJson = (String) SpUtils.get(getContext(), "mySearchBean", "");
        if (!TextUtil.myIsEmpty(mySearchBeanJson)) {
            mySearchBean = JSON.parseObject(mySearchBeanJson, MySearchBean.class);
            stringList = mySearchBean.getStringList();
            searchListView.setVisibility(View.GONE);
            linear_searchTag.setVisibility(View.VISIBLE);
            setSearchTag();
        } else {
            mySearchBean = new MySearchBean();
            stringList = new ArrayList<>();
            searchListView.setVisibility(View.VISIBLE);
            linear_searchTag.setVisibility(View.GONE);
        }
        // This extra may be absent, so defaultWords can be null; it is only used after a myIsEmpty
        // check.
        defaultWords = getIntent().getStringExtra("defaultWords");
    }

    private void initView() {
        if (pageContentBeanList == null) {
            pageContentBeanList = new ArrayList<>();
        }
        homePageSearchAdapter = new HomePageSearchAdapter(getContext(), pageContentBeanList);
        searchListView.setAdapter(homePageSearchAdapter);

        //开启输入框并请求焦点
        productSearchEdit.setFocusable(true);
        productSearchEdit.setFocusableInTouchMode(true);
        productSearchEdit.requestFocus();
        // Keeps the soft keyboard open on entry so the user can type straight into the focused
        // box.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);

        // The default word only appears as a hint; it is not put into the text until the first
        // search is made with an empty box.
        if (!TextUtil.myIsEmpty(defaultWords)) {
            productSearchEdit.setHint(defaultWords);
        }


    }

    private void initEvent() {
        dingdanSearchBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        dingdanSearchDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //清空搜索框和搜索结果
                productSearchEdit.setText("");
                // setText("") also triggers the text watcher, which hides the same views; the list
                // is cleared and notified here so that old results disappear as well.
                pageContentBeanList.clear();
                homePageSearchAdapter.notifyDataSetChanged();
                //隐藏删除按钮
                dingdanSearchDel.setVisibility(View.GONE);
                //显示最近的搜索
                searchListView.setVisibility(View.GONE);
                linear_searchTag.setVisibility(View.VISIBLE);
                setSearchTag();
            }
        });

        TextWatcher textWatcher = new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {

                // Stored on every edit, so a later refresh or load-more searches the current text.
                keywords = s.toString().trim();

                // An emptied box switches back from results to the history tags and hides the
                // empty-data view.
                if (TextUtils.isEmpty(keywords)) {
                    //隐藏删除按钮
                    dingdanSearchDel.setVisibility(View.GONE);
                    //显示最近的搜索
                    searchListView.setVisibility(View.GONE);
                    linear_searchTag.setVisibility(View.VISIBLE);
                    disMissEmptyData();
                    setSearchTag();
                } else {
                    dingdanSearchDel.setVisibility(View.VISIBLE);
                }

            }
        };
        productSearchEdit.addTextChangedListener(textWatcher);

        // The refresh indicator is closed right after the request starts, not when the response
        // comes in.
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                requestData(keywords, true);
                refreshLayout.finishRefresh();
            }
        });
        refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                requestData(keywords, false);
                refreshLayout.finishLoadMore();
            }
        });

        searchListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                HomePageSearchListBean.DataBean.PageContentBean pageContentBean = pageContentBeanList.get(position);
                String goodsId = pageContentBean.getGoodsId();
                String spuCode = pageContentBean.getSpuCode();
                String activityId = pageContentBean.getActivityId();
                // 跳转商品详情
                ProductDetailActivity.skipProductDetailActivity(getContext(), goodsId, spuCode, activityId);
            }
        });

        search_flowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // The tag position indexes the reversed list that the tags were built from, so it
                // matches the tag that was tapped.
                String textTag = daoXuStringList.get(position);
                productSearchEdit.setText(textTag);
                // setText runs the text watcher, which also updates keywords to this tag text.
                productSearchEdit.setSelection(textTag.length());
                //请求数据、存缓存，刷新页面/清除重置页面
                requestData(textTag, true);
                return false;
            }
        });

        textSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 搜索按钮
                keywords = productSearchEdit.getText().toString().trim();
                requestData(keywords, true);
            }
        });

        productSearchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                keywords = productSearchEdit.getText().toString().trim();
                // Only the search key is handled and consumed; other editor actions return false
                // and keep their default handling. An empty box still searches, with the fallback
                // done in requestData.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (!TextUtils.isEmpty(keywords)) {
                        SoftKeyboardUtils.hideSoftKeyboard(getActivity());
                    }
                    requestData(keywords, true);
                    return true;
                }
                return false;
            }
        });


    }
    /**
     * 设置搜索自定义的TagFlowLayout，最多显示最近10条
     */
    private void setSearchTag() {
        // With an empty history, the tags from the last call stay as they are.
        if (stringList.size() > 0) {
            daoXuStringList.clear();

            // The number of tags shown is the history size, capped at ten.
            int miniCount = 10;
            if (stringList.size() < miniCount) {
                miniCount = stringList.size();
            }
            // Walks the newest miniCount indices from the last one down, reversing them. For example,
            // history [a, b, c] shows c, b, a; with 12 entries only indices 11 down to 2 appear.
            for (int i = stringList.size() - 1; i >= stringList.size() - miniCount; i--) {
                String s = stringList.get(i);
                daoXuStringList.add(s);
            }

            // Each call builds a new adapter over the refilled list, and each tag is a TextView
            // inflated from search_text_tag.
            tagAdapter = new TagAdapter<String>(daoXuStringList) {
                @Override
                public View getView(FlowLayout parent, int position, String o) {
                    TextView tv = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.search_text_tag,
                            search_flowLayout, false);
                    tv.setText(o);
                    return tv;
                }
            };
            search_flowLayout.setAdapter(tagAdapter);
            tagAdapter.notifyDataChanged();
        }
    }

    /**
     * 搜索-接口
     *
     * @param keywords 搜索的关键字
     * @param isRefresh true 重新加载第一页，false 加载下一页
     */
    private void requestData(String keywords, final boolean isRefresh) {
        // A refresh restarts at page 1 with an empty result list. A load-more only moves to the
        // next page and keeps the results already loaded.
        if (isRefresh) {
            page = 1;
            pageContentBeanList.clear();
            homePageSearchAdapter.notifyDataSetChanged();
        } else {
            page++;
        }
        // Fallback for an empty keyword: on the first call it is replaced by defaultWords, later
        // by the newest history entry, and in each case the box text is updated to match. For
        // example, with history [a, b] and an empty box on a later search, the search uses b. If
        // no fallback exists, the empty keyword is still searched.
        if (firstFlag) {
            if (TextUtil.myIsEmpty(keywords) && !TextUtil.myIsEmpty(defaultWords)) {
                keywords = defaultWords;
                productSearchEdit.setText(keywords);
                productSearchEdit.setSelection(keywords.length());
            }
            firstFlag = false;
        } else {
            if (TextUtil.myIsEmpty(keywords)) {
                if (stringList.size() > 0) {
                    String s = stringList.get(stringList.size() - 1);
                    keywords = s;
                    productSearchEdit.setText(keywords);
                    productSearchEdit.setSelection(keywords.length());
                }
            }
        }

        // Removes any earlier copy of the keyword so it appears only once, then appends it as the
        // newest entry. For example, history [a, b, c] searched with b becomes [a, c, b], and the
        // tags show b, c, a.
        for (int i = 0; i < stringList.size(); i++) {
            if (stringList.contains(keywords)) {
                stringList.remove(keywords);
            }
        }
        stringList.add(keywords);
        PostRequest postRequest = OkGo.post(Contact.SearchList);
        // Users who are not logged in send an empty userId instead of leaving the parameter out.
        if (hasLogin()) {
            postRequest.params("userId", mLoginBean.getUserId());

        } else {
            postRequest.params("userId", "");
        }
        postRequest.params("keyword", keywords);
        postRequest.params("pageNumber", page);
        // Six results are requested per page, together with a fixed terminal value.
        postRequest.params("pageSize", 6);
        postRequest.params("terminal", 2);

        postRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String body = response.body();
                HomePageSearchListBean homePageSearchListBean = JSON.parseObject(body, HomePageSearchListBean.class);
                int code = homePageSearchListBean.getCode();
                // Only code 200 counts as success, and only a non-zero total adds results.
                if (code == 200) {
                    HomePageSearchListBean.DataBean data = homePageSearchListBean.getData();
                    int totalElements = data.getTotalElements();
                    if (totalElements > 0) {
                        List<HomePageSearchListBean.DataBean.PageContentBean> pageContent = data.getPageContent();
                        if (pageContent != null && pageContent.size() > 0) {
                            pageContentBeanList.addAll(pageContent);
                        }
                        // More data is allowed until the loaded count reaches the server's total.
                        // For example, a total of 14 with pages of 6 gives 6, then 12, then 14,
                        // and at 14 load-more is turned off.
                        if (totalElements == pageContentBeanList.size()) {
                            refresh.setNoMoreData(true);
                        } else {
                            refresh.setNoMoreData(false);
                        }
                    }
                } else if (!isRefresh) {
                    page--;
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                if (!isRefresh) {
                    page--;
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // onFinish runs after both success and error, so this choice between results and
                // history tags is always made when a request ends.
                if (pageContentBeanList != null && pageContentBeanList.size() > 0) {
                    searchListView.setVisibility(View.VISIBLE);
                    linear_searchTag.setVisibility(View.GONE);
                    disMissEmptyData();
                    homePageSearchAdapter.notifyDataSetChanged();
                } else {
                    searchListView.setVisibility(View.GONE);
                    linear_searchTag.setVisibility(View.VISIBLE);
                    showEmpData();
                }
            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

        ButterKnife.bind(this).unbind();
        // Saves the history, including keywords added by requests that failed, under the key that
        // initData reads the next time the screen opens.
        mySearchBean.setStringList(stringList);
        String toJson = new Gson().toJson(mySearchBean);
        SpUtils.put(getContext(), "mySearchBean", toJson);
    }


}
