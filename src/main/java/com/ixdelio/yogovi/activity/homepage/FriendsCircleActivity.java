/*
 * Shows a paged feed of shareable material (text, pictures or a video reference) fetched from the
 * server and lets the user post an item to WeChat Moments. onCreate binds the views, sets up the
 * adapter and listeners, then loads page one through requestData; pull-to-refresh and load-more
 * call it again, and refreshCount lets only the newest refresh's callbacks touch the list. Tapping
 * an item's send action copies its picture paths into friendsImgList and opens a bottom popup.
 * Confirming there copies the text, then shares text only or calls sendFriend. sendFriend either
 * downloads the video through goVideo with tag 2 or loads bitmaps on a worker thread through
 * loadImage and shares one or many images. Tapping an item's grid calls goVideo with tag 1 to open
 * the player.
 */
package com.ixdelio.yogovi.activity.homepage;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.example.zhouwei.library.CustomPopWindow;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.activity.findmodle.VideoActivity;
import com.ixdelio.yogovi.adapter.FriendsCircleListAdapter;
import com.ixdelio.yogovi.base.BaseActivity;
import com.ixdelio.yogovi.http.Contact;
import com.ixdelio.yogovi.model.FriendsCircleListBean;
import com.ixdelio.yogovi.model.SmallClassDetailBean;
import com.ixdelio.yogovi.util.BitmapCache;
import com.ixdelio.yogovi.util.FileUtil;
import com.ixdelio.yogovi.util.MyDownMp4Utils;
import com.ixdelio.yogovi.util.TextUtil;
import com.ixdelio.yogovi.util.TimeUtil;
import com.ixdelio.yogovi.util.TitleView;
import com.ixdelio.yogovi.wxapi.WxShare;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

/**
 * Fields friendsImgList, contentDetail and playURL carry state between the item click, the popup,
 * sendFriend and goVideo. Each new share overwrites them, so only one share flow is meant to be in
 * progress at a time.
 */
public class FriendsCircleActivity extends BaseActivity {

    @BindView(R.id.common_title_left_image)
    ImageView commonTitleLeftImage;
    @BindView(R.id.common_title_left_text)
    TextView commonTitleLeftText;
    @BindView(R.id.common_title_left_linear)
    LinearLayout commonTitleLeftLinear;
    @BindView(R.id.common_title_center_text)
    TextView commonTitleCenterText;
    @BindView(R.id.common_title_right_image)
    ImageView commonTitleRightImage;
    @BindView(R.id.common_title_right_text)
    TextView commonTitleRightText;
    @BindView(R.id.common_title_right_linear)
    RelativeLayout commonTitleRightLinear;
    @BindView(R.id.common_title_relative)
    RelativeLayout commonTitleRelative;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.common_empty_image)
    ImageView commonEmptyImage;
    @BindView(R.id.common_empty_text)
    TextView commonEmptyText;
    @BindView(R.id.common_empty_relative)
    RelativeLayout commonEmptyRelative;
    @BindView(R.id.hotpromot_listview)
    ListView hotpromotListview;
    @BindView(R.id.hotpromot_refresh)
    SmartRefreshLayout hotpromotRefresh;
    @BindView(R.id.common_title_no_read)
    ImageView commonTitleNoRead;


    /**
     * Sent unchanged as the "pageSize" query parameter on every list request; pageNumber is
     * 1-based and is reset to 1 on each refresh.
     */
    private int pageSize = 10;
    private int pageNumber = 1;
    /**
     * Generation counter for refreshes. Each refresh increments it, and every request captures the
     * value it saw. Example: refresh A runs with 1; the user pulls again, so refresh B runs with
     * 2. A's late response compares 1 with 2 and is dropped, so it cannot append old rows to B's
     * list.
     */
    private int refreshCount = 0;

    /**
     * 列表适配器
     */
    FriendsCircleListAdapter friendsCircleListAdapter;

    /**
     * Rebuilt from the clicked item's pictures just before the popup opens. It is read by the
     * popup's share button and by sendFriend; its size decides between a text-only share and an
     * image share.
     */
    ArrayList<String> friendsImgList = new ArrayList<>();
    WxShare wxShare;
    private List<FriendsCircleListBean.DataBean.PageContentBean> pageContentBeanList = new ArrayList<>();
    RxPermissions rxPermissions;
    /**
     * Set by showFriendsPop from the chosen item; an empty value is replaced with "" before
     * sharing. It is also the caption for the multi-image share.
     */
    String contentDetail;
    /**
     * Filled by goVideo from the detail response and then used to open the player or download the
     * file.
     */
    String playURL;

    /**
     * Starts this screen with no extras; the feed depends only on the server and on the login
     * state.
     */
    public static void skipFriendsCircleActivity(Context context) {
        Intent intent = new Intent(context, FriendsCircleActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views must be bound before initTitle and initView use them. initView must run before
        // initEvent, because initEvent registers callbacks on the adapter that initView creates.
        // requestData also notifies that adapter.
        setContentView(R.layout.activity_friends_circle);
        ButterKnife.bind(this);
        initTitle();
        initView();
        initEvent();
        requestData(true);
    }

    private void initTitle() {
        // The click listener passed here logs an analytics event and shows a one-button dialog
        // explaining how to share; its button only closes the dialog.
        new TitleView(this).setTitle(0, "首页", "朋友圈素材", 0, "如何使用", null,
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MobclickAgent.onEvent(getContext(), "Material_Use_Browse");
                        showOneBtnDialog("使用方法",
                                "点击”发圈“,自动复制文案，跳转\n至微信朋友圈分享素材", "知道了",
                                new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        dismissDilog();
                                    }
                                });
                    }
                });
    }

    private void initView() {
        // The adapter holds the same list instance that requestData fills and clears, so every
        // change to pageContentBeanList must be followed by notifyDataSetChanged.
        friendsCircleListAdapter = new FriendsCircleListAdapter(getContext(), pageContentBeanList);
        hotpromotListview.setAdapter(friendsCircleListAdapter);
        // The null check keeps an existing WxShare instance if initView ever runs again.
        if (wxShare == null) {
            wxShare = new WxShare(getContext());
        }

        // Bound to this activity; sendFriend uses it for the runtime storage request on Android
        // 7.0 and above.
        rxPermissions = new RxPermissions(this);
    }

    private void requestData(boolean isFresh) {
        // A refresh increments refreshCount before the value is captured below, which marks every
        // earlier request still in flight as stale.
        if (isFresh) {
            pageNumber = 1;
            refreshCount++;
            pageContentBeanList.clear();
            // Notifying right after clear makes the adapter drop the old rows at once, instead of
            // showing rows for a list that is now empty.
            friendsCircleListAdapter.notifyDataSetChanged();
        } else {
            // The page number moves forward before the request is sent and is rolled back in
            // the failure callbacks, so pageNumber holds the last page requested or loaded.
            pageNumber = pageNumber + 1;
        }
        // Captured as final so each callback can compare its own generation with the current one.
        final int requestRefresh = refreshCount;
        showLoading();
        GetRequest<String> params = OkGo.<String>get(Contact.FriendsCircle);
        params.params("pageNumber", pageNumber);
        params.params("pageSize", pageSize);
        // userId is sent only when logged in; anonymous users still get the feed.
        if (hasLogin()) {
            params.params("userId", mLoginBean.getUserId());
        }
        params.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // A stale response returns early, but onFinish still runs for it and hides the
                // loading indicator.
                if (requestRefresh != refreshCount) {
                    return;
                }
                FriendsCircleListBean friendsCircleListBean = JSON.parseObject(response.body(), FriendsCircleListBean.class);
                int code = friendsCircleListBean.getCode();
                FriendsCircleListBean.DataBean data = friendsCircleListBean.getData();
                // Success needs both code 200 and a non-null data block. An empty pageContent
                // still counts as success: the list stays visible and nothing is appended.
                if (code == 200 && data != null) {
                    disMissEmptyData();
                    hotpromotListview.setVisibility(View.VISIBLE);
                    int totalElements = data.getTotalElements();
                    List<FriendsCircleListBean.DataBean.PageContentBean> pageContent = data.getPageContent();
                    if (pageContent != null && pageContent.size() > 0) {
                        pageContentBeanList.addAll(pageContent);
                    }
                    // No-more-data is set when the loaded count equals the server total. Example:
                    // with totalElements 23 and pageSize 10, pages 1 and 2 leave 20 rows, so
                    // loading continues; page 3 adds 3 rows, reaching 23, and load-more is turned
                    // off.
                    if (totalElements == pageContentBeanList.size()) {
                        hotpromotRefresh.setNoMoreData(true);
                    } else {
                        hotpromotRefresh.setNoMoreData(false);
                    }
                } else {
                    // Any other code, or missing data, shows the empty state and hides the list,
                    // even if earlier pages were already loaded.
                    showEmpData();
                    hotpromotListview.setVisibility(View.GONE);
                    if (!isFresh) {
                        pageNumber = pageNumber - 1;
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                if (requestRefresh != refreshCount) {
                    return;
                }
                // A network or parse failure shows the error state instead of the empty state. For
                // load-more the page number is rolled back as described above.
                showErrData();
                hotpromotListview.setVisibility(View.GONE);
                if (!isFresh) {
                    pageNumber = pageNumber - 1;
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                dismissLoading();
                friendsCircleListAdapter.notifyDataSetChanged();
            }
        });


    }


    private void initEvent() {
        // The refresh and load-more animations are finished right away, without waiting for the
        // response; the loading dialog from requestData covers the wait.
        hotpromotRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                requestData(true);
                refreshLayout.finishRefresh();
            }
        });
        hotpromotRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                requestData(false);
                refreshLayout.finishLoadMore();
            }
        });
        // The shared picture list is cleared first so pictures from a previously shared item do
        // not carry over. Items with no pictures leave it empty, which later selects the text-only
        // share.
        friendsCircleListAdapter.setOnSendFriendsClick(new FriendsCircleListAdapter.OnSendFriendsClick() {
            @Override
            public void sendFriends(int position) {
                MobclickAgent.onEvent(getContext(), "Material_Material_Share");
                FriendsCircleListBean.DataBean.PageContentBean pageContentBean = pageContentBeanList.get(position);
                friendsImgList.clear();
                List<FriendsCircleListBean.DataBean.PageContentBean.FriendPictureListBean> friendPictureList = pageContentBean.getFriendPictureList();
                if (friendPictureList != null && friendPictureList.size() > 0) {
                    for (FriendsCircleListBean.DataBean.PageContentBean.FriendPictureListBean friendPictureListBean : friendPictureList) {
                        String picturePath = friendPictureListBean.getPicturePath();
                        friendsImgList.add(picturePath);
                    }
                }
                showFriendsPop(pageContentBean);
            }
        });

        // The item's contentVode value is used as the video id, and tag 1 means open the player
        // rather than download.
        friendsCircleListAdapter.setOnFriendsGridViewClick(new FriendsCircleListAdapter.OnFriendsGridViewClick() {
            @Override
            public void lookFriendsGridViewItem(int ppsition) {
                String videoId = pageContentBeanList.get(ppsition).getContentVode();
                goVideo(videoId, 1);
            }
        });

    }

    /**
     * Checks only the current grant state and never prompts; showFriendsPop uses it to decide
     * whether to explain the storage use before calling sendFriend.
     */
    public boolean hasPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager
                .PERMISSION_GRANTED;
    }

    /**
     * The type icon appears only when an item has more than one picture: content type "0" shows
     * the picture icon and "1" the video icon. Any other type keeps the icon visible with the
     * layout's default image.
     */
    private void showFriendsPop(FriendsCircleListBean.DataBean.PageContentBean pageContentBean) {
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.friendscircle_pop, null);

        LinearLayout friendspopLinearShare = contentView.findViewById(R.id.friendspop_linear_share);
        TextView friendspopCancel = contentView.findViewById(R.id.friendspop_cancel);
        ImageView icon = contentView.findViewById(R.id.textplanSelect_icon);
        // Adds the dim-behind flag to this activity's window before the popup is shown.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        String contentType = pageContentBean.getContentType();
        String contentVode = pageContentBean.getContentVode();

        List<FriendsCircleListBean.DataBean.PageContentBean.FriendPictureListBean> friendPictureList = pageContentBean.getFriendPictureList();
        if (friendPictureList != null && friendPictureList.size() > 1) {
            icon.setVisibility(View.VISIBLE);
            if ("0".equals(contentType)) {
                icon.setImageResource(R.mipmap.textplanpic_icon);
            } else if ("1".equals(contentType)) {
                icon.setImageResource(R.mipmap.textplanvideo_plan);
            }
        } else {
            icon.setVisibility(View.GONE);
        }

        contentDetail = pageContentBean.getContentDetail();


        // The popup is dismissed first, and WeChat must be installed before anything is copied or
        // shared.
        friendspopLinearShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissDialogPop();
                if (isWeixinAvilible(getContext())) {
                    // Non-empty text is copied to the clipboard so the user can paste it into
                    // WeChat. Empty or null text becomes "" so the share calls receive a non-null
                    // string.
                    if (TextUtils.isEmpty(contentDetail)) {
                        contentDetail = "";
                    } else {
                        //拷贝
                        TextUtil.CopyToClipboard(getContext(), contentDetail);
                    }

                    if (friendsImgList == null || friendsImgList.size() <= 0) {
                        wxShare.shareTextToFriendsCircle(contentDetail);
                    } else {
                        // If storage access is already granted, sharing starts at once. Otherwise
                        // an explanation dialog is shown first, and its confirm button calls
                        // sendFriend, which asks for the permission on Android 7.0 and above.
                        if (hasPermission(FriendsCircleActivity.this, "android.permission.WRITE_EXTERNAL_STORAGE")){
                            sendFriend(contentType,contentVode);
                        }else {
                            showPermissionDialog("访问媒体权限使用说明", "需要访问您的媒体权限，我们需要将资源文件缓存到本地，然后跳转微信发朋友圈", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dismissPermissionDilog();
                                    sendFriend(contentType,contentVode);
                                }
                            }, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dismissPermissionDilog();
                                }
                            });
                        }
                    }
                } else {
                    showToast("未安装微信");
                }

            }
        });

        friendspopCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissDialogPop();
            }
        });

        // Full-width, content-height popup anchored to the bottom of the screen. Outside touches
        // do not close it, so only the share and cancel buttons do.
        mCustomPopWindow = new CustomPopWindow.PopupWindowBuilder(getContext())
                .setView(contentView)
                .enableBackgroundDark(true)
                .setOutsideTouchable(false)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).create()
                .showAtLocation(contentView, Gravity.BOTTOM, 0, 0);
    }

    /**
     * 发朋友圈
     */
    public void sendFriend(String contentType,String contentVode) {
        //如果是Android7.0  存储权限问题
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // requestEach emits one Permission per requested permission, so onNext runs once here
            // with the outcome for WRITE_EXTERNAL_STORAGE.
            rxPermissions.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(new Observer<Permission>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(Permission permission) {
                            if (permission.granted) {
                                //允许权限，有权限的情况下的操作
                                if ("1".equals(contentType)) {
                                    goVideo(contentVode, 2);
                                } else {
                                    loadImage(friendsImgList, new OnLoadImageEndCallback() {
                                        @Override
                                        public void onEnd(List<Bitmap> imgBitmapList) {
                                            // A single image is written to a file named after the
                                            // current time plus ".jpg" and shared by path. On
                                            // Android 10 and above the path is under the app's
                                            // external files directory in shareData, and the
                                            // bitmap is also passed to saveBitmap. Two or more
                                            // images go to the multi-picture share, with
                                            // contentDetail as the caption.
                                            if (imgBitmapList.size() == 1) {
                                                String time = "" + TimeUtil.getCurrentTime();
                                                time = time + ".jpg";
                                                String path;
                                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                                    path = getContext().getExternalFilesDir(null) + "/shareData/" + time;
                                                    FileUtil.saveBitmapFile(getContext(), imgBitmapList.get(0), path);
                                                    FileUtil.saveBitmap(getContext(), imgBitmapList.get(0), time);
                                                } else {
                                                    path = FileUtil.saveImageAndGetPath(getContext(), time, imgBitmapList.get(0));
                                                }
                                                wxShare.shareImageToFriendsCircle3(path, imgBitmapList.get(0));
                                            } else {
                                                wxShare.share9PicsToWXCircle(contentDetail, imgBitmapList);
                                            }
                                        }
                                    });
                                }
                            } else {
                                // A denied request only shows a toast; nothing is downloaded or
                                // shared.
                                showToast("需要打开文件存储权限才能使用该功能");
                            }

                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        } else {
            //普通的判断 不需要在集合里一一遍历判断权限
            if ("1".equals(contentType)) {
                goVideo(contentVode, 2);
            } else {
                loadImage(friendsImgList, new OnLoadImageEndCallback() {
                    @Override
                    public void onEnd(List<Bitmap> imgBitmapList) {
                        // Same split as the granted path: one bitmap is saved and shared by file
                        // path, more than one goes to the multi-picture share.
                        if (imgBitmapList.size() == 1) {
                            String time = "" + TimeUtil.getCurrentTime();
                            time = time + ".jpg";
                            String path;
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                path = getContext().getExternalFilesDir(null) + "/shareData/" + time;
                                FileUtil.saveBitmapFile(getContext(), imgBitmapList.get(0), path);
                                FileUtil.saveBitmap(getContext(), imgBitmapList.get(0), time);
                            } else {
                                path = FileUtil.saveImageAndGetPath(getContext(), time, imgBitmapList.get(0));
                            }
                            wxShare.shareImageToFriendsCircle3(path, imgBitmapList.get(0));
                        } else {
                            wxShare.share9PicsToWXCircle(contentDetail, imgBitmapList);
                        }
                    }
                });
            }

        }
    }

    /**
     * 视频详情
     *
     * @param videoId
     */
    public void goVideo(String videoId, int tag) {
        // Fetches the video detail for videoId. Tag 1 opens the player and tag 2 downloads the
        // file and then opens WeChat; any other tag only stores playURL.
        showLoading();
        GetRequest<String> params = OkGo.<String>get(Contact.SMALLCLASSDETAIL2);
        params.params("videoId", videoId);
        params.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                SmallClassDetailBean smallClassDetailBean = JSON.parseObject(response.body(), SmallClassDetailBean.class);
                int code = smallClassDetailBean.getCode();
                String message = smallClassDetailBean.getMessage();
                // A non-200 code with a message shows that message; a 200 code with null data
                // changes nothing.
                if (code == 200) {
                    SmallClassDetailBean.DataBean data = smallClassDetailBean.getData();
                    if (data != null) {
                        playURL = data.getPlayURL();
                        if (tag == 1) {
                            dismissLoading();
                            BigDecimal size = data.getSize();
                            // 转化单位 B-->M
                            final BigDecimal divide = size.divide(new BigDecimal(1024 * 1024), 1, RoundingMode.HALF_DOWN);
                            String viewLogId = data.getViewLogId();
                            // Off Wi-Fi, the user must confirm before the player opens; on Wi-Fi
                            // it opens at once. Both routes pass playURL and the detail's
                            // viewLogId.
                            if (!isWifiConnect()) {
                                showDilog("您正在非WIFI环境下", "即将消耗手机流量" + divide + "M，是否继续？", "取消", "继续", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        dismissDilog();
                                    }
                                }, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        dismissDilog();
                                        //跳入播放页面
                                        VideoActivity.skipVideoActivity(getContext(), playURL, true, viewLogId);
                                    }
                                });

                            } else {
                                //跳入播放页面
                                VideoActivity.skipVideoActivity(getContext(), playURL, true, viewLogId);
                            }
                        } else if (tag == 2) {
                            // Downloads the video to a file. When the file exists it is handed to
                            // the media scanner so it can be picked from the gallery, and WeChat
                            // is opened if installed. Toasts are posted through runOnUiThread so
                            // they run on the main thread whatever thread delivers the callback.
                            MyDownMp4Utils.downMp4(getContext(), playURL, new MyDownMp4Utils.CallBackFileListener() {
                                @Override
                                public void onFinish(File file) {
                                    if (file.exists()) {
                                        dismissLoading();
                                        FileUtil.scanFileAsync(getContext(), file);
                                        //检测微信
                                        if (BaseActivity.isWeixinAvilible(getContext())) {
                                            wxShare.getWechatApi();
                                        } else {
                                            runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    showToast("未安装微信");
                                                }
                                            });

                                        }
                                    }

                                }

                                @Override
                                public void onError(Exception e) {
                                    dismissLoading();
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            showToast("视频下载失败");
                                        }
                                    });
                                }
                            });

                        }


                    }
                } else if (!TextUtils.isEmpty(message)) {
                    dismissLoading();
                    showToast(message);
                }

            }
        });
    }


    /**
     * Shows the loading indicator, then fetches each path through BitmapCache on a new thread. The
     * callback receives bitmaps in the same order and count as the paths, and runs on that worker
     * thread.
     */
    private void loadImage(List<String> list, OnLoadImageEndCallback onLoadImageEndCallback) {
        showLoading();
        new Thread(new Runnable() {
            @Override
            public void run() {
                List<Bitmap> imgBitmapList = new ArrayList<>();
                for (String string : list) {

                    Bitmap bitmap = BitmapCache.getBitmap(string);
                    imgBitmapList.add(bitmap);
                }
                onLoadImageEndCallback.onEnd(imgBitmapList);
            }
        }).start();
    }


    @Override
    protected void onPause() {
        super.onPause();
        dismissLoading();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the view bindings when the activity is destroyed.
        ButterKnife.bind(this).unbind();
    }


    /**
     * Lets loadImage return the loaded bitmaps to sendFriend once the worker thread has fetched
     * them all.
     */
    private interface OnLoadImageEndCallback {
        void onEnd(List<Bitmap> imgBitmapList);
    }
}
