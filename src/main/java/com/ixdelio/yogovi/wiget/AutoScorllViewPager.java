/*
 * Shows a horizontal carousel of images loaded from URL strings, with an optional row of indicator
 * dots along the bottom edge. setDataList stores the URLs and builds a fresh ViewPager plus dot
 * row. updateView then fills one ImageView per URL, rebuilds the dots and selects a page, so
 * setDataList must come first. Page selection and scroll-idle events post MSG_PAGE_CHANGED to the
 * handler. The handler records the page and marks its dot, and with auto scroll on it schedules
 * MSG_UPDATE_IMAGE to advance one page after 3000 ms, wrapping to the first page. onDestory drops
 * any pending messages.
 */
package com.ixdelio.yogovi.wiget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ixdelio.yogovi.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

/**
 * 自动滚动轮播
 */

public class AutoScorllViewPager extends FrameLayout {
    /**
     * Read from the AutoScroll attribute, default true. It is checked on every page change, so a
     * new value applies from the next change onward.
     */
    private boolean isAutoScroll;
    /**
     * Read from the DotVisible attribute, default true. initView only builds the dot row when this
     * is set, so change it before calling setDataList.
     */
    private boolean isShowDot;
    private LinearLayout mDotLayout;
    private Context mContext;
    private static final int CHANGE_ADS = 0;
    /**
     * The page index the handler works from. MSG_PAGE_CHANGED sets it to the shown page, and
     * MSG_UPDATE_IMAGE adds one and wraps it by the list size.
     */
    private int currentItem = 0;
    private ViewPager mViewPager;
    private MyPagerAdapter mPagerAdapter;
    /**
     * The same list object the adapter counts. Adding or trimming views in updateView changes the
     * page count once the adapter is notified.
     */
    private List<View> mViewList;
    private ViewPager.LayoutParams mImageParams;
    private LinearLayout.LayoutParams mDotParams;
    private FrameLayout.LayoutParams mViewPagerParams;
    private FrameLayout.LayoutParams mDotLayoutParams;
    private int mBofPosition;
    protected static final int MSG_UPDATE_IMAGE = 1;
    protected static final int MSG_KEEP_SILENT = 2;
    protected static final int MSG_BREAK_SILENT = 3;
    protected static final int MSG_PAGE_CHANGED = 4;
    static int currentPostion = 0;
    // 轮播间隔时间
    protected static final long MSG_DELAY = 3000;
    private List<String> mDataList;

    /**
     * The callback receives the index of the tapped image in the URL list.
     */
    public void setClick(ClickBack click) {
        mClickBack = click;
    }

    public interface ClickBack {
        void click(int position);
    }

    public AutoScorllViewPager(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    ClickBack mClickBack;

    /**
     * Only the XML constructors exist. Styled attributes are read once here, and the TypedArray is
     * recycled right after reading.
     */
    public AutoScorllViewPager(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        TypedArray array = this.mContext.obtainStyledAttributes(attrs,
                R.styleable.AutoScrollViewPager, defStyleAttr, 0);
        isAutoScroll = array.getBoolean(R.styleable.AutoScrollViewPager_AutoScroll, true);
        isShowDot = array.getBoolean(R.styleable.AutoScrollViewPager_DotVisible, true);
        array.recycle();

    }

    public void setIsAutoScroll(boolean isAutoScroll) {
        this.isAutoScroll = isAutoScroll;
    }

    public void setIsShowDot(boolean isShowDot) {
        this.isShowDot = isShowDot;
    }

    /**
     * initView adds a new ViewPager and dot row each time it runs, in place of the old ones, and no
     * images are loaded until updateView is called.
     */
    public void setDataList(List<String> list) {
        this.mDataList = list;
        // The first call has no pager yet. Later calls detach the old pager's listener before
        // removing all children, so the discarded pager stops posting page messages.
        if (mViewPager != null) {
            mViewPager.clearOnPageChangeListeners();
            removeAllViews();
        }
        initView();
    }


    /**
     * Builds the layout objects, an adapter over an empty view list and the pager. When dots are
     * on, it also builds a wrap-content dot row pinned bottom-center, whose height is the
     * activity_horizontal_margin dimension.
     */
    private void initView() {
        mViewList = new ArrayList<>();
        mImageParams = new ViewPager.LayoutParams();
        mImageParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        mImageParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        int dotLayoutMarginLeft = mContext.getResources().getDimensionPixelSize(R.dimen.activity_horizontal_margin);
        mDotParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup
                .LayoutParams.WRAP_CONTENT);
        // Each dot has a 5 px margin on both sides, so neighbouring dots end up 10 px apart.
        mDotParams.setMargins(5, 0, 5, 0);
        mViewPagerParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        mPagerAdapter = new MyPagerAdapter(mViewList);
        mViewPager = new ViewPager(mContext);
        mViewPager.setLayoutParams(mViewPagerParams);
        mViewPager.setAdapter(mPagerAdapter);
        // This listener feeds page events into the handler, which drives both dot highlighting and
        // the auto advance.
        mViewPager.addOnPageChangeListener(new MyPagerOnScrollChangeListener());
        addView(mViewPager);
        if (isShowDot) {
            int height = mContext.getResources().getDimensionPixelOffset(R.dimen
                    .activity_horizontal_margin);
            mDotLayoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams
                    .WRAP_CONTENT, height);
            mDotLayoutParams.gravity = Gravity.BOTTOM | Gravity.CENTER;
            mDotLayout = new LinearLayout(mContext);
            mDotLayout.setLayoutParams(mDotLayoutParams);
            mDotLayout.setOrientation(LinearLayout.HORIZONTAL);
            mDotLayout.setGravity(Gravity.CENTER);
            addView(mDotLayout);
        }
    }

    /**
     * 更新所有view内容
     *
     * @param position
     */
    public void updateView(final int position) {
        if (mDotLayout != null) {
            mDotLayout.removeAllViews();
        }
        // The mViewList check makes this a no-op before the first setDataList. After that,
        // mDataList must be non-null because its size is read directly.
        if (mViewList != null) {
            int length = mDataList.size();
            int viewLength = mViewList.size();
            for (int i = 0; i < length; i++) {
                final int pageIndex = i;
                String imgUrl = mDataList.get(i);
                ImageView view;
                // Existing views are reused by index and only missing ones are created. For
                // example, 2 views and 4 URLs reuse two views and add two.
                if (i < viewLength) {
                    view = (ImageView) mViewList.get(i);
                } else {
                    view = new ImageView(mContext);
                    view.setLayoutParams(mImageParams);
                    mViewList.add(view);
                }
                view.setScaleType(ImageView.ScaleType.CENTER_CROP);
                // pageIndex is a final copy, so each listener reports its own position rather than
                // the loop variable.
                view.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mClickBack != null) {
                            mClickBack.click(pageIndex);
                        }
                    }
                });
                // A failed load shows default_pic. RGB_565 decodes at 2 bytes per pixel instead of
                // the 4 used by ARGB_8888, halving bitmap memory.
                Picasso.with(mContext)
                        .load(imgUrl)
                        .error(R.mipmap.default_pic)
                        .config(Bitmap.Config.RGB_565)
                        .into(view);
                if (isShowDot) {
                    ImageView dot = new ImageView(mContext);
                    dot.setImageResource(R.drawable.image_select);
                    dot.setLayoutParams(mDotParams);
                    // Only the first dot starts selected. Later page changes reset the selection
                    // through MSG_PAGE_CHANGED.
                    if (i == 0) {
                        dot.setSelected(true);
                    }
                    mDotLayout.addView(dot);
                }
            }
            // Drops views beyond the URL count, starting from the end. With 5 views and 3 URLs,
            // indexes 4 and 3 are removed.
            for (int i = mViewList.size() - 1; i >= length; i--) {
                mViewList.remove(i);
            }
            // Because getItemPosition returns POSITION_NONE, this makes the pager destroy and
            // re-add every page, so reused views show their new images.
            mPagerAdapter.notifyDataSetChanged();
            setCurrentItem(position);
        }
    }

    public void setCurrentItem(int position) {
        mViewPager.setCurrentItem(position);
    }

    public int getCurrentItem(){
        return  mViewPager.getCurrentItem();
    }


    /**
     * Clears every pending advance and page message, then drops the handler, so no delayed
     * MSG_UPDATE_IMAGE fires after the owner is finished.
     */
    public void onDestory() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    private class MyPagerOnScrollChangeListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // Pending page and advance messages are removed first, so a stale delayed advance does
            // not fire on top of the one the new page message schedules.
            handler.removeMessages(MSG_PAGE_CHANGED);
            handler.removeMessages(MSG_UPDATE_IMAGE);
            handler.sendMessage(Message.obtain(handler, MSG_PAGE_CHANGED, position, 0));

        }

        @Override
        public void onPageScrollStateChanged(int state) {
            switch (state) {
                // While the user drags, pending flips are removed so the timer does not turn the
                // page under the finger.
                case ViewPager.SCROLL_STATE_DRAGGING:// 手势滑动
                    handler.removeMessages(MSG_UPDATE_IMAGE);
                    handler.removeMessages(MSG_PAGE_CHANGED);
                    break;
                case ViewPager.SCROLL_STATE_SETTLING:// 惯性滑动
                    break;

                case ViewPager.SCROLL_STATE_IDLE:// 完成动作，界面滚动
                    // When scrolling stops, the recorded page is posted again, taken modulo the
                    // list size to stay in range. This restarts the delayed advance after a drag.
                    handler.removeMessages(MSG_PAGE_CHANGED);
                    handler.removeMessages(MSG_UPDATE_IMAGE);
                    handler.sendMessage(Message.obtain(handler, MSG_PAGE_CHANGED, currentItem%mDataList.size() , 0));

                    break;
            }
        }
    }

    /**
     * Serves the prebuilt image views directly. Each page object is the view itself, which is why
     * isViewFromObject compares by identity.
     */
    private class MyPagerAdapter extends PagerAdapter {
        private List<View> viewList;

        public MyPagerAdapter(List<View> viewList) {
            this.viewList = viewList;
        }

        @Override
        public int getCount() {
            return viewList.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        /**
         * Reporting every item as gone makes notifyDataSetChanged rebuild all pages instead of
         * keeping the old positions.
         */
        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {

            View view = viewList.get(position);

            container.addView(view);

            return view;

        }

    }

    /**
     * Built with the no-argument constructor, so it runs on the looper of the thread that created
     * the view.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_UPDATE_IMAGE:
                    if (mDataList == null || mDataList.size() == 0) {
                        return;
                    }
                    // With 3 URLs and currentItem 2, the counter becomes 3 and the pager moves to
                    // 3 % 3 = 0, wrapping to the first image. The page change that follows then
                    // resets currentItem to 0.
                    currentItem++;
                    mViewPager.setCurrentItem(currentItem % mDataList.size());
                    break;

                case MSG_KEEP_SILENT:
                    // 只要不发送消息就暂停了
                    break;

                // Falls through into MSG_PAGE_CHANGED, so whoever sends this message must put the
                // page index in arg1.
                case MSG_BREAK_SILENT:
                    handler.sendEmptyMessageDelayed(MSG_UPDATE_IMAGE, MSG_DELAY);
                    // 继续执行页面切换的处理

                case MSG_PAGE_CHANGED:
                    // 记录当前的页号，避免播放的时候页面显示不正确。
                    currentItem = msg.arg1;
                    // Relies on the dot row holding one dot per URL, as updateView builds it.
                    // After the loop, only the dot at currentItem is selected.
                    if (isShowDot) {
                        View view = mDotLayout.getChildAt(currentItem);
                        view.setSelected(true);
                        if (mDataList != null && mDataList.size() > 0) {
                            for (int i = 0; i <mDataList.size(); i++) {
                                if (currentItem == i) {
                                    View befView = mDotLayout.getChildAt(i);
                                    befView.setSelected(true);
                                } else {
                                    mDotLayout.getChildAt(i).setSelected(false);
                                }
                            }
                        }
                    }
                    // When auto scroll is on, every page change schedules the next advance, which
                    // keeps the carousel moving every 3000 ms.
                    if (isAutoScroll) {
                        handler.sendEmptyMessageDelayed(MSG_UPDATE_IMAGE, MSG_DELAY);
                    }
                    break;
            }
        }
    };
}
