/*
 * Feeds an AdapterView with feed posts from a list of PageContentBean; each row shows optional
 * text, either a video cover or a grid of pictures, a date and a send view. getView reuses rows
 * through ViewHolder, whose fields ButterKnife fills. Every visible part is rebound on each call,
 * because a recycled row still holds the previous post's state. Taps leave the adapter through two
 * callback interfaces. The click handlers call them directly, so both listeners must be set before
 * a row can be clicked.
 */
package com.ixdelio.yogovi.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lzy.ninegrid.ImageInfo;
import com.lzy.ninegrid.NineGridView;
import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.model.FriendsCircleListBean;
import com.ixdelio.yogovi.util.MyGlideUtils;
import com.ixdelio.yogovi.util.NumFormatUtil;
import com.ixdelio.yogovi.util.TextUtil;
import com.ixdelio.yogovi.util.TimeUtil;
import com.ixdelio.yogovi.wiget.ExpandableTextView;

import java.util.ArrayList;
import java.util.List;

public class FriendsCircleListAdapter extends BaseAdapter{

    Context context;
    /**
     * Held by reference from the caller. A null list gives zero rows through getCount, but getItem
     * and getView index it directly.
     */
    List<FriendsCircleListBean.DataBean.PageContentBean> pageContentBeanList;

    public FriendsCircleListAdapter(Context context,List<FriendsCircleListBean.DataBean.PageContentBean> pageContentBeanList){
        this.context = context;
        this.pageContentBeanList = pageContentBeanList;
    }

    @Override
    public int getCount() {
        if (pageContentBeanList == null)
            return 0;
        return pageContentBeanList.size();
    }

    @Override
    public Object getItem(int position) {
        return pageContentBeanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position doubles as its id, so an id follows the position rather than the post
        // when the list changes.
        return position;
    }

    @Override
    public View getView(final int parentPostion, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // First use inflates the row and stores its holder as the view's tag. A recycled
        // convertView already carries that tag, so the holder is read back instead of binding the
        // views again.
        if (convertView == null){
            convertView = LayoutInflater.from(context).inflate(R.layout.friendscircle_item,null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }else {
            holder = (ViewHolder) convertView.getTag();
        }


        FriendsCircleListBean.DataBean.PageContentBean pageContentBean = pageContentBeanList.get(parentPostion);
        String contentDetail = pageContentBean.getContentDetail();
        // Null or empty text hides the expandable text view. Otherwise the view is shown again and
        // refilled, since a reused row may have been hidden for an earlier post.
        if (TextUtils.isEmpty(contentDetail)){
            holder.collapseActionView.setVisibility(View.GONE);
        }else {
            holder.collapseActionView.setVisibility(View.VISIBLE);
            holder.collapseActionView.setText(TextUtil.IsEmptyAndGetStr(contentDetail));
        }


        List<FriendsCircleListBean.DataBean.PageContentBean.FriendPictureListBean> pictureListBeans = pageContentBean.getFriendPictureList();
        String contentType = pageContentBean.getContentType();
        // Both media areas start hidden, so a recycled row never keeps the previous post's media.
        // The branches below reveal at most one of them.
        holder.rela_video.setVisibility(View.GONE);
        holder.nineGridView.setVisibility(View.GONE);
        if (pictureListBeans != null && pictureListBeans.size() > 0){
            // The first picture serves two roles: its path is the cover for a video post, and its
            // size sets the ratio for a single-picture grid.
            FriendsCircleListBean.DataBean.PageContentBean.FriendPictureListBean bean = pictureListBeans.get(0);
            String picturePath = bean.getPicturePath();

            // Content type "1" selects the video layout, and any other value, null included,
            // selects the picture grid.
            if ("1".equals(contentType)){ //视频
                holder.rela_video.setVisibility(View.VISIBLE);
                holder.nineGridView.setVisibility(View.GONE);
                MyGlideUtils.setImagePic(context,picturePath,holder.img_video);

            }else {
                holder.rela_video.setVisibility(View.GONE);
                holder.nineGridView.setVisibility(View.VISIBLE);



                ArrayList<ImageInfo> imageInfo = new ArrayList<>();

                for (FriendsCircleListBean.DataBean.PageContentBean.FriendPictureListBean pictureList : pictureListBeans){
                    ImageInfo info = new ImageInfo();
                    String picturePath1 = pictureList.getPicturePath();

                    // Each picture's path is used as both the thumbnail and the full-size URL.
                    info.setThumbnailUrl(picturePath1);
                    info.setBigImageUrl(picturePath1);
                    imageInfo.add(info);
                }



                // 第一张图片的宽高比
                String divied = NumFormatUtil.divide2(bean.getPictureWidth(), bean.getPictureHeight());
                // The first picture's width is divided by its height and the string result is
                // parsed. For example, 800 by 600 gives a ratio near 1.33. A non-numeric string
                // makes parseFloat throw.
                float scale = Float.parseFloat(divied);


                // The ratio is applied only when the post has exactly one picture. With several
                // pictures it is computed but not used.
                if (imageInfo.size() == 1) {
                    holder.nineGridView.setSingleImageRatio(scale);
                }


                // A new grid adapter is set on every bind so that the grid shows this post's
                // pictures and not a recycled row's.
                holder.nineGridView.setAdapter(new MyNineGridViewAdapter(context, imageInfo));

            }
        }else {
            // When there are no pictures, neither media area is shown, whatever the content type.
            holder.rela_video.setVisibility(View.GONE);
            holder.nineGridView.setVisibility(View.GONE);
        }

        long createTime = pageContentBean.getCreateTime();
        // The creation time is formatted with a year, month and day pattern.
        holder.friendsTime.setText(TimeUtil.getTime(createTime,"yyyy年MM月dd日"));

        // Listeners are replaced on each bind, so a recycled row reports its current position
        // through the captured final parameter.
        holder.friendsSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onSendFriendsClick.sendFriends(parentPostion);
            }
        });

        // A tap on the video frame reports the row position to the grid-view callback.
        holder.rela_video.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onFriendsGridViewClick.lookFriendsGridViewItem(parentPostion);
            }
        });






        return convertView;
    }



    static
    class ViewHolder {
        @BindView(R.id.rela_video)
        FrameLayout rela_video;
        @BindView(R.id.img_video)
        ImageView img_video;
        @BindView(R.id.collapseActionView) //全文和收起的布局
        ExpandableTextView collapseActionView;
        @BindView(R.id.friends_time)
        TextView friendsTime;
        @BindView(R.id.friends_send)
        TextView friendsSend;
        @BindView(R.id.nineGrid)
        NineGridView nineGridView;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }



    }



//接口回调 -- 分享
    public interface OnSendFriendsClick{
        void sendFriends(int parentPostion);
    }

    /**
     * Receives the row position when that row's send view is tapped; it must be non-null by then.
     */
    public OnSendFriendsClick onSendFriendsClick;
    public void setOnSendFriendsClick(OnSendFriendsClick onSendFriendsClick){
        this.onSendFriendsClick = onSendFriendsClick;
    }




//接口回调 -- 查看图片
    public interface OnFriendsGridViewClick{
        void lookFriendsGridViewItem(int parentPostion);
    }

    /**
     * Receives the row position when a video cover is tapped; it must be set before any video row
     * is clicked.
     */
    public OnFriendsGridViewClick onFriendsGridViewClick;
    public void setOnFriendsGridViewClick(OnFriendsGridViewClick onFriendsGridViewClick){
        this.onFriendsGridViewClick = onFriendsGridViewClick;
    }

}
