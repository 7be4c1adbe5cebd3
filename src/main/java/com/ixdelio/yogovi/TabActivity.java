/*
 * Hosts the app's five bottom tabs, each backed by a fragment that is added the first time its tab
 * is shown, and runs a chain of startup popups. Each resume and each tab tap re-fetches the user
 * profile from Contact.MY. A missing profile or a status other than 1 clears the stored login and
 * moves off tabs 2 and 4, while a valid one refreshes member status and the cart badge. After
 * creation the popups run in order: version check, salary notice, activity popup, then notice
 * popup. Each step starts the next from its callbacks, gated by updateFlag, serviceFlag and
 * huodongFlag.
 */
package com.ixdelio.yogovi;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.fastjson.JSON;
import com.allenliu.versionchecklib.core.http.HttpParams;
import com.allenliu.versionchecklib.core.http.HttpRequestMethod;
import com.allenliu.versionchecklib.v2.AllenVersionChecker;
import com.allenliu.versionchecklib.v2.builder.DownloadBuilder;
import com.allenliu.versionchecklib.v2.builder.UIData;
import com.allenliu.versionchecklib.v2.callback.CustomDownloadingDialogListener;
import com.allenliu.versionchecklib.v2.callback.CustomVersionDialogListener;
import com.allenliu.versionchecklib.v2.callback.ForceUpdateListener;
import com.allenliu.versionchecklib.v2.callback.RequestVersionListener;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.ixdelio.yogovi.activity.equity.MyEquityServiceDetailActivity;
import com.ixdelio.yogovi.activity.findmodle.NoticeDetailACtivity;
import com.ixdelio.yogovi.activity.homepage.TimeLimitActivity;
import com.ixdelio.yogovi.activity.order.ProductDetailActivity;
import com.ixdelio.yogovi.base.BaseActivity;
import com.ixdelio.yogovi.base.BaseDialog;
import com.ixdelio.yogovi.base.BaseFragment;
import com.ixdelio.yogovi.base.IApplication;
import com.ixdelio.yogovi.common.LoginActivity;
import com.ixdelio.yogovi.http.Contact;
import com.ixdelio.yogovi.model.AppUpdateBean;
import com.ixdelio.yogovi.model.DefaultBean;
import com.ixdelio.yogovi.model.DictionaryBean;
import com.ixdelio.yogovi.model.HuodongDialogBean;
import com.ixdelio.yogovi.model.MyEquityServiceBean;
import com.ixdelio.yogovi.model.MyFragmentBean;
import com.ixdelio.yogovi.model.NoticeDetailBean;
import com.ixdelio.yogovi.model.ProviceCityBean;
import com.ixdelio.yogovi.model.TimeLimitHuodongBean;
import com.ixdelio.yogovi.util.CustomClickListenerUtil;
import com.ixdelio.yogovi.util.EventBusUtils;
import com.ixdelio.yogovi.util.EventMessage;
import com.ixdelio.yogovi.util.ShareperfeceUtil;
import com.ixdelio.yogovi.util.SpUtils;
import com.ixdelio.yogovi.util.TextUtil;
import com.ixdelio.yogovi.util.VersionUtils;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

import io.reactivex.functions.Consumer;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import q.rorbin.badgeview.QBadgeView;

public class TabActivity extends BaseActivity {

    /**
     * Content id of the last notice opened while logged out, persisted under the same key.
     * getNoticeDialog skips a notice whose id matches it when no user is logged in, and a
     * logged-in tap resets it to an empty string.
     */
    private String noticeShowFlag;
    public static boolean isShow = false;
    /**
     * Set to true before every call to getServiceNoticeShow in this class. requestServiceList
     * shows the salary dialog only when it is true.
     */
    private boolean updateFlag;
    /**
     * True when getHuodongDialog's onFinish should go on to getNoticeDialog. It is false while the
     * activity popup is on screen, so the popup's buttons start the notice step instead. It is
     * true when no activity is returned.
     */
    private boolean huodongFlag;
    /**
     * True when the chain may go on from the salary notice to getHuodongDialog. It is false while
     * the salary list is being fetched or its dialog is open.
     */
    private boolean serviceFlag;

    private RadioGroup radioGroup;
    private RadioButton buttonOne, buttonTwo, buttonThree, buttonFour, buttonFive;
    private ImageView login_null_icon;
    private FragmentManager mFragmentManager;
    /**
     * One fragment per tab, in tab order. Each is null until first shown, unless initData found it
     * by tag in the fragment manager.
     */
    private BaseFragment mFrameOne, mFramentTwo, mFramentThree, mFramentFour, mFramentFive;
    /**
     * Fragment tags indexed by tab number 0 to 4. They are used both to add fragments and to find
     * them again after the activity is recreated.
     */
    private String[] TAG_Fragment = {"one", "two", "three", "four", "five"};

    /**
     * Tab that should be shown. It is set from the launching intent and from tab taps, and the
     * logout paths reset it to 0 when it points at tab 2 or 4.
     */
    public int index = 0;
    /**
     * Tab most recently tapped. setSelection copies it into index only after the profile check
     * passes, and goToLogOut uses it to decide where to send a user whose profile is gone.
     */
    public int currentIndex = 0;
    /**
     * Member status from getJudgeHuiYuan. getCurrentView shows the tab 2 fragment only when it is
     * true.
     */
    boolean huiyuanFlag;
    /**
     * Latest created instance, assigned in onCreate.
     */
    public static TabActivity tabActivity;
    /**
     * Cart count badge bound to btn_msg, shared by requestDataaddShopNum and onReceiveEvent.
     */
    QBadgeView qBadgeView;
    Button btn_msg;
    Button button_find;
    /**
     * Texts read from the salaryAlert dictionary. isAlert turns the salary popup on when it equals
     * "1", and salaryAlert is the message shown in it. Both keep their values across calls to
     * getServiceNoticeShow.
     */
    String isAlert, salaryAlert;
    /**
     * Category id from the last launching intent, kept static so it can be read without a
     * TabActivity reference.
     */
    public static String categoryId;


    /**
     * Registers for EventBus, reads the intent, reattaches fragments and binds views, then builds
     * the tab listener. initEvent must follow initView because it uses login_null_icon. The tab
     * listener is not attached here; onResume does that.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        EventBusUtils.register(this);
        tabActivity = TabActivity.this;
        initData();
        initView();
        initEvent();
        // Province and city caching runs on its own, outside the popup chain.
        getCityList();
        // Starts the popup chain: version check, salary notice, activity popup, then notice.
        requestUpType();
    }

    /**
     * On Android N and later it goes through the storage permission request, whose callback then
     * calls requestUpType. Older versions call requestUpType directly.
     */
    private void initPermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            lacksPermissions();
        } else {
            requestUpType();
        }
    }

    /**
     * Restores the tab index and categoryId from the intent, with tab 0 as the default. It looks
     * up fragments by tag so that, after recreation, getCurrentView shows the existing instances
     * instead of adding a second copy of each.
     */
    private void initData() {
        noticeShowFlag = (String) SpUtils.get(getContext(), "noticeShowFlag", "");
        index = getIntent().getIntExtra("index", 0);
        categoryId = getIntent().getStringExtra("categoryId");
        mFragmentManager = getSupportFragmentManager();
        mFrameOne = (BaseFragment) mFragmentManager.findFragmentByTag(TAG_Fragment[0]);
        mFramentTwo = (BaseFragment) mFragmentManager.findFragmentByTag(TAG_Fragment[1]);
        mFramentThree = (BaseFragment) mFragmentManager.findFragmentByTag(TAG_Fragment[2]);
        mFramentFour = (BaseFragment) mFragmentManager.findFragmentByTag(TAG_Fragment[3]);
        mFramentFive = (BaseFragment) mFragmentManager.findFragmentByTag(TAG_Fragment[4]);
    }

    /**
     * Starts this activity on a given tab. initData or onNewIntent reads the index extra, and the
     * profile check in onResume then checks the matching button.
     */
    public static void skipTabActivity(Context context, int index) {
        Intent intent = new Intent(context, TabActivity.class);
        intent.putExtra("index", index);
        context.startActivity(intent);
    }

    /**
     * Same as the overload above, but also passes categoryId, which initData and onNewIntent copy
     * into the static field.
     */
    public static void skipTabActivity(Context context, int index, String categoryId) {
        Intent intent = new Intent(context, TabActivity.class);
        intent.putExtra("index", index);
        intent.putExtra("categoryId", categoryId);
        context.startActivity(intent);
    }

    /**
     * Binds the tab buttons, the login prompt icon and the badge target. The badge view is created
     * once and bound to btn_msg only when a count arrives.
     */
    private void initView() {
        radioGroup = findViewById(R.id.tab_check_group);
        buttonOne = findViewById(R.id.tab_check_rbtn_one);
        buttonTwo = findViewById(R.id.tab_check_rbtn_two);
        buttonThree = findViewById(R.id.tab_check_rbtn_three);
        buttonFour = findViewById(R.id.tab_check_rbtn_four);
        buttonFive = findViewById(R.id.tab_check_rbtn_five);
        login_null_icon = findViewById(R.id.login_null_icon);
        btn_msg = findViewById(R.id.btn_msg);
        button_find = findViewById(R.id.button_find);
        if (qBadgeView == null) {
            qBadgeView = new QBadgeView(getContext());
        }
    }

    /**
     * Created in initEvent and attached in onResume after the group has been cleared.
     */
    RadioGroup.OnCheckedChangeListener onCheckedChangeListener;
    /**
     * Version check builder, kept so the custom update dialog's commit button can set forced
     * redownload on it.
     */
    DownloadBuilder downloadBuilder;
    /**
     * Server's newest version code from the last version check. The dismiss button stores it under
     * isSaveVersion so the same optional update is not offered again.
     */
    int myversionCode;

    /**
     * Maps each radio button id to its tab number. Tabs 0 to 3 set index right away, while tab 4
     * sets only currentIndex, so index keeps the previous tab until setSelection confirms the
     * profile. Every case then calls setSelection, which re-fetches the profile before showing the
     * fragment.
     */
    private void initEvent() {
        onCheckedChangeListener = new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.tab_check_rbtn_five:
                        // index is not changed here. On a valid profile setSelection sets it to 4,
                        // and on an invalid one goToLogOut opens login because currentIndex is 4.
                        currentIndex = 4;
                        setSelection();
                        break;
                    case R.id.tab_check_rbtn_four:
                        index = 3;
                        currentIndex = 3;
                        setSelection();
                        break;
                    case R.id.tab_check_rbtn_one:
                        index = 0;
                        currentIndex = 0;
                        setSelection();
                        break;
                    case R.id.tab_check_rbtn_three:
                        index = 2;
                        currentIndex = 2;
                        setSelection();
                        break;
                    case R.id.tab_check_rbtn_two:
                        index = 1;
                        currentIndex = 1;
                        setSelection();
                        break;
                    default:
                        break;

                }

            }
        };

        // The icon is shown whenever no valid profile is held. A tap opens login with the source
        // "TabActivity" and records an analytics event.
        login_null_icon.setOnClickListener(new CustomClickListenerUtil() {
            @Override
            protected void onNoDoubleClick(View v) {
                LoginActivity.skipLoginActivity(getContext(), "TabActivity");
                MobclickAgent.onEvent(getContext(), "IndexBotton_Login_Button");
            }
        });
    }

    /**
     * Reloads the login on every resume, then clears the radio group with the listener detached,
     * leaving no tab checked. Because nothing is checked, the setChecked call that follows the
     * profile request fires the listener again. That runs setSelection, which shows the fragment.
     */
    @Override
    protected void onResume() {
        super.onResume();
        this.mLoginBean = getLoginBean();
        radioGroup.setOnCheckedChangeListener(null);
        radioGroup.clearCheck();
        radioGroup.setOnCheckedChangeListener(onCheckedChangeListener);

        // index is passed as a snapshot. The callback compares this value, not the currentIndex
        // field, because the parameter shadows it.
        requestMyData(index);
    }
    /**
     * Fetches the profile, sending userId only when logged in, and stores it through
     * updateMyFragmentBean; a non-200 code stores null. onFinish runs after success or failure, so
     * after a failed request the check below uses the profile already held. It checks the button
     * for index but shows no fragment itself; the tab listener does that.
     */
    public void requestMyData(int currentIndex) {
        GetRequest getRequest = OkGo.get(Contact.MY);
        if (hasLogin()) {
            getRequest.params("userId", mLoginBean.getUserId());
        }
        getRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                MyFragmentBean myFragmentBean = JSON.parseObject(response.body(), MyFragmentBean.class);
                if (myFragmentBean.getCode() == 200) {
                    TabActivity.this.myFragmentBean = myFragmentBean.getData();
                } else {
                    TabActivity.this.myFragmentBean = null;
                }
                updateMyFragmentBean(TabActivity.this.myFragmentBean);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // No profile, or a userStatus other than 1, clears the login. goToLogOut2 only
                // re-checks a tab button and leaves navigation to the listener.
                if (myFragmentBean == null) {
                    login_null_icon.setVisibility(View.VISIBLE);
                    goToLogOut2();
                } else if (myFragmentBean.getUserStatus() != 1) {
                    goToLogOut2();
                } else {
                    login_null_icon.setVisibility(View.GONE);
                    // currentIndex here is the method parameter: the value index had when onResume
                    // made the call.
                    if (currentIndex == 4) {
                        index = 4;
                    }
                    // Both follow-up requests send mLoginBean's userId, and they run only on this
                    // valid-profile branch.
                    getJudgeHuiYuan();
                    requestDataaddShopNum();

                    // Checking the button fires onCheckedChanged, because onResume left the group
                    // with nothing checked. That runs setSelection for the same tab.
                    if (index == 0) {
                        buttonOne.setChecked(true);
                    } else if (index == 1) {
                        buttonTwo.setChecked(true);
                    } else if (index == 2) {
                        buttonThree.setChecked(true);
                    } else if (index == 3) {
                        buttonFour.setChecked(true);
                    } else if (index == 4) {
                        buttonFive.setChecked(true);
                    }
                }
            }
        });
    }

    /**
     * Called from the tab listener. It re-fetches the profile, sending an empty userId when logged
     * out. Only on a valid profile does it move index to the tapped tab, refresh member status and
     * the badge, and show the fragment. On a failed request onFinish falls back to the profile
     * already held, as in requestMyData.
     */
    public void setSelection() {
        GetRequest getRequest = OkGo.get(Contact.MY);
        if (hasLogin()) {
            getRequest.params("userId", mLoginBean.getUserId());
        } else {
            getRequest.params("userId", "");
        }
        getRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                MyFragmentBean myFragmentBean = JSON.parseObject(response.body(), MyFragmentBean.class);
                if (myFragmentBean.getCode() == 200) {
                    TabActivity.this.myFragmentBean = myFragmentBean.getData();
                } else {
                    TabActivity.this.myFragmentBean = null;
                }
                updateMyFragmentBean(TabActivity.this.myFragmentBean);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                if (myFragmentBean == null) {
                    login_null_icon.setVisibility(View.VISIBLE);
                    goToLogOut();
                } else if (myFragmentBean.getUserStatus() != 1) {
                    goToLogOut();
                } else {
                    login_null_icon.setVisibility(View.GONE);
                    // Commits the tapped tab. Example: on tab 1 the user taps tab 4; currentIndex
                    // is 4 and index stays 1 until this line sets it to 4.
                    index = currentIndex;
                    getJudgeHuiYuan();
                    requestDataaddShopNum();

                    // The tapped button is already checked, so this setChecked normally fires no
                    // event and the fragment is shown directly below.
                    if (index == 0) {
                        buttonOne.setChecked(true);
                    } else if (index == 1) {
                        buttonTwo.setChecked(true);
                    } else if (index == 2) {
                        buttonThree.setChecked(true);
                    } else if (index == 3) {
                        buttonFour.setChecked(true);
                    } else if (index == 4) {
                        buttonFive.setChecked(true);
                    }

                    // getJudgeHuiYuan is asynchronous, so for tab 2 this reads the huiyuanFlag
                    // left by an earlier response.
                    getCurrentView(index);
                }
            }
        });
    }

    /**
     * Clears the login and profile in memory and in SpUtils, drops the saved credentials, hides
     * the member tab and zeroes the badge. It then decides where to go from the tab the user
     * tapped. Tapping tab 2 restarts this activity on tab 0, tapping tab 4 opens login, and any
     * other tab re-checks the button for index and shows its fragment.
     */
    private void goToLogOut() {
        mLoginBean = null;
        myFragmentBean = null;
        SpUtils.saveObject(getContext(), "loginBean", mLoginBean);
        SpUtils.saveObject(getContext(), "myFragmentBean", myFragmentBean);

        ShareperfeceUtil.removeNameAndPwd(getActivity());
        updateLoginBen(null);
        updateMyFragmentBean(null);
        login_null_icon.setVisibility(View.VISIBLE);
        huiyuanFlag = false;
        buttonThree.setVisibility(View.GONE);
        button_find.setVisibility(View.GONE);
        qBadgeView.setBadgeNumber(0);
        // Tabs 2 and 4 need a profile. Example: index 4 becomes 0, so the else branch below checks
        // buttonOne and shows the home fragment.
        if (index == 2 || index == 4) {
            index = 0;
        }

        if (currentIndex == 2) {
            skipTabActivity(getContext(), 0);
        } else if (currentIndex == 4) {
            LoginActivity.skipLoginActivity(getContext(), "TabActivity");
        } else {
            // If this checks a different button than the tapped one, the listener runs
            // setSelection again for that tab.
            if (index == 0) {
                buttonOne.setChecked(true);
            } else if (index == 1) {
                buttonTwo.setChecked(true);
            } else if (index == 2) {
                buttonThree.setChecked(true);
            } else if (index == 3) {
                buttonFour.setChecked(true);
            } else if (index == 4) {
                buttonFive.setChecked(true);
            }

            getCurrentView(index);
        }

    }

    /**
     * Same clearing as goToLogOut, used on the resume path. It only checks the button for index;
     * the tab listener, attached again in onResume, then runs setSelection to show the fragment.
     */
    private void goToLogOut2() {
        mLoginBean = null;
        myFragmentBean = null;
        SpUtils.saveObject(getContext(), "loginBean", mLoginBean);
        SpUtils.saveObject(getContext(), "myFragmentBean", myFragmentBean);

        ShareperfeceUtil.removeNameAndPwd(getActivity());
        updateLoginBen(null);
        updateMyFragmentBean(null);
        login_null_icon.setVisibility(View.VISIBLE);
        huiyuanFlag = false;
        buttonThree.setVisibility(View.GONE);
        button_find.setVisibility(View.GONE);
        qBadgeView.setBadgeNumber(0);
        if (index == 2 || index == 4) {
            index = 0;
        }

        if (index == 0) {
            buttonOne.setChecked(true);
        } else if (index == 1) {
            buttonTwo.setChecked(true);
        } else if (index == 2) {
            buttonThree.setChecked(true);
        } else if (index == 3) {
            buttonFour.setChecked(true);
        } else if (index == 4) {
            buttonFive.setChecked(true);
        }

    }

    /**
     * Asks the server whether the user is a member. data must parse as an integer, with 1 meaning
     * member. A member gets the tab 2 button shown while button_find stays INVISIBLE, keeping its
     * layout space. Anything else, including a non-200 code, hides both with GONE.
     */
    private void getJudgeHuiYuan() {
        PostRequest postRequest = OkGo.post(Contact.JudgeHuiYuan);
        postRequest.params("userId", mLoginBean.getUserId());
        postRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                DefaultBean defaultBean = JSON.parseObject(response.body(), DefaultBean.class);
                if (defaultBean.getCode() == 200) {
                    Object data = defaultBean.getData();
                    if (Integer.parseInt(data.toString()) == 1) {
                        huiyuanFlag = true;
                        buttonThree.setVisibility(View.VISIBLE);
                        button_find.setVisibility(View.INVISIBLE);
                    } else {
                        huiyuanFlag = false;
                        buttonThree.setVisibility(View.GONE);
                        button_find.setVisibility(View.GONE);
                    }
                } else {
                    huiyuanFlag = false;
                    buttonThree.setVisibility(View.GONE);
                    button_find.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Adds a hide to the given transaction for every fragment already created. getCurrentView then
     * shows or adds the wanted fragment, so one tab fragment is visible after commit, or none for
     * tab 2 without membership.
     */
    public void hideFragment(FragmentTransaction transaction) {
        if (mFrameOne != null) transaction.hide(mFrameOne);
        if (mFramentTwo != null) transaction.hide(mFramentTwo);
        if (mFramentThree != null) transaction.hide(mFramentThree);
        if (mFramentFour != null) transaction.hide(mFramentFour);
        if (mFramentFive != null) transaction.hide(mFramentFive);
    }

    /**
     * Switches the visible fragment in one transaction, creating each tab's fragment the first
     * time under its TAG_Fragment tag, and logs one analytics event per tab. Tab 2 is added or
     * shown only when huiyuanFlag is set, but its event is logged either way. An id outside 0 to 4
     * just hides everything.
     */
    public void getCurrentView(int id) {
        FragmentTransaction transaction = mFragmentManager.beginTransaction();
        hideFragment(transaction);
        switch (id) {
            case 0:
                if (mFrameOne == null) {
                    mFrameOne = new HomePageFragment();
                    transaction.add(R.id.tab_framelayout, mFrameOne, TAG_Fragment[0]);
                } else {
                    transaction.show(mFrameOne);
                }
                MobclickAgent.onEvent(getContext(), "Index");
                break;
            case 1:
                if (mFramentTwo == null) {
                    mFramentTwo = new MallFragment();
                    transaction.add(R.id.tab_framelayout, mFramentTwo, TAG_Fragment[1]);
                } else {
                    transaction.show(mFramentTwo);
                }
                MobclickAgent.onEvent(getContext(), "ShoppingMall");
                break;
            case 2:
                if (huiyuanFlag) {
                    if (mFramentThree == null) {
                        mFramentThree = new HuiYuanFragment();
                        transaction.add(R.id.tab_framelayout, mFramentThree, TAG_Fragment[2]);
                    } else {
                        transaction.show(mFramentThree);
                    }
                }
                MobclickAgent.onEvent(getContext(), "Member");
                break;
            case 3:
                if (mFramentFour == null) {
                    mFramentFour = new AddShopFragment();
                    transaction.add(R.id.tab_framelayout, mFramentFour, TAG_Fragment[3]);
                } else {
                    transaction.show(mFramentFour);
                }
                MobclickAgent.onEvent(getContext(), "Cart");
                break;
            case 4:
                if (mFramentFive == null) {
                    mFramentFive = new MyFragment();
                    transaction.add(R.id.tab_framelayout, mFramentFive, TAG_Fragment[4]);
                } else {
                    transaction.show(mFramentFive);
                }
                MobclickAgent.onEvent(getContext(), "My");
                break;
        }
        // commitAllowingStateLoss lets the switch go through when it comes from a network callback
        // after the activity's state has been saved, where commit would throw.
        transaction.commitAllowingStateLoss();
    }


    /**
     * Last popup in the startup chain; it fetches one notice for publishPlat "2". A notice without
     * a poster shows a text dialog whose confirm opens the notice page. A notice with a poster
     * shows an image dialog whose tap follows linkType. In both cases the logged-out path
     * remembers the notice id in noticeShowFlag.
     */
    public void getNoticeDialog() {
        GetRequest getRequest = OkGo.get(Contact.NOTICEDIA);
        if (hasLogin()) {
            getRequest.params("userId", mLoginBean.getUserId());
        } else {
            getRequest.params("userId", "");
        }
        getRequest.params("publishPlat", "2");
        getRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                NoticeDetailBean noticeDetailBean = JSON.parseObject(response.body(), NoticeDetailBean.class);
                if (noticeDetailBean.getCode() == 200) {
                    NoticeDetailBean.DataBean data = noticeDetailBean.getData();
                    if (data != null) {
                        String contentTitle = data.getContentTitle();
                        String contentDesc = data.getContentDesc();
                        String posterUrl = data.getPosterUrl();
                        final String contentId = data.getContentId();
                        final String relationCode = data.getRelationCode();
                        final String relationCodeSecond = data.getRelationCodeSecond();
                        final int linkType = data.getLinkType();

                        // Example: logged out, the user opens notice "c1", so noticeShowFlag
                        // becomes "c1". On the next run, still logged out, the same notice returns
                        // here without a dialog; a logged-in run is not stopped by this check.
                        if (!hasLogin()) {
                            //保存一次后在登录状态下不用弹，只有在非登录的情况下才用判断
                            if (contentId.equals(noticeShowFlag)) {
                                return;
                            }
                        }

                        if (TextUtil.IsEmpty(posterUrl)) {
                            showNoticeTextDilog(contentTitle, contentDesc, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dismissDilog();
                                    String UserId = "";
                                    if (hasLogin()) {
                                        UserId = mLoginBean.getUserId();
                                    }
                                    // The detail URL carries contentId and userId, which is empty
                                    // when logged out.
                                    NoticeDetailACtivity.skipNoticeDetailACtivity(getContext(), Contact.NOTICEDETAIL + "contentId=" + contentId + "&userId=" + UserId, null, null, null, null);
                                    // Logged-in users reset the flag to an empty string; only
                                    // logged-out users get the id stored.
                                    if (hasLogin()) {
                                        noticeShowFlag = "";
                                        SpUtils.put(getContext(), "noticeShowFlag", noticeShowFlag);
                                    } else {
                                        noticeShowFlag = contentId;
                                        SpUtils.put(getContext(), "noticeShowFlag", noticeShowFlag);
                                    }
                                }
                            }, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dismissDilog();
                                }
                            });
                        } else {
                            showNoticeImgDilog(posterUrl, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // linkType 1 opens the product by relationCode, 2 resolves the
                                    // activity through getHuodongPrductList, and 3 opens the
                                    // product by relationCodeSecond. Any other value only closes
                                    // the dialog.
                                    switch (linkType) {
                                        //商品
                                        case 1:
                                            ProductDetailActivity.skipProductDetailActivity(getContext(), relationCode, null, null);
                                            break;
                                        //活动
                                        case 2:
                                            getHuodongPrductList(relationCode);
                                            break;
                                        //商品规格
                                        case 3:
                                            ProductDetailActivity.skipProductDetailActivity(getContext(), relationCodeSecond, null, null);
                                            break;
                                    }
                                    dismissDilog();
                                    // The notice is reported as read for every link type.
                                    // noticeShowFlag changes only when that request succeeds.
                                    getNoticeRead(contentId);
                                }
                            }, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dismissDilog();
                                }
                            });
                        }
                    }
                }
            }
        });
    }

    /**
     * Reports the notice as read. On success it updates noticeShowFlag the same way the text
     * dialog does: cleared when logged in, set to contentId when logged out.
     */
    private void getNoticeRead(final String contentId) {
        GetRequest getRequest = OkGo.get(Contact.NOTICERead);
        getRequest.params("contentId", contentId);
        if (hasLogin()) {
            getRequest.params("userId", mLoginBean.getUserId());
        } else {
            getRequest.params("userId", "");
        }
        getRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                if (hasLogin()) {
                    noticeShowFlag = "";
                    SpUtils.put(getContext(), "noticeShowFlag", noticeShowFlag);
                } else {
                    noticeShowFlag = contentId;
                    SpUtils.put(getContext(), "noticeShowFlag", noticeShowFlag);
                }
            }
        });
    }

    /**
     * Shows the first returned activity for terminal 2 as an image popup. While it is on screen
     * huodongFlag is false, so onFinish does not start the notice step; each button sets the flag
     * back to true and calls getNoticeDialog. An empty list sets the flag so onFinish moves on at
     * once. A non-200 code leaves the flag at its earlier value.
     */
    private void getHuodongDialog() {
        GetRequest getRequest = OkGo.get(Contact.HuodongDialog);
        if (hasLogin()) {
            getRequest.params("userId", mLoginBean.getUserId());
        } else {
            getRequest.params("userId", "");
        }
        getRequest.params("terminal", 2);
        getRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                HuodongDialogBean huodongDialogBean = JSON.parseObject(response.body(), HuodongDialogBean.class);
                if (huodongDialogBean.getCode() == 200) {
                    List<HuodongDialogBean.DataBean> data = huodongDialogBean.getData();
                    if (data != null && data.size() > 0) {
                        HuodongDialogBean.DataBean dataBean = data.get(0);
                        final String activityId = dataBean.getActivityId();
                        String imageUrl = dataBean.getImageUrl();
                        final int popupType = dataBean.getPopupType();
                        huodongFlag = false;
                        showNoticeImgDilog(imageUrl, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dismissDilog();
                                getHuodongPrductList(activityId);
                                homePageHuodongBuried(activityId);
                                // For popupType 1 the server is told the activity was used, and
                                // only for a logged-in user.
                                if (popupType == 1) {//点击一次后不再弹出
                                    if (hasLogin()) {
                                        getHuodongRead(activityId);
                                    }
                                }
                                huodongFlag = true;
                                getNoticeDialog();
                            }
                        }, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dismissDilog();
                                huodongFlag = true;
                                getNoticeDialog();
                            }
                        });
                    } else {
                        huodongFlag = true;
                    }
                }

            }

            // Runs after success or failure. With huodongFlag still false (its initial value,
            // after a failed request, or with the popup open) the notice step is not started from
            // here.
            @Override
            public void onFinish() {
                super.onFinish();
                if (huodongFlag) {
                    getNoticeDialog();
                }
            }
        });
    }

    /**
     * Turns an activity id into a screen. Exactly one product opens its detail page with the
     * activity id from the response. Zero products, several products or a null list open the
     * time-limited list for relationCode. A null body or a non-200 code opens nothing.
     */
    private void getHuodongPrductList(final String relationCode) {
        GetRequest getRequest = OkGo.get(Contact.TimeLimitHuodongList);
        if (hasLogin()) {
            getRequest.params("userId", mLoginBean.getUserId());
        } else {
            getRequest.params("userId", "");
        }
        getRequest.params("activityId", relationCode);
        getRequest.params("terminal", 2);
        getRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                TimeLimitHuodongBean timeLimitHuodongBean = JSON.parseObject(response.body(), TimeLimitHuodongBean.class);
                if (timeLimitHuodongBean != null) {
                    if (timeLimitHuodongBean.getCode() == 200) {
                        List<TimeLimitHuodongBean.DataBean> data = timeLimitHuodongBean.getData();
                        if (data != null && data.size() == 1) {
                            TimeLimitHuodongBean.DataBean dataBean = data.get(0);
                            String goodsId = dataBean.getGoodsId();
                            String activityId = dataBean.getActivityId();
                            ProductDetailActivity.skipProductDetailActivity(getContext(), goodsId, null, activityId);
                        } else {
                            TimeLimitActivity.skipTimeLimitActivity(getContext(), relationCode);
                        }
                    }
                }

            }
        });
    }

    /**
     * Tells the server the activity popup was used; the response is ignored.
     */
    private void getHuodongRead(final String activityId) {
        GetRequest getRequest = OkGo.get(Contact.HuodongRead);
        getRequest.params("activityId", activityId);
        if (hasLogin()) {
            getRequest.params("userId", mLoginBean.getUserId());
        } else {
            getRequest.params("userId", "");
        }
        getRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {

            }
        });
    }

    /**
     * 获取省市
     */
    public void getCityList() {
        // Caches the province and city list locally only when it is non-empty. A non-200 or empty
        // response saves nothing.
        OkGo.get(Contact.CUSTOMADDRESSEALL).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                ProviceCityBean bean = JSON.parseObject(response.body(), ProviceCityBean.class);
                if (bean.getCode() == 200) {
                    List<ProviceCityBean.ProviceBean> data = bean.getData();
                    if (data != null && data.size() > 0) {
                        //保存本地
                        ShareperfeceUtil.saveProviceInfo(getActivity(), bean);
                    }
                }
            }
        });
    }

    /**
     * Second step of the chain. It reads the salaryAlert dictionary, taking the item whose value
     * is "salaryAlert" as the message and the one whose value is "isAlert" as the on/off switch.
     * In onFinish, without isAlert equal to "1", without message text, or without a login, it goes
     * straight to getHuodongDialog. Otherwise it sets serviceFlag false and lets
     * requestServiceList continue the chain.
     */
    private void getServiceNoticeShow() {
        PostRequest postRequest = OkGo.post(Contact.BALANCECHANGETYPE).params("dictValues", "salaryAlert");
        postRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                DictionaryBean dictionaryBean = JSON.parseObject(response.body(), DictionaryBean.class);
                int code = dictionaryBean.getCode();
                String message = dictionaryBean.getMessage();
                if (code == 200) {
                    List<DictionaryBean.DataBean> data = dictionaryBean.getData();
                    if (data != null && data.size() > 0) {
                        DictionaryBean.DataBean dataBean = data.get(0);
                        List<DictionaryBean.DataBean.ItemsBean> items = dataBean.getItems();
                        if (items != null && items.size() > 0) {
                            for (DictionaryBean.DataBean.ItemsBean mitemsBean : items) {
                                String itemValue = mitemsBean.getItemValue();
                                // Both items can appear in the same list; a later match overwrites
                                // an earlier one.
                                if (itemValue.equals("salaryAlert")) {
                                    salaryAlert = mitemsBean.getItemName();
                                }
                                if (itemValue.equals("isAlert")) {
                                    isAlert = mitemsBean.getItemName();
                                }
                            }
                        }
                    }
                } else {
                    if (!TextUtils.isEmpty(message)) {
                        showToast(message);
                    }
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                //isAlert 为1时才弹窗 才判断当前工资弹窗状态
                if (TextUtils.isEmpty(isAlert) || !("1".equals(isAlert))) {
                    // Example: isAlert "0" or missing gives serviceFlag true and the activity
                    // popup next. isAlert "1" with a non-empty salaryAlert and a login hands over
                    // to requestServiceList.
                    serviceFlag = true;
                } else {//弹出
                    if (TextUtils.isEmpty(salaryAlert)) {
                        serviceFlag = true;
                    } else {
                        serviceFlag = false;
                        if (hasLogin()) {
                            requestServiceList();
                        } else {
                            serviceFlag = true;
                        }
                    }
                }
                // isAlert and salaryAlert are fields, so a failed request here still decides with
                // the values from an earlier call.
                if (serviceFlag) {
                    getHuodongDialog();
                }
            }
        });
    }

    /**
     * Fetches ungranted entries (isGrant 0) for the user. If any exist, it shows the salary
     * message with the first entry's salaryCode. Both dialog buttons set serviceFlag and continue
     * to getHuodongDialog, and the confirm button also opens the entry's detail page. An empty
     * list sets serviceFlag so onFinish continues. A non-200 code shows the message and leaves
     * serviceFlag false, so the chain goes no further.
     */
    private void requestServiceList() {
        GetRequest getRequest = OkGo.get(Contact.MyEquityServiceList);
        getRequest.params("isGrant", 0);
        getRequest.params("userId", mLoginBean.getUserId());
        getRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                MyEquityServiceBean myEquityServiceBean = JSON.parseObject(response.body(), MyEquityServiceBean.class);
                int code = myEquityServiceBean.getCode();
                String message = myEquityServiceBean.getMessage();
                if (code == 200) {
                    List<MyEquityServiceBean.DataBean> data = myEquityServiceBean.getData();
                    if (data != null && data.size() > 0) {
                        MyEquityServiceBean.DataBean dataBean = data.get(0);
                        final String salaryCode = dataBean.getSalaryCode();
                        serviceFlag = false;
                        // updateFlag is set before every getServiceNoticeShow call, so this dialog
                        // appears only after the version step has handed over.
                        if (updateFlag) {
                            showTextOneDialog(salaryAlert, "去领取", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    serviceFlag = true;
                                    dismissDilog();
                                    MyEquityServiceDetailActivity.skipMyEquityServiceDetailActivity(getContext(), salaryCode, 0);
                                    getHuodongDialog();
                                }
                            }, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    serviceFlag = true;
                                    dismissDilog();
                                    getHuodongDialog();
                                }
                            });
                        }

                    } else {
                        serviceFlag = true;
                    }
                } else {
                    if (!TextUtils.isEmpty(message)) {
                        showToast(message);
                    }
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                if (serviceFlag) {
                    getHuodongDialog();
                }
            }
        });
    }

    /**
     * 判断提醒版本升级
     */
    public void requestUpType() {
        // First step of the chain. It sends the installed version name for terminal 2 and maps the
        // response code to updateType: 200 gives 0, 70001 gives 2 (treated as forced by
        // requestUpdateData), and 70002 gives 1. Any other code keeps the previous updateType.
        PostRequest postRequest = OkGo.post(Contact.UpdateType);
        postRequest.params("appVersion", VersionUtils.getVersionName(getContext()));
        postRequest.params("terminal", 2);
        postRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                DefaultBean defaultBean = JSON.parseObject(response.body(), DefaultBean.class);
                int code = defaultBean.getCode();
                if (code == 200) {//正常版本
                    updateType = 0;
                } else if (code == 70001) {//提示版本升级
                    updateType = 2;
                } else if (code == 70002) {//可升级和未升级的状态
                    updateType = 1;
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // onFinish runs after success or failure, so the version check follows in either
                // case. A forced type also uploads the update log.
                requestUpdateData();
                if (updateType == 2) {
                    updateRiZhi();
                }
            }
        });
    }

    /**
     * 用户更新App日志上传
     */
    @Override
    public void updateRiZhi() {
        // Logs this version for terminal 2, adding the phone number when a profile is held; the
        // response is ignored.
        PostRequest postRequest = OkGo.post(Contact.UpdateRiZhi);
        postRequest.params("appVersion", VersionUtils.getVersionName(getContext()));
        postRequest.params("terminal", 2);
        if (myFragmentBean != null) {
            postRequest.params("userPhone", myFragmentBean.getPhone());
        }
        postRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {

            }
        });
    }

    /**
     * While a download is in progress (updateVersionFlag true) the version check is skipped and
     * the chain moves to the salary notice. Otherwise it asks Contact.CheckUpdate for the newest
     * build. Returning UIData shows the custom update dialog, and every path that returns null or
     * fails calls getServiceNoticeShow itself, so the chain keeps moving.
     */
    public void requestUpdateData() {
        if (updateVersionFlag) {
            updateFlag = true;
            getServiceNoticeShow();
        } else {
            HttpParams params = new HttpParams();
            params.put("appType", 1);
            downloadBuilder = AllenVersionChecker
                    .getInstance()
                    .requestVersion()
                    .setRequestMethod(HttpRequestMethod.POST)
                    .setRequestParams(params)
                    .setRequestUrl(Contact.CheckUpdate)
                    .request(new RequestVersionListener() {
                        @Nullable
                        @Override
                        public UIData onRequestVersionSuccess(DownloadBuilder downloadBuilder, String result) {

                            AppUpdateBean appUpdateBean = JSON.parseObject(result, AppUpdateBean.class);
                            int code = appUpdateBean.getCode();
                            if (code == 200) {
                                AppUpdateBean.DataBean dataBean = appUpdateBean.getData();
                                myversionCode = dataBean.getVersionCode();//版本号
                                String versionName = dataBean.getVersionName();//版本Name
                                String upgradePoint = dataBean.getUpgradePoint();//升级描述
                                String apkUrl = dataBean.getApkUrl();//更新url
                                downloadBuilder.setNewestVersionCode(myversionCode);

                                downloadBuilder.setShowNotification(true);
                                downloadBuilder.setShowDownloadFailDialog(false);
                                downloadBuilder.setRunOnForegroundService(true);

                                // The APK is named after the version code and stored in the
                                // external cache directory; version 12 downloads as 12.apk.
                                String apkName = myversionCode + ".apk";
                                String downloadPath = getApplicationContext().getExternalCacheDir() + "/";
                                downloadBuilder.setApkName(apkName);
                                downloadBuilder.setDownloadAPKPath(downloadPath);

                                // Example: installed 10, server 12. A forced type shows the
                                // dialog. Otherwise it is shown unless isSaveVersion already holds
                                // 12 or more from a dismissed prompt; a later server version 13 is
                                // offered again because 12 < 13. A server code not above the
                                // installed one shows nothing.
                                if (myversionCode > VersionUtils.getVersionCode(getActivity())) {
                                    if (updateType == 2) {//直接弹出强制升级
                                        UIData uiDatas = UIData.create();
                                        uiDatas.setTitle(versionName);
                                        uiDatas.setContent(upgradePoint);
                                        uiDatas.setDownloadUrl(apkUrl);
                                        return uiDatas;
                                    } else {
                                        // isSaveVersion defaults to 0, so a user who never
                                        // dismissed a prompt sees any newer version.
                                        if ((int) SpUtils.get(getContext(), "isSaveVersion", 0) < myversionCode) {
                                            UIData uiDatas = UIData.create();
                                            uiDatas.setTitle(versionName);
                                            uiDatas.setContent(upgradePoint);
                                            uiDatas.setDownloadUrl(apkUrl);
                                            return uiDatas;
                                        } else {
                                            updateFlag = true;
                                            getServiceNoticeShow();
                                        }
                                    }
                                } else {
                                    updateFlag = true;
                                    getServiceNoticeShow();
                                }

                            } else {
                                updateFlag = true;
                                getServiceNoticeShow();
                            }
                            return null;
                        }

                        @Override
                        public void onRequestVersionFailure(String message) {
                            updateFlag = true;
                            getServiceNoticeShow();
                        }
                    });
            // The version checker calls this for a forced update; setting updateFlag and finishing
            // the activity ends the chain here.
            downloadBuilder.setForceUpdateListener(new ForceUpdateListener() {
                @Override
                public void onShouldForceUpdate() {
                    updateFlag = true;
                    finish();
                }
            });
            downloadBuilder.setCustomVersionDialogListener(new CustomVersionDialogListener() {
                @Override
                public Dialog getCustomVersionDialog(Context context, UIData versionBundle) {
                    // Dialog width is 70% of IApplication.W, truncated to int; a W of 1080 gives
                    // 756.
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams((int) (IApplication.W * (0.7)), ViewGroup.LayoutParams.WRAP_CONTENT);
                    final BaseDialog baseDialog = new BaseDialog(context, R.style.updatestyle);

                    baseDialog.setContentView(LayoutInflater.from(context).inflate(R.layout.update_pop, null)
                            , params);

                    TextView version_Code = (TextView) baseDialog.findViewById(R.id.version_Code);
                    TextView version_Desc = (TextView) baseDialog.findViewById(R.id.version_Desc);
                    TextView commitTv = (TextView) baseDialog.findViewById(R.id.versionchecklib_version_dialog_commit);
                    TextView delTv = (TextView) baseDialog.findViewById(R.id.version_Del);
                    LinearLayout linearLayout1 = (LinearLayout) baseDialog.findViewById(R.id.linear1);
                    LinearLayout linearLayout2 = (LinearLayout) baseDialog.findViewById(R.id.linear2);

                    version_Code.setText(versionBundle.getTitle());

                    // Touching outside or pressing back cannot dismiss the dialog; back instead
                    // moves the app to the background through onBackPressed.
                    baseDialog.setCanceledOnTouchOutside(false);
                    baseDialog.setCancelable(false);

                    commitTv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            baseDialog.dismiss();
                            // Commit only closes the dialog and sets forced redownload on the
                            // builder; the download itself is left to the version checker.
                            downloadBuilder.setForceRedownload(true);
                        }
                    });

                    delTv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            baseDialog.dismiss();
                            updateFlag = true;
                            getServiceNoticeShow();
                            AllenVersionChecker.getInstance().cancelAllMission();
                            // Remembers the dismissed version so the optional prompt is not shown
                            // again for it. The forced branch never reads this value.
                            SpUtils.put(getContext(), "isSaveVersion", myversionCode);
                        }
                    });
                    // A forced update swaps the layout sections, shows fixed text and hides the
                    // dismiss button, so downloading is the only choice.
                    if (updateType == 2) {//强制升级
                        linearLayout1.setVisibility(View.GONE);
                        linearLayout2.setVisibility(View.VISIBLE);
                        version_Desc.setText("您好，为了更好的提升用户体验，需下载最新版本。");
                        delTv.setVisibility(View.GONE);
                        commitTv.setText("立即下载");
                    } else {
                        linearLayout1.setVisibility(View.VISIBLE);
                        linearLayout2.setVisibility(View.GONE);
                        version_Desc.setText(versionBundle.getContent());
                        delTv.setVisibility(View.VISIBLE);
                        commitTv.setText("立即更新");
                    }

                    baseDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                        @Override
                        public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                            if (keyCode == KeyEvent.KEYCODE_BACK) {
                                onBackPressed();
                            }
                            return false;
                        }
                    });

                    return baseDialog;
                }
            });

            // Download progress dialog. It only inflates the layout; updateUI fills in the
            // progress on each callback.
            downloadBuilder.setCustomDownloadingDialogListener(new CustomDownloadingDialogListener() {
                @Override
                public Dialog getCustomDownloadingDialog(Context context, int progress, UIData versionBundle) {
                    BaseDialog baseDialog = new BaseDialog(context, R.style.BaseDialog);
                    View view = LayoutInflater.from(context).inflate(R.layout.custom_download_layout, null);
                    baseDialog.setContentView(view);
                    return baseDialog;
                }

                @Override
                public void updateUI(Dialog dialog, int progress, UIData versionBundle) {
                    TextView tvProgress = dialog.findViewById(R.id.tv_progress);
                    ProgressBar progressBar = dialog.findViewById(R.id.pb);
                    progressBar.setProgress(progress);
                    tvProgress.setText(getString(R.string.versionchecklib_progress, progress));

                    dialog.setCanceledOnTouchOutside(false);
                    dialog.setCancelable(false);
                    // Back during the download moves the task to the background instead of
                    // cancelling.
                    dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                        @Override
                        public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                            if (keyCode == KeyEvent.KEYCODE_BACK) {
                                moveTaskToBack(true);
                            }
                            return false;
                        }
                    });
                    // updateVersionFlag stays true until progress reaches 100, so a
                    // requestUpdateData call in between skips a new version check.
                    if (progress < 100) {
                        updateVersionFlag = true;
                    } else {
                        updateVersionFlag = false;
                    }
                }

            });
            // The listeners above are attached to the builder before the mission starts.
            downloadBuilder.executeMission(this);

        }
    }

    @Override
    public void onBackPressed() {
        // Back sends the whole task to the background instead of finishing this tab host, so the
        // tabs and their fragments stay as they are.
        moveTaskToBack(true);
    }

    /**
     * 首页活动和分类商品列表埋点--点击弹窗
     *
     * @param activityId
     */
    public void homePageHuodongBuried(String activityId) {
        // Records a click on the activity popup for statistics; the response is ignored.
        PostRequest postRequest = OkGo.post(Contact.HomePageHuodongBuried);
        postRequest.params("activityId", activityId);
        postRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
            }
        });
    }

    /**
     * Loads the user's cart count and binds the badge to btn_msg, with the same styling as
     * onReceiveEvent. data must be an integer string. A non-200 code sets the badge to 0.
     */
    private void requestDataaddShopNum() {
        PostRequest postRequest = OkGo.post(Contact.ProductDetailAddShopNum);
        postRequest.params("terminal", "2");
        postRequest.params("userId", mLoginBean.getUserId());
        postRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                DefaultBean defaultBean = JSON.parseObject(response.body(), DefaultBean.class);
                if (defaultBean.getCode() == 200) {
                    int shopNum = Integer.parseInt(defaultBean.getData().toString());
                    qBadgeView.bindTarget(btn_msg)
                            .setBadgeNumber(shopNum)
                            .setBadgeTextColor(Color.parseColor("#EC3132"))
                            .setBadgeBackground(getResources().getDrawable(R.drawable.yuan_shixin))
                            .setBadgeGravity(Gravity.END | Gravity.TOP)
                            .setGravityOffset(15, 0, true)
                            .setShowShadow(false);
                } else {
                    qBadgeView.setBadgeNumber(0);
                }
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(EventMessage eventMessage) {
        // Event code 1026 carries the new cart count as an Integer in data; other codes are
        // ignored. The handler runs on the main thread, so it can update the badge view directly.
        if (eventMessage.getCode() == 1026) {
            int count = (int) eventMessage.getData();
            if (qBadgeView == null) {
                qBadgeView = new QBadgeView(getContext());
            }
            qBadgeView.bindTarget(btn_msg)
                    .setBadgeNumber(count)
                    .setBadgeTextColor(Color.parseColor("#EC3132"))
                    .setBadgeBackground(getResources().getDrawable(R.drawable.yuan_shixin))
                    .setBadgeGravity(Gravity.END | Gravity.TOP)
                    .setGravityOffset(15, 0, true)
                    .setShowShadow(false);
        }
    }

    /**
     * Requests read and write external storage through RxPermissions. requestEach emits one result
     * per permission, so requestUpType runs once for each of the two, whether granted or not.
     */
    private void lacksPermissions() {
        String[] PERMISSIONS_STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        /**
         * 使用{@link RxPermissions#requestEach(String...)} - 定向权限申请
         */
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions
                .requestEach(PERMISSIONS_STORAGE)
                .subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) {
                        requestUpType();
                    }
                });
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Replaces the stored intent so later getIntent calls see the new extras, then updates
        // index and categoryId. onResume, which follows, runs the profile check for the new tab.
        super.onNewIntent(intent);
        setIntent(intent);
        index = getIntent().getIntExtra("index", 0);
        categoryId = getIntent().getStringExtra("categoryId");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters from EventBus and cancels any pending version check or download held by the
        // checker.
        EventBusUtils.unregister(this);
        AllenVersionChecker.getInstance().cancelAllMission();
    }


}
