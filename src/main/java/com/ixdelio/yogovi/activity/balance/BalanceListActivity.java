/*
 * Shows the user's balance, frozen balance and a paged, filterable list of balance records, and
 * decides which money actions (recharge, withdrawal, transfer) are offered and what a tap on each
 * does. Every onResume reloads the account figures, resets the record list to page 1 and starts a
 * chain of dictionary requests. In that chain each request's onFinish starts the next: recharge,
 * then withdrawal, then transfer, then a withdrawal limit check that can still hide withdrawal and
 * decides whether the whole action frame shows. Fields carry state between these asynchronous
 * callbacks: page and mBalanceList for paging, the three shown flags for the frame, and isPartner,
 * the age limits, tixianText and tixianHetongFlag for the withdrawal click. The amounts are drawn
 * through a Handler that either formats them or masks them, and a tap on the eye area switches
 * between the two.
 */
package com.ixdelio.yogovi.activity.balance;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.example.timeselector.TypeSelect;
import com.example.zhouwei.library.CustomPopWindow;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.activity.contract.CompeleInfoActivity;
import com.ixdelio.yogovi.adapter.BalanceListAdapter;
import com.ixdelio.yogovi.base.BaseActivity;
import com.ixdelio.yogovi.http.Contact;
import com.ixdelio.yogovi.model.BalanceListBean;
import com.ixdelio.yogovi.model.ChangeTypeBean;
import com.ixdelio.yogovi.model.DefaultBean;
import com.ixdelio.yogovi.model.MyFragmentBean;
import com.ixdelio.yogovi.model.SeeTixianContractBean;
import com.ixdelio.yogovi.util.ContactStatusUtil;
import com.ixdelio.yogovi.util.CustomClickListenerUtil;
import com.ixdelio.yogovi.util.NumFormatUtil;
import com.ixdelio.yogovi.wiget.SelectView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * Implements View.OnClickListener so that the withdrawal, transfer and recharge text views
 * registered in initView all arrive at the single onClick switch; every other view gets its own
 * anonymous listener.
 */
public class BalanceListActivity extends BaseActivity implements View.OnClickListener {

    private SelectView mSelectView;
    private TextView mTextViewMoney, mTextViewDongJieMoney;
    private TextView mTextViewWidthdraw, mTextViewTransferMoney, mTextViewRecharge;
    private ListView mListView;
    private SmartRefreshLayout mSmartRefreshLayout;

    private TypeSelect mTypeselect;
    private List<ChangeTypeBean.ItemBean> mChangTypeBeenList = new ArrayList<>();
    /**
     * Maps each picker label to the value sent as inoutType. The label 全部 maps to the text "null",
     * which the picker callback turns into an empty string.
     */
    private HashMap<String, String> mTypeNameMap = new HashMap<>();
    /**
     * changeType holds the chosen label for the select view. changTypeValue is the filter sent
     * with every page request, and it stays null until the picker reports a choice.
     */
    private String changeType, changTypeValue;

    /**
     * One-based number of the last page requested. refresh(true) resets it to 1 and refresh(false)
     * advances it. A failed load-more steps it back so that the same page is asked for again.
     */
    int page = 1;

    BalanceListAdapter mBalanceListAdapter;
    /**
     * Rows gathered across pages. refresh(true) empties it and each successful page appends to it.
     * Its size is compared with totalElements to decide whether more pages can be loaded.
     */
    private List<BalanceListBean.DataBean.PageContentBean> mBalanceList = new ArrayList<>();

    /**
     * Raw amount strings from the last requestData response. They are kept so the handler can
     * redraw them when the user unmasks the figures, without a new request. Both are empty until
     * the first response.
     */
    private String myMOney = "";
    private String dongjieText = "";

    public static void skipBalanceListActivity(Context context) {
        Intent mIntent = new Intent(context, BalanceListActivity.class);
        context.startActivity(mIntent);
    }

    FrameLayout frameLayout;
    RelativeLayout rela_chongzhi, rela_tixian, rela_zhuanzhang;
    LinearLayout linear_see;
    /**
     * Starts false and changes only when the partner request returns code 200 with data. A
     * withdrawal tap before that answer arrives takes the non-partner branch and shows the
     * no-permission toast.
     */
    private boolean isPartner = false;//是否是代理

    /**
     * Each flag records whether its entry was shown after its dictionary answer. getTixianUpRukou
     * reads all three at the end of the chain to show or hide frameLayout.
     */
    boolean rechargeShown = false;//充值
    boolean withdrawShown = false;//提现
    boolean transferShown = false;//转账

    LinearLayout common_title_left_linear;
    ImageView img_see;
    View viewLine;
    LinearLayout linear_dongJie;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_balance_list);

        setStatusBarTitleColor(false);

        // The partner request is sent before the views exist. Its callback only writes isPartner,
        // so it does not depend on initView having run first.
        isPartner();
        initView();
        initEvent();
    }

    /**
     * Because it is static, the shown or masked choice belongs to the class, so a new instance of
     * this screen starts with the last choice made. requestData also reads it to decide which
     * message to send.
     */
    public static boolean isShow = false;

    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {

                case 1:
                    // Formats the strings stored by requestData. Before the first response these
                    // are empty strings.
                    mTextViewMoney.setText(NumFormatUtil.hasTwopoint(myMOney));
                    mTextViewDongJieMoney.setText(NumFormatUtil.hasTwopoint(dongjieText));

                    img_see.setImageResource(R.mipmap.yu_e_show);
                    isShow = true;
                    break;
                case 2:
                    // Both amounts get the same fixed mask, whatever their length.
                    mTextViewMoney.setText("*****");
                    mTextViewDongJieMoney.setText("*****");

                    img_see.setImageResource(R.mipmap.yu_e_hide);
                    isShow = false;
                    break;
            }
        }
    };

    private void initView() {
        common_title_left_linear = (LinearLayout) findViewById(R.id.common_title_left_linear);

        mSelectView = (SelectView) findViewById(R.id.balance_list_selectview);
        mSelectView.setTitleText("交易明细");

        mTextViewMoney = (TextView) findViewById(R.id.my_balanceT_money);
        mTextViewDongJieMoney = (TextView) findViewById(R.id.my_dongJie_money);

        mTextViewWidthdraw = (TextView) findViewById(R.id.balance_list_widthraw);
        mTextViewTransferMoney = (TextView) findViewById(R.id.balance_list_transfermoney);
        mTextViewRecharge = (TextView) findViewById(R.id.balance_list_recharge);

        mTextViewWidthdraw.setOnClickListener(this);
        mTextViewTransferMoney.setOnClickListener(this);
        mTextViewRecharge.setOnClickListener(this);

        img_see = (ImageView) findViewById(R.id.img_see);
        linear_see = (LinearLayout) findViewById(R.id.linear_see);

        mListView = (ListView) findViewById(R.id.balance_list_Listview);
        mSmartRefreshLayout = (SmartRefreshLayout) findViewById(R.id.balance_list_smartLayout);

        // The adapter is constructed with mBalanceList. refresh changes that list and then calls
        // notifyDataSetChanged instead of handing the adapter new data.
        mBalanceListAdapter = new BalanceListAdapter(mBalanceList, mChangTypeBeenList);
        mListView.setAdapter(mBalanceListAdapter);

        // The picker callback stores the label and the filter value, updates the select view text
        // and reloads the list from page 1 with the new filter.
        mTypeselect = new TypeSelect(getContext(), new TypeSelect.ResultHandler() {
            @Override
            public void handle(String typeName, String typeValue) {
                changeType = typeName;
                // The picker reports the text "null" for 全部. It becomes "" so inoutType goes out
                // empty instead of as that literal. typeValue must not be null here.
                if (typeValue.equals("null")) {
                    changTypeValue = "";
                } else {
                    changTypeValue = typeValue;
                }

                mSelectView.setTypeText(changeType);

                // refresh(true) clears the old rows first, so rows fetched under the previous
                // filter never mix with the new ones.
                refresh(true);
            }
        }, mTypeNameMap);

        mTypeselect.setTitle("请选择类型");

        // The map is filled after the picker is built with it and before addList, so addList
        // receives all three label-to-value entries.
        mTypeNameMap.put("全部", "null");
        mTypeNameMap.put("收入", "1");
        mTypeNameMap.put("支出", "0");

        mTypeselect.addList(mTypeNameMap);

        frameLayout = (FrameLayout) findViewById(R.id.frameLayout);
        rela_chongzhi = (RelativeLayout) findViewById(R.id.rela_chongzhi);
        rela_tixian = (RelativeLayout) findViewById(R.id.rela_tixian);
        rela_zhuanzhang = (RelativeLayout) findViewById(R.id.rela_zhuanzhang);
        viewLine = findViewById(R.id.viewLine);
        linear_dongJie = (LinearLayout) findViewById(R.id.linear_dongJie);
    }

    private void initEvent() {

        // Only type selection opens a dialog from the select view.
        mSelectView.setClick(new SelectView.SelectClick() {
            @Override
            public void selectType() {
                mTypeselect.show();
            }

            @Override
            public void selectTime() {
            }
        });

        // Pull-to-refresh reloads from page 1. finishRefresh is called as soon as the request is
        // queued, so the indicator closes before the response arrives; the list is redrawn later,
        // in onFinish.
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

                refresh(true);
                mSmartRefreshLayout.finishRefresh();
            }
        });

        // Load-more asks for the next page. As with refresh, finishLoadMore runs without waiting
        // for the response.
        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

                refresh(false);
                mSmartRefreshLayout.finishLoadMore();
            }
        });

        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // position is used directly as an index into mBalanceList, the list the adapter
                // was built with. The record code and the change type name are passed on to the
                // detail screen.
                BalanceListBean.DataBean.PageContentBean pageContentBean = mBalanceList.get(position);
                String recordCode = pageContentBean.getRecordCode();
                String changeTypeName = pageContentBean.getChangeTypeName();

                MobclickAgent.onEvent(getContext(), "Money_Detail_Browse");
                BanlanceDetailActivity.skipBanlanceDetailActivity(getContext(), recordCode, changeTypeName);
            }
        });

        // When the amounts are shown this sends message 2 to mask them; otherwise it sends message
        // 1 to reveal them. The handler flips isShow, not this listener.
        linear_see.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isShow) {
                    Message message = handler.obtainMessage();
                    message.what = 2;
                    handler.sendMessage(message);
                } else {
                    Message message = handler.obtainMessage();
                    message.what = 1;
                    handler.sendMessage(message);
                }
            }
        });

        common_title_left_linear.setOnClickListener(new CustomClickListenerUtil() {
            @Override
            protected void onNoDoubleClick(View v) {
                finish();
            }
        });
    }

    /**
     * Written only by getTixianUpRukou, from a 200 response. When true, the withdrawal entry is
     * forced hidden. Nothing resets it on resume, so a true value lasts until a later 200 response
     * says otherwise.
     */
    private boolean tixianFlag = false;

    /**
     * Called once the contract status allows withdrawal. Data "0" sends the user through the
     * agreement check in getidCardIsContract. Any other non-null value opens withdrawal directly
     * with argument 1. Null data does nothing.
     */
    public void getSystemLimit() {//获取配置显示/隐藏标记
        PostRequest<String> request = OkGo.<String>post(Contact.DictionaryManager)
                .params("dictValue", "sysConfig", new boolean[0])
                .params("itemValue", "withdraw_cash_show", new boolean[0]);

        request.execute(new StringCallback() {
            @Override
            public void onSuccess(com.lzy.okgo.model.Response<String> response) {

                String body = response.body();
                DefaultBean defaultBean = JSON.parseObject(body, DefaultBean.class);

                if (defaultBean.getData() != null) {
                    if ("0".equals((String) defaultBean.getData())) {
                        getidCardIsContract();
                    } else {
                        WidthDrawActivity.skipWidthDrawActivity(getContext(), 1);
                    }
                }
            }
        });
    }

    /**
     * With isRefresh true the statement starts over: page goes back to 1 and the list is emptied at once,
     * and the adapter is told at once. With isRefresh false the next page is requested; a failed one is
     * requested again by the next load-more. Pages hold 10 rows.
     */
    public void refresh(final boolean isRefresh) {
        if (isRefresh) {
            page = 1;
            mBalanceList.clear();
            mBalanceListAdapter.notifyDataSetChanged();
        } else {
            page++;
        }

        GetRequest<String> request = OkGo.get(Contact.MYBALANCELIST);
        // changTypeValue goes out as it stands: empty for 全部, "1" or "0" after a choice, and null
        // before the picker has been used.
        request.params("inoutType", changTypeValue, new boolean[0]);
        request.params("pageNumber", page, new boolean[0]);
        request.params("pageSize", 10, new boolean[0]);
        request.params("userId", mLoginBean.getUserId(), new boolean[0]);

        request.execute(new StringCallback() {
            @Override
            public void onSuccess(com.lzy.okgo.model.Response<String> response) {

                String body = response.body();
                BalanceListBean balanceListBean = JSON.parseObject(body, BalanceListBean.class);
                int code = balanceListBean.getCode();
                // On a refresh, a non-200 code leaves page at 1 and the list empty. On a
                // load-more, the page number is stepped back.
                if (code == 200) {
                    BalanceListBean.DataBean data = balanceListBean.getData();
                    int totalElements = data.getTotalElements(); //总条数

                    if (totalElements > 0) { //总条数大于0
                        List<BalanceListBean.DataBean.PageContentBean> pageContent = data.getPageContent();
                        if (pageContent != null && pageContent.size() > 0) {
                            mBalanceList.addAll(pageContent);
                        }

                        // Example: with 23 records in total, page 1 brings the list to 10 rows,
                        // page 2 to 20 and page 3 to 23. Only then does the size equal
                        // totalElements, and no-more-data is set. When totalElements is 0, neither
                        // the list nor the no-more-data state changes.
                        if (mBalanceList.size() == totalElements) {
                            mSmartRefreshLayout.setNoMoreData(true);
                        } else {
                            mSmartRefreshLayout.setNoMoreData(false);
                        }
                    }
                } else if (!isRefresh) {
                    page--;
                }
            }

            @Override
            public void onError(com.lzy.okgo.model.Response<String> response) {
                super.onError(response);
                // Same rule as a non-200 code: a failed load-more steps back the page so the next
                // pull asks for it again, while a failed refresh keeps page 1.
                if (!isRefresh) {
                    page--;
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();

                // onFinish runs after success or error, so the list or the empty view is chosen
                // from whatever rows are held, and the adapter is notified in both cases.
                if (mBalanceList.size() > 0) {
                    mListView.setVisibility(View.VISIBLE);
                    disMissEmptyData();
                } else {
                    mListView.setVisibility(View.GONE);
                    showEmpData();
                }

                mBalanceListAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Set by requestTiXianHeTong from the dictionary. Only the value "1" makes an unsigned
     * partner's withdrawal tap show the contract reminder. While it is null or any other value,
     * the sign dialog is used instead.
     */
    String tixianHetongFlag;

    /**
     * 字典---充值
     */
    private void requestZiDianChongZhi() {

        PostRequest<String> request = OkGo.<String>post(Contact.DictionaryManager)
                .params("dictValue", "Money_Show", new boolean[0])
                .params("itemValue", "Recharge", new boolean[0]);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(com.lzy.okgo.model.Response<String> response) {

                String body = response.body();
                DefaultBean defaultBean = JSON.parseObject(body, DefaultBean.class);
                if (defaultBean != null && defaultBean.getData() != null) {
                    String data = (String) defaultBean.getData();
                    // requestData and this chain are both started in onResume without waiting for
                    // each other. The level read here is therefore whatever myFragmentBean holds
                    // when this response arrives.
                    String memLevel = myFragmentBean.getMemberSettleLevel();
                    if (TextUtils.isEmpty(memLevel)) {
                        memLevel = "";
                    }
                    List<String> shows = null;
                    if (data.contains(",")) {
                        String[] split = data.split(",");
                        shows = Arrays.asList(split);//多个用逗号隔开
                    } else {
                        shows = Arrays.asList(new String[]{data});
                    }

                    if (shows.contains(memLevel)) {
                        rechargeShown = true;
                        rela_chongzhi.setVisibility(View.VISIBLE);
                    } else {
                        rechargeShown = false;
                        rela_chongzhi.setVisibility(View.GONE);
                    }
                } else {
                    rechargeShown = false;
                    rela_chongzhi.setVisibility(View.GONE);
                }
            }

            // onFinish runs after success or failure, so the chain moves on to the withdrawal item
            // even when this request fails. In that case the recharge entry keeps its previous
            // visibility.
            @Override
            public void onFinish() {
                super.onFinish();
                requestZiDianTiXian();
            }
        });
    }

    /**
     * 字典---提现
     */
    private void requestZiDianTiXian() {

        PostRequest<String> request = OkGo.<String>post(Contact.DictionaryManager)
                .params("dictValue", "Money_Show", new boolean[0])
                .params("itemValue", "Withdrawal", new boolean[0]);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(com.lzy.okgo.model.Response<String> response) {

                String body = response.body();
                DefaultBean defaultBean = JSON.parseObject(body, DefaultBean.class);
                if (defaultBean != null && defaultBean.getData() != null) {
                    String data = (String) defaultBean.getData();
                    String memLevel = myFragmentBean.getMemberSettleLevel();
                    if (TextUtils.isEmpty(memLevel)) {
                        memLevel = "";
                    }
                    // Same matching rule as recharge, here driving withdrawShown. getTixianUpRukou may
                    // still clear withdrawShown afterwards.
                    List<String> shows = null;
                    if (data.contains(",")) {
                        String[] split = data.split(",");
                        shows = Arrays.asList(split);//多个用逗号隔开
                    } else {
                        shows = Arrays.asList(new String[]{data});
                    }

                    if (shows.contains(memLevel)) {
                        withdrawShown = true;
                        rela_tixian.setVisibility(View.VISIBLE);
                    } else {
                        withdrawShown = false;
                        rela_tixian.setVisibility(View.GONE);
                    }

                } else {
                    withdrawShown = false;
                    rela_tixian.setVisibility(View.GONE);
                }
            }

            // Continues to the transfer item whatever this request returned.
            @Override
            public void onFinish() {
                super.onFinish();
                requestZiDianZhuanZhang();
            }
        });
    }

    /**
     * 字典---转账
     */
    private void requestZiDianZhuanZhang() {

        PostRequest<String> request = OkGo.<String>post(Contact.DictionaryManager)
                .params("dictValue", "Money_Show", new boolean[0])
                .params("itemValue", "Transfer_Accounts", new boolean[0]);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(com.lzy.okgo.model.Response<String> response) {

                String body = response.body();
                DefaultBean defaultBean = JSON.parseObject(body, DefaultBean.class);
                if (defaultBean != null && defaultBean.getData() != null) {
                    String data = (String) defaultBean.getData();
                    String memLevel = myFragmentBean.getMemberSettleLevel();
                    if (TextUtils.isEmpty(memLevel)) {
                        memLevel = "";
                    }
                    // Same matching rule as recharge, here driving transferShown for transfer.
                    List<String> shows = null;
                    if (data.contains(",")) {
                        String[] split = data.split(",");
                        shows = Arrays.asList(split);//多个用逗号隔开
                    } else {
                        shows = Arrays.asList(new String[]{data});
                    }

                    if (shows.contains(memLevel)) {
                        transferShown = true;
                        rela_zhuanzhang.setVisibility(View.VISIBLE);
                    } else {
                        transferShown = false;
                        rela_zhuanzhang.setVisibility(View.GONE);
                    }
                } else {
                    transferShown = false;
                    rela_zhuanzhang.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                getTixianUpRukou();
            }
        });

    }

    /**
     * Called only from getTixianUpRukou while withdrawal stays visible. It stores the dictionary
     * data as tixianHetongFlag and leaves the field unchanged when data is missing.
     */
    private void requestTiXianHeTong() {

        PostRequest<String> request = OkGo.<String>post(Contact.DictionaryManager)
                .params("dictValue", "Money_Show", new boolean[0])
                .params("itemValue", "withDraw_contract_show", new boolean[0]);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(com.lzy.okgo.model.Response<String> response) {

                String body = response.body();
                DefaultBean defaultBean = JSON.parseObject(body, DefaultBean.class);
                if (defaultBean != null && defaultBean.getData() != null) {
                    tixianHetongFlag = (String) defaultBean.getData();
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Withdrawal gates are checked in this order: real-name auth, ID type 1, age range,
            // partner status, then contract status through ContactStatusUtil.
            case R.id.balance_list_widthraw: { //提现

                MobclickAgent.onEvent(getContext(), "Money_Withdrawal_Button");

                // A missing bean, an empty value, "0" or the text "null" all count as not
                // authenticated.
                if (myFragmentBean == null || TextUtils.isEmpty(myFragmentBean.getIsRealAuth())
                        || "0".equals(myFragmentBean.getIsRealAuth())
                        || "null".equals(myFragmentBean.getIsRealAuth())) {
                    showNameAuth2(v);
                    return;
                }

                //判断是否是身份证
                if (myFragmentBean.getIdType() != 1) {
                    showNameAuth2(v);
                    return;
                }

                //判断年龄
                if (myFragmentBean.getAge() < downAge || myFragmentBean.getAge() >= upAge) {
                    showOneBtnDialog("提示", tixianText, "知道了", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dismissDilog();
                        }
                    });
                    return;
                }

                if (isPartner) {
                    // In both branches, status -1 shows a toast and status 1 continues to
                    // getSystemLimit. They differ only for status 0: flag "1" shows the contract
                    // reminder pop, which offers no way on to withdrawal, while any other flag
                    // shows the sign dialog.
                    if ("1".equals(tixianHetongFlag)) {
                        new ContactStatusUtil(BalanceListActivity.this, mLoginBean.getUserId())
                                .setClick(new ContactStatusUtil.ContactCallBack() {
                                    @Override
                                    public void getStatus(int status) {
                                        if (status == -1) {
                                            showToast("抱歉,暂无权限");//无权限
                                        } else if (status == 0) {
                                            showheTongPop();
                                        } else if (status == 1) {
                                            getSystemLimit();
                                        }
                                    }
                                });
                    } else {
                        new ContactStatusUtil(BalanceListActivity.this, mLoginBean.getUserId())
                                .setClick(new ContactStatusUtil.ContactCallBack() {
                                    @Override
                                    public void getStatus(int status) {
                                        if (status == -1) {
                                            showToast("抱歉,暂无权限");//无权限
                                        } else if (status == 0) {
                                            // The first listener still continues to
                                            // getSystemLimit. The second opens CompeleInfoActivity
                                            // instead.
                                            showSignDialog(new View.OnClickListener() {
                                                        @Override
                                                        public void onClick(View v) {
                                                            dismissDilog();
                                                            getSystemLimit();
                                                        }
                                                    },
                                                    new View.OnClickListener() {
                                                        @Override
                                                        public void onClick(View v) {
                                                            dismissDilog();
                                                            CompeleInfoActivity.skipCompeleInfoActivity(getContext());
                                                        }
                                                    }
                                            );
                                        } else if (status == 1) {
                                            getSystemLimit();
                                        }
                                    }
                                });
                    }
                } else {
                    // Non-partners stop here, including users whose partner answer has not yet
                    // arrived.
                    showToast("抱歉，您暂无提现权限");
                    return;
                }
            }
            break;
            case R.id.balance_list_transfermoney: //转账

                MobclickAgent.onEvent(getContext(), "Money_TrabsferAccount_Button");

                // Transfer needs only real-name auth, prompted with showNameAuth, and the contract
                // status. It has no ID type, age or partner check.
                if (myFragmentBean == null || TextUtils.isEmpty(myFragmentBean.getIsRealAuth())
                        || "0".equals(myFragmentBean.getIsRealAuth())
                        || "null".equals(myFragmentBean.getIsRealAuth())) {
                    showNameAuth(v);
                    return;
                }

                new ContactStatusUtil(BalanceListActivity.this, mLoginBean.getUserId())
                        .setClick(new ContactStatusUtil.ContactCallBack() {
                            @Override
                            public void getStatus(int status) {
                                if (status == -1) {
                                    showToast("抱歉,暂无权限");//无权限
                                } else if (status == 0) {
                                    // For an unsigned contract, the first choice still opens the
                                    // transfer screen and the second opens CompeleInfoActivity.
                                    showSignDialog(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    dismissDilog();
                                                    TransferMoneyActivity.skipTransferMoneyActivity(getContext());
                                                }
                                            },
                                            new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    dismissDilog();
                                                    CompeleInfoActivity.skipCompeleInfoActivity(getContext());
                                                }
                                            }
                                    );
                                } else if (status == 1) {
                                    TransferMoneyActivity.skipTransferMoneyActivity(getContext());
                                }
                            }
                        });
                break;
            case R.id.balance_list_recharge: //充值
                // Recharge opens directly, with no auth or contract checks.
                MobclickAgent.onEvent(getContext(), "Money_Invest_Button");
                RechargeActivity.skipRechargeActivity(getContext());
                break;
        }
    }

    /**
     * Full-screen pop over a dimmed window that cannot be dismissed by touching outside it. The
     * close area dismisses it. Both the continue button and the message text open
     * CompeleInfoActivity, then dismiss the pop.
     */
    private void showheTongPop() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.balancelistactivity_pop, null);

        LinearLayout balancelistactivity_del = view.findViewById(R.id.balancelistactivity_del);
        TextView pop_title = view.findViewById(R.id.pop_title);
        TextView balancelistactivity_text = view.findViewById(R.id.balancelistactivity_text);
        TextView balancelistactivity_gonext = view.findViewById(R.id.balancelistactivity_gonext);

        pop_title.setText("代理合同签订提醒");

        balancelistactivity_text.setPadding(0, 0, 0, 80);
        // Html.fromHtml renders the contract name in green and underlined inside the message.
        balancelistactivity_text.setText(Html.fromHtml("您好，为了保障您的合法权益，请认真阅读并尽快签约<font color='#14CB37'><u>《产品分销代理合同》。</u></font>"));

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        mCustomPopWindow = new CustomPopWindow.PopupWindowBuilder(getContext())
                .setView(view)
                .enableBackgroundDark(true)
                .setOutsideTouchable(false)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                .create()
                .showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);

        CustomClickListenerUtil customClickListenerUtil = new CustomClickListenerUtil() {
            @Override
            protected void onNoDoubleClick(View v) {
                switch (v.getId()) {
                    case R.id.balancelistactivity_del:
                        dismissDialogPop();
                        break;
                    case R.id.balancelistactivity_gonext:
                    case R.id.balancelistactivity_text:
                        CompeleInfoActivity.skipCompeleInfoActivity(getContext());
                        dismissDialogPop();
                        break;
                }
            }
        };

        balancelistactivity_del.setOnClickListener(customClickListenerUtil);
        balancelistactivity_gonext.setOnClickListener(customClickListenerUtil);
        balancelistactivity_text.setOnClickListener(customClickListenerUtil);
    }

    /**
     * Uses the same layout as showheTongPop, but shows the agreement text fetched by
     * getQianDingText. Only the close area and the continue button respond to taps here.
     */
    private void showidCardPop(String myText) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.balancelistactivity_pop, null);

        LinearLayout balancelistactivity_del = view.findViewById(R.id.balancelistactivity_del);
        TextView pop_title = view.findViewById(R.id.pop_title);
        TextView balancelistactivity_text = view.findViewById(R.id.balancelistactivity_text);
        TextView balancelistactivity_gonext = view.findViewById(R.id.balancelistactivity_gonext);

        pop_title.setText("提现服务协议签订");
        balancelistactivity_text.setText(myText);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        mCustomPopWindow = new CustomPopWindow.PopupWindowBuilder(getContext())
                .setView(view)
                .enableBackgroundDark(true)
                .setOutsideTouchable(false)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                .create()
                .showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);

        CustomClickListenerUtil customClickListenerUtil = new CustomClickListenerUtil() {
            @Override
            protected void onNoDoubleClick(View v) {
                switch (v.getId()) {
                    case R.id.balancelistactivity_del:
                        dismissDialogPop();
                        break;
                    case R.id.balancelistactivity_gonext:
                        Uri uri = null;
                        // For ID type 1, the true name, login name and ID card number are added as
                        // query values. For other types those keys are sent with empty values. The
                        // URI is opened with ACTION_VIEW in whatever app handles it.
                        if (myFragmentBean.getIdType() == 1) {
                            uri = Uri.parse(Contact.ElectronSign + "?userId=" +
                                    mLoginBean.getUserId() + "&userName=" + myFragmentBean.getTrueName() +
                                    "&userPhone=" + myFragmentBean.getLoginName() + "&cardNum=" + myFragmentBean.getIdCardNumber());
                        } else {
                            uri = Uri.parse(Contact.ElectronSign + "?userId=" +
                                    mLoginBean.getUserId() + "&userName=&userPhone=&cardNum=");
                        }

                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        startActivity(intent);
                        dismissDialogPop();
                        break;
                }
            }
        };

        balancelistactivity_del.setOnClickListener(customClickListenerUtil);
        balancelistactivity_gonext.setOnClickListener(customClickListenerUtil);
    }

    /**
     * Reached when the withdrawal switch is "0". A 200 response with a non-empty contract URL
     * opens withdrawal. Missing data or an empty URL fetches the agreement text for signing. Any
     * other code shows the server message, if there is one.
     */
    private void getidCardIsContract() {

        GetRequest<String> request = OkGo.get(Contact.SeeTixianContract);
        request.params("userId", mLoginBean.getUserId(), new boolean[0]);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(com.lzy.okgo.model.Response<String> response) {
                String body = response.body();
                SeeTixianContractBean seeTixianContractBean = JSON.parseObject(body, SeeTixianContractBean.class);
                int code = seeTixianContractBean.getCode();
                String message = seeTixianContractBean.getMessage();
                if (code == 200) {
                    SeeTixianContractBean.DataBean data = seeTixianContractBean.getData();
                    if (data != null) {
                        if (!TextUtils.isEmpty(data.getContractUrl())) {
                            WidthDrawActivity.skipWidthDrawActivity(getContext(), 1);
                        } else {
                            getQianDingText();
                        }
                    } else {
                        getQianDingText();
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
     * 获取签订字典
     */
    private void getQianDingText() {
        PostRequest<String> request = OkGo.<String>post(Contact.DictionaryManager)
                .params("dictValue", "sysConfig", new boolean[0])
                .params("itemValue", "withdraw_cash_services_agreement", new boolean[0]);

        request.execute(new StringCallback() {
            @Override
            public void onSuccess(com.lzy.okgo.model.Response<String> response) {

                String body = response.body();
                DefaultBean defaultBean = JSON.parseObject(body, DefaultBean.class);
                String myText = (String) defaultBean.getData();
                showidCardPop(myText);
            }
        });
    }

    /**
     * Loads the account figures. The shown balance is the recharge balance plus the system
     * balance, added as strings by NumFormatUtil.add. The frozen balance is kept separately.
     */
    public void requestData() {
        GetRequest<String> request = OkGo.get(Contact.MY);
        request.params("userId", mLoginBean.getUserId(), new boolean[0]);

        request.execute(new StringCallback() {
            @Override
            public void onSuccess(com.lzy.okgo.model.Response<String> response) {

                String body = response.body();
                // This local variable shadows the field of the same name; the field is only
                // touched through updateMyFragmentBean(data).
                MyFragmentBean myFragmentBean = JSON.parseObject(body, MyFragmentBean.class);

                int code = myFragmentBean.getCode();
                if (code == 200) {
                    MyFragmentBean.DataBean data = myFragmentBean.getData();
                    if (data == null) {
                        return;
                    }

                    updateMyFragmentBean(data);

                    String total = NumFormatUtil.add(data.getRechargeBalance() + "", data.getSystemBalance() + "");
                    myMOney = total;
                    dongjieText = data.getFreezeBalance();

                    // The frozen row and its divider show only when getMoreOrLess compares the
                    // frozen amount with "0" and returns a positive value.
                    int order = NumFormatUtil.getMoreOrLess(dongjieText, "0");
                    if (order > 0) {//大于0
                        viewLine.setVisibility(View.VISIBLE);
                        linear_dongJie.setVisibility(View.VISIBLE);
                    } else {
                        viewLine.setVisibility(View.GONE);
                        linear_dongJie.setVisibility(View.GONE);
                    }

                    // Sends the message that matches isShow, so the new figures respect the
                    // current shown or masked state instead of toggling it.
                    if (isShow) {
                        Message message = handler.obtainMessage();
                        message.what = 1;
                        handler.sendMessage(message);
                    } else {
                        Message message = handler.obtainMessage();
                        message.what = 2;
                        handler.sendMessage(message);
                    }

                }

            }
        });
    }

    //是否是代理
    public void isPartner() {
        GetRequest<String> request = OkGo.get(Contact.ISPARTNER);
        request.params("userId", mLoginBean.getUserId(), new boolean[0]);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(com.lzy.okgo.model.Response<String> response) {
                String body = response.body();
                DefaultBean defaultBean = JSON.parseObject(body, DefaultBean.class);
                int code = defaultBean.getCode();
                if (code == 200) {
                    if (defaultBean.getData() != null) {
                        isPartner = (boolean) defaultBean.getData();
                    }
                }

            }
        });
    }

    /**
     * Stays null until getTixianText returns. It is the message of the age dialog in onClick.
     */
    String tixianText;
    /**
     * These defaults hold until the dictionary answers. They are fetched only when withdrawal
     * stays visible at the end of the chain.
     */
    int downAge = 16;//提现允许的最小年龄
    int upAge = 65;//提现允许的最大年龄

    //提现文本
    private void getTixianText() {
        PostRequest<String> request = OkGo.<String>post(Contact.DictionaryManager)
                .params("dictValue", "sysConfig", new boolean[0])
                .params("itemValue", "withdraw_cash_age_remake", new boolean[0]);

        request.execute(new StringCallback() {
            @Override
            public void onSuccess(com.lzy.okgo.model.Response<String> response) {
                String body = response.body();
                DefaultBean defaultBean = JSON.parseObject(body, DefaultBean.class);
                tixianText = (String) defaultBean.getData();
            }
        });
    }

    //提现允许的最小年龄
    private void getTixianDownAge() {
        PostRequest<String> request = OkGo.<String>post(Contact.DictionaryManager)
                .params("dictValue", "sysConfig", new boolean[0])
                .params("itemValue", "withdraw_cash_min_age", new boolean[0]);

        request.execute(new StringCallback() {
            @Override
            public void onSuccess(com.lzy.okgo.model.Response<String> response) {
                String body = response.body();
                DefaultBean defaultBean = JSON.parseObject(body, DefaultBean.class);
                // Data must be an integer string; null or other text throws inside the callback
                // and the field keeps its current value.
                String text = defaultBean.getData().toString();
                downAge = Integer.parseInt(text);
            }
        });
    }

    //提现允许的最大年龄
    private void getTixianUpAge() {
        PostRequest<String> request = OkGo.<String>post(Contact.DictionaryManager)
                .params("dictValue", "sysConfig", new boolean[0])
                .params("itemValue", "withdraw_cash_max_age", new boolean[0]);

        request.execute(new StringCallback() {
            @Override
            public void onSuccess(com.lzy.okgo.model.Response<String> response) {
                String body = response.body();
                DefaultBean defaultBean = JSON.parseObject(body, DefaultBean.class);
                String text = defaultBean.getData().toString();
                upAge = Integer.parseInt(text);
            }
        });
    }

    /**
     * Last link of the chain. It posts the user id. On a 200 response the data goes through
     * Boolean.parseBoolean, so only the text "true", in any letter case, sets tixianFlag.
     */
    private void getTixianUpRukou() {
        PostRequest<String> request = OkGo.<String>post(Contact.LimitWithdrawal)
                .params("userId", mLoginBean.getUserId(), new boolean[0]);

        request.execute(new StringCallback() {
            @Override
            public void onSuccess(com.lzy.okgo.model.Response<String> response) {
                String body = response.body();
                DefaultBean defaultBean = JSON.parseObject(body, DefaultBean.class);

                int code = defaultBean.getCode();
                if (code == 200) {
                    tixianFlag = Boolean.parseBoolean(defaultBean.getData().toString());
                }
            }

            // A true tixianFlag hides withdrawal whatever the dictionary said and clears withdrawShown.
            // The whole frame can then disappear if withdrawal was the only entry. The withdrawal
            // text, age limits and contract flag are fetched only while withdrawal stays visible.
            @Override
            public void onFinish() {
                super.onFinish();
                if (tixianFlag) {
                    withdrawShown = false;
                    rela_tixian.setVisibility(View.GONE);
                } else {
                    if (withdrawShown) {
                        rela_tixian.setVisibility(View.VISIBLE);
                        getTixianText();
                        getTixianDownAge();
                        getTixianUpAge();
                        requestTiXianHeTong();
                    } else {
                        rela_tixian.setVisibility(View.GONE);
                    }
                }

                // The action frame stays visible while any one of the three entries is shown, and
                // disappears only when all three flags are false.
                if (rechargeShown || withdrawShown || transferShown) {
                    frameLayout.setVisibility(View.VISIBLE);
                } else {
                    frameLayout.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Every return to this screen starts three independent requests: the account figures, the
     * dictionary chain and page 1 of the list. Their responses can arrive in any order. Changes
     * made on the withdrawal, transfer, recharge or detail screens therefore appear on return.
     */
    @Override
    public void onResume() {
        super.onResume();
        requestData();

        requestZiDianChongZhi();

        refresh(true);
    }
}
