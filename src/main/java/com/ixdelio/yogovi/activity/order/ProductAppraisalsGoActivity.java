/*
 * Lets the user write a text comment and attach up to six photos for each item of an order, then
 * submits all comments in one request. initData reads the sub-orders from the intent and keeps
 * those with suborderType 1 for the adapter. It also sets up parallel per-position state: comment
 * text, selected photos, uploaded image URLs and uploaded file ids. Adapter callbacks record the
 * tapped position in currentParentPosition. Picking photos replaces that position's selection and
 * uploads the photos one at a time, appending each result to the URL and file-id lists. Submitting
 * first checks that every item has text.
 */
package com.ixdelio.yogovi.activity.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.adapter.PingJiaListGoAdapter;
import com.ixdelio.yogovi.base.BaseActivity;
import com.ixdelio.yogovi.http.Contact;
import com.ixdelio.yogovi.model.DefaultBean;
import com.ixdelio.yogovi.model.FileList;
import com.ixdelio.yogovi.model.OrderDetailNewBean;
import com.ixdelio.yogovi.model.UpFileBean;
import com.ixdelio.yogovi.util.GlideEngine;
import com.ixdelio.yogovi.util.TextUtil;
import com.ixdelio.yogovi.wiget.photoZoom.ImagePagerActivity;
import com.nanchen.compresshelper.CompressHelper;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 发表评价
 */
public class ProductAppraisalsGoActivity extends BaseActivity {


    @BindView(R.id.common_title_left_linear)
    LinearLayout commonTitleLeftLinear;
    @BindView(R.id.common_title_center_text)
    TextView commonTitleCenterText;
    @BindView(R.id.common_title_right_text)
    TextView commonTitleRightText;
    @BindView(R.id.common_title_right_linear)
    RelativeLayout commonTitleRightLinear;
    @BindView(R.id.pingjia_listview)
    ListView pingjiaListview;

    /**
     * 选择好的图片
     */
    HashMap<Integer, ArrayList<Photo>> map;
    /**
     * 保存图片的路径
     */
    HashMap<Integer, List<String>> photoMap;
    /**
     * 上传后的服务器上图片的id
     */
    HashMap<Integer, List<FileList>> fileListMap;
    /**
     * Receives the URL map and comment list from this activity, and reports text edits and photo
     * add, delete and view taps through the listeners set in initEvent.
     */
    PingJiaListGoAdapter pingJiaListGoAdapter;

    /**
     * Holds one entry per incoming sub-order, starting empty. The edit listener overwrites entry
     * i, and requestData reads entries 0 up to the filtered count minus one.
     */
    List<String> textCommentList;
    View parentView;

    /**
     * Rebuilt on each submit attempt with the names of items whose comment is empty.
     */
    List<String> goodsNoTextList;

    /**
     * The position whose photos the picker and the upload chain work on. The picker result in
     * onActivityResult is applied to whatever position this holds at that moment.
     */
    int currentParentPosition;
    int currentChildPosition;

    /**
     * Holds only the sub-orders with suborderType 1, and adapter positions index this list. The
     * maps are filled for every incoming sub-order, so each position here has an entry in them.
     */
    List<OrderDetailNewBean.DataBean.SubOrdersBean> subOrdersBeanList = new ArrayList<>();

    List<GoodsJsonListBean> goodsJsonListBeanList = new ArrayList<>();

    public ProductAppraisalsGoActivity() {
        map = new HashMap<>();
        photoMap = new HashMap<>();
        fileListMap = new HashMap<>();
        textCommentList = new ArrayList<>();
        goodsNoTextList = new ArrayList<>();

    }

    public static void skipProductAppraisalsGoActivity(Context context, List<OrderDetailNewBean.DataBean.SubOrdersBean> subOrdersBeanList) {
        Intent intent = new Intent(context, ProductAppraisalsGoActivity.class);
        intent.putExtra("subOrdersBeanList", (Serializable) subOrdersBeanList);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_appraisals_go);
        ButterKnife.bind(this);
        initTitle();
        initData();
        initView();
        initEvent();
    }

    private void initTitle() {
        commonTitleCenterText.setText("发表评价");
        commonTitleRightText.setText("提交");
    }

    private void initData() {
        List<OrderDetailNewBean.DataBean.SubOrdersBean> ordersBeanList = (List<OrderDetailNewBean.DataBean.SubOrdersBean>) getIntent().getSerializableExtra("subOrdersBeanList");
        // Every incoming sub-order gets empty photo, URL and file-id lists and an empty comment,
        // including those filtered out below.
        for (int i = 0; i < ordersBeanList.size(); i++) {
            List<String> urlList = new ArrayList<>();
            photoMap.put(i, urlList);

            List<FileList> fileList = new ArrayList<>();
            fileListMap.put(i, fileList);

            ArrayList<Photo> imgSelectList = new ArrayList<>();
            map.put(i, imgSelectList);

            textCommentList.add("");
            OrderDetailNewBean.DataBean.SubOrdersBean subOrdersBean = ordersBeanList.get(i);
            int suborderType = subOrdersBean.getSuborderType();
            // Example: with types [1, 2, 1], the maps get keys 0 to 2 and the adapter gets two
            // items, at positions 0 and 1.
            if (suborderType == 1) {
                subOrdersBeanList.add(subOrdersBean);
            }
        }
        pingJiaListGoAdapter = new PingJiaListGoAdapter(getContext(), subOrdersBeanList);
        pingjiaListview.setAdapter(pingJiaListGoAdapter);
        pingJiaListGoAdapter.setPhotoMap(photoMap);
        pingJiaListGoAdapter.setTextCommentList(textCommentList);
        pingJiaListGoAdapter.notifyDataSetChanged();
    }

    private void initView() {
        parentView = getWindow().getDecorView();
    }

    private void initEvent() {
        commonTitleLeftLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        commonTitleRightLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestData();
            }
        });

        // Stores the text typed for item i; requestData later checks these entries.
        pingJiaListGoAdapter.setOnItemEditListener(new PingJiaListGoAdapter.OnItemEditListener() {
            @Override
            public void onClick(int i, String s) {
                currentParentPosition = i;
                textCommentList.set(currentParentPosition, s);
                pingJiaListGoAdapter.setTextCommentList(textCommentList);
            }
        });
        //设置有图片的layout按钮
        pingJiaListGoAdapter.setOnItemNoGridViewAddListener(new PingJiaListGoAdapter.OnItemNoGridViewAddListener() {
            // Remembers which item and photo slot were tapped before the picker opens, because
            // onActivityResult relies on currentParentPosition.
            @Override
            public void onGridAddClick(int i, int childPosition) {
                currentParentPosition = i;
                currentChildPosition = childPosition;
                showCrameImg();
            }
        });
        //设置有图片的layout删除点击
        pingJiaListGoAdapter.setOnItemNoGridViewDelListener(new PingJiaListGoAdapter.OnItemNoGridViewDelListener() {
            @Override
            public void onGridDelClick(int i, int c) {
                currentParentPosition = i;
                currentChildPosition = c;
                ArrayList<Photo> photoList = map.get(currentParentPosition);
                List<FileList> fileLists = fileListMap.get(i);
                List<String> urlList = ProductAppraisalsGoActivity.this.photoMap.get(i);
                // Index c is removed from the file ids, the URLs and the selected photos together.
                // This keeps the three lists aligned, so the next upload or submit pairs the right
                // entries.
                fileLists.remove(c);
                urlList.remove(c);
                photoList.remove(currentChildPosition);
                pingJiaListGoAdapter.notifyDataSetChanged();
            }
        });

        //设置查看图片
        pingJiaListGoAdapter.setOnItemNoGridViewtoSeeListener(new PingJiaListGoAdapter.OnItemNoGridViewtoSeeListener() {
            @Override
            public void toSee(int position, List<String> list) {
                Intent intent = new Intent(getContext(), ImagePagerActivity.class);
                //需要传递的参数，1.从第几张开始看  2.图片集合
                intent.putExtra("image_index", position);
                // The cast requires the adapter to pass an ArrayList. ImagePagerActivity receives
                // the start index and the URL list.
                intent.putStringArrayListExtra("image_urls", (ArrayList<String>) list);
                startActivity(intent);
            }
        });

    }

    /**
     * 校验
     */
    public void requestData() {
        // The first pass collects every item with an empty comment, so a single toast can name
        // them all.
        goodsNoTextList.clear();
        for (int i = 0; i < subOrdersBeanList.size(); i++) {
            OrderDetailNewBean.DataBean.SubOrdersBean subOrdersBean = subOrdersBeanList.get(i);
            String goodsName = subOrdersBean.getGoodsName();
            String s = textCommentList.get(i);
            if (TextUtil.myIsEmpty(s)) {
                goodsNoTextList.add(goodsName);
            }
        }
        // Any missing comment stops the submit: nothing is sent and no loading dialog is shown.
        if (goodsNoTextList.size() > 0) {
            String goodsNoText = TextUtil.listToStringDunHao(goodsNoTextList);
            showToast(goodsNoText + "最少评价一个字");
        } else {
            goodsJsonListBeanList.clear();
            for (int i = 0; i < subOrdersBeanList.size(); i++) {
                OrderDetailNewBean.DataBean.SubOrdersBean subOrdersBean = subOrdersBeanList.get(i);
                String goodsCode = subOrdersBean.getGoodsCode();
                String orderCode = subOrdersBean.getOrderCode();
                String text = textCommentList.get(i);
                // Only photos whose upload succeeded have file ids here, since fileListMap is
                // filled from upload responses.
                List<FileList> fileList = fileListMap.get(i);
                GoodsJsonListBean goodsJsonListBean = new GoodsJsonListBean();
                goodsJsonListBean.setGoodsId(goodsCode);
                goodsJsonListBean.setOrderCode(orderCode);
                goodsJsonListBean.setUserId(mLoginBean.getUserId());
                goodsJsonListBean.setTextComment(text);
                goodsJsonListBean.setFileList(fileList);
                goodsJsonListBeanList.add(goodsJsonListBean);
            }
            showLoading();
            String s = null;
            // s stays null only when there are no items, and the request is still sent in that
            // case.
            if (goodsJsonListBeanList.size() > 0) {
                Gson gson = new Gson();
                s = gson.toJson(goodsJsonListBeanList);
            }


            // The whole JSON array travels as one query parameter of a GET request.
            GetRequest<String> productAppraisals = OkGo.get(Contact.ProductAppraisals);
            productAppraisals.params("goodsJsonList", s);
            productAppraisals.execute(new StringCallback() {
                @Override
                public void onSuccess(Response<String> response) {
                    DefaultBean defaultBean = JSON.parseObject(response.body(), DefaultBean.class);
                    int code = defaultBean.getCode();
                    String message = defaultBean.getMessage();
                    // Only code 200 with data true counts as success and closes the screen. Data
                    // false shows the server message, and any other code shows nothing.
                    if (code == 200) {
                        boolean data = (boolean) defaultBean.getData();
                        if (data) {
                            showToast("提交成功");
                            finish();
                        } else {
                            showToast(message);
                        }
                    }

                }

                @Override
                public void onFinish() {
                    super.onFinish();
                    // Runs after success or error, so the loading dialog opened before the request
                    // is closed either way.
                    dismissLoading();
                }
            });
        }
    }

    /**
     * 调用相册和拍照
     */
    private void showCrameImg() {

        ArrayList<Photo> photos = map.get(currentParentPosition);

        EasyPhotos.createAlbum(getActivity(), true, false, GlideEngine.getInstance())
                .setPuzzleMenu(false)//拼图入口
                .setFileProviderAuthority("com.ixdelio.yogovi.fileprovider")
                .setCount(6)//选择器里最多选择的照片数目
                .setSelectedPhotos(photos)//若有已选照片，添加到选择器中
                .start(1000);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker leaves the item's photos, URLs and file ids as they were.
        if (resultCode == RESULT_OK) {
            ArrayList<Photo> photoList = map.get(currentParentPosition);
            List<FileList> fileLists = fileListMap.get(currentParentPosition);
            List<String> urlList = this.photoMap.get(currentParentPosition);
            switch (requestCode) {
                case 1000:

                    ArrayList<Photo> resultPhotos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
                    // The new selection replaces the old one whole, and URLs and file ids are
                    // cleared too, so every selected photo is uploaded again from index 0. That
                    // includes photos uploaded earlier. Example: two uploaded photos plus one new
                    // pick gives three uploads.
                    photoList.clear();
                    fileLists.clear();
                    urlList.clear();
                    photoList.addAll(resultPhotos);
                    map.put(currentParentPosition, photoList);
                    // Starts the chain at index 0. It needs at least one selected photo, since
                    // requestupImg reads photos.get(position).
                    requestupImg(0);
                    break;

            }
        }
    }

    /**
     * 图片上传
     */
    public void requestupImg(int position) {
        // Called once per photo, so the loading dialog is shown again for each step and closed
        // only after the last one.
        showLoading();
        // A one-element array, because the anonymous callback cannot assign to a local variable.
        // It holds the index to upload next.
        int[] finalP = {position};
        // Each call re-reads the lists for currentParentPosition, so that index must not change
        // until the chain ends.
        ArrayList<Photo> photos = map.get(currentParentPosition);
        List<FileList> fileLists = fileListMap.get(currentParentPosition);
        List<String> strings = photoMap.get(currentParentPosition);

        String fileImgPath = photos.get(finalP[0]).path;

        File file = new File(fileImgPath);
        // The compressed copy, not the original file, is posted as the file parameter.
        File newFile = CompressHelper.getDefault(this).compressToFile(file);

        PostRequest<String> poPay = OkGo.post(Contact.POSPAY);
        poPay.params("createUid", mLoginBean.getUserId());
        poPay.params("file", newFile);
        poPay.execute(new StringCallback() {

            @Override
            public void onSuccess(Response<String> response) {
                UpFileBean upFileBean = JSON.parseObject(response.body(), UpFileBean.class);
                UpFileBean.DataBean data = upFileBean.getData();
                String fileId = data.getFileId();
                String accessUrl = data.getAccessUrl();
                FileList fileList = new FileList();
                fileList.setFileId(fileId);
                fileList.setFileType(0);
                fileLists.add(fileList);
                strings.add(accessUrl);
                // Success moves on to the next index. On error the index stays put, and the
                // removal below slides the next photo into it.
                finalP[0] = position + 1;
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                showToast("上传失败");
                // The failed photo leaves the selection, so the next photo takes this index and
                // the uploaded lists stay aligned with the selection.
                photos.remove(position);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Example: three photos where the second fails. The error at position 1 removes
                // that photo, so finalP stays 1 and size drops to 2, and index 1 (the former third
                // photo) is uploaded next. Its success sets finalP to 2, which equals size and
                // ends the chain.
                if (finalP[0] < photos.size()) {

                    requestupImg(finalP[0]);
                } else if (finalP[0] == photos.size()) {
                    dismissLoading();
                    // The lists were mutated in place, so these puts store the same objects again.
                    // The adapter is then refreshed to show the new URLs.
                    fileListMap.put(currentParentPosition, fileLists);
                    photoMap.put(currentParentPosition, strings);
                    pingJiaListGoAdapter.setPhotoMap(photoMap);
                    pingJiaListGoAdapter.notifyDataSetChanged();
                }

            }
        });
    }

    /**
     * Gson turns each instance into a JSON object with the keys goodsId, orderCode, textComment,
     * userId and fileList.
     */
    public class GoodsJsonListBean {
        private String goodsId;
        private String orderCode;
        private String textComment;
        private String userId;
        /**
         * Set to the list object from fileListMap, not a copy.
         */
        private List<FileList> fileList;


        public List<FileList> getFileList() {
            return fileList;
        }

        public void setFileList(List<FileList> fileList) {
            this.fileList = fileList;
        }


        public String getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId;
        }

        public String getOrderCode() {
            return orderCode;
        }

        public void setOrderCode(String orderCode) {
            this.orderCode = orderCode;
        }

        public String getTextComment() {
            return textComment;
        }

        public void setTextComment(String textComment) {
            this.textComment = textComment;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }
    }
}
