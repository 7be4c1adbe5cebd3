/*
 * Serves as a reusable row holder for adapter getView code. get either inflates a new row or
 * recovers the holder stored in a recycled row's tag. Each holder keeps its row view plus a
 * SparseArray cache of child views keyed by id, so findViewById runs at most once per id while the
 * lookup succeeds. The setters fetch a child through that cache, change it, and return the holder
 * so calls can be chained.
 */
package com.ixdelio.yogovi.common;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextWatcher;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.util.TextUtil;

public class CommonViewHolder {
    private SparseArray<View> mViews;//存放集合
    private int mPosition;//恰当position
    /**
     * The inflated row root. Every child lookup searches under it, and it carries this holder as
     * its tag.
     */
    private View mConvertView;
    private Context mContext;

    public CommonViewHolder(Context context, int layoutId, int position) {
        this.mPosition = position;
        this.mContext = context;
        mViews = new SparseArray<>();
        // No parent is passed to inflate, so the layout is built detached. Setting the tag here is
        // what lets get recover this holder when the row is recycled.
        mConvertView = LayoutInflater.from(context).inflate(layoutId, null);
        mConvertView.setTag(this);
    }

    /**
     * 拿到ViewHolder
     *
     * @param context     上下文
     * @param convertView 复用的View
     * @param layoutId    类似于getView里面的resId
     * @param position    位置
     * @return 返回一个ViewHolder
     */
    public static CommonViewHolder get(Context context, View convertView, int layoutId, int position) {

        // A null convertView means there is no recycled row, so a fresh layout is inflated for
        // this position.
        if (convertView == null) {
            return new CommonViewHolder(context, layoutId, position);
        }
        // Assumes every recycled row came from this class, because the tag is cast straight to
        // CommonViewHolder. Only the position is refreshed; the cached child views stay valid
        // because the layout is the same.
        CommonViewHolder holder = (CommonViewHolder) convertView.getTag();
        holder.mPosition = position;
        return holder;
    }

    /**
     * 返回最恰当的view
     *
     * @return
     */
    public View getConvertView() {
        return mConvertView;
    }

    /**
     * 获取view,缓存中没有则查找并缓存
     *
     * @param viewId
     * @param <T>
     * @return
     */
    public <T extends View> T getView(int viewId) {
        View view = mViews.get(viewId);
        // A null result is stored too, but SparseArray.get returns null for it, so a missing id is
        // searched again on every call.
        if (view == null) {
            view = mConvertView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        // Unchecked cast: T is inferred from the caller's assignment, so asking for the wrong view
        // type fails with ClassCastException where the result is used.
        return (T) view;
    }

    /**
     * 设置文本
     *
     * @param viewId
     * @param text
     * @return
     */
    public CommonViewHolder setText(int viewId, String text) {
        TextView textView = this.getView(viewId);
        textView.setText(TextUtil.IsEmptyAndGetStr(text));//对文本进行一次筛选,避免空指针报错
        return this;
    }

    /**
     * 给imageview设置资源
     *
     * @param viewId
     * @param resId
     * @return
     */
    public CommonViewHolder setImageResource(int viewId, int resId) {
        ImageView view = this.getView(viewId);
        view.setImageResource(resId);
        return this;
    }

    /**
     * 给imageview设置Bitmap
     *
     * @param viewId
     * @param bitmap
     * @return
     */
    public CommonViewHolder setImageBitmap(int viewId, Bitmap bitmap) {
        ImageView view = this.getView(viewId);
        view.setImageBitmap(bitmap);
        return this;
    }

    /**
     * 设置TextView的背景颜色
     *
     * @param viewId
     * @param color
     * @return
     */
    public CommonViewHolder setTextBackgroundColor(int viewId, int color) {

        // Repeats getView's cache-then-find lookup inline. Here the cast to TextView happens at
        // once, so a non-TextView id fails inside this method.
        TextView view = (TextView) mViews.get(viewId);
        if (view == null) {

            view = (TextView) mConvertView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        view.setBackgroundColor(color);
        return this;
    }

    /**
     * 设置EditText内容改变监听
     *
     * @param viewId
     * @param textWatcher
     * @return
     */
    public CommonViewHolder setEtInputListener(int viewId, TextWatcher textWatcher) {

        EditText view = (EditText) mViews.get(viewId);
        if (view == null) {

            view = (EditText) mConvertView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        view.addTextChangedListener(textWatcher);
        return this;
    }

    /**
     * 设置edittext状态(可编辑,不可编辑)
     *
     * @param viewId
     * @param isEdit
     * @return
     */
    public CommonViewHolder setEdittextEditStatus(int viewId, boolean isEdit) {

        EditText view = (EditText) mViews.get(viewId);
        if (view == null) {

            view = (EditText) mConvertView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        // Both flags are set together so a non-editable field can neither take focus nor accept
        // input, and setting both back to true restores it.
        view.setFocusable(isEdit);
        view.setEnabled(isEdit);
        return this;
    }

    /**
     * 设置TextView的背景资源
     *
     * @param viewId
     * @param resId
     * @return
     */
    public CommonViewHolder setTextBackgroundResource(int viewId, int resId) {

        TextView view = (TextView) mViews.get(viewId);
        if (view == null) {

            view = (TextView) mConvertView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        view.setBackgroundResource(resId);
        return this;
    }

    /**
     * 设置TextView的Text颜色
     *
     * @param viewId
     * @param color
     * @return
     */
    public CommonViewHolder setTextColor(int viewId, int color) {

        TextView view = (TextView) mViews.get(viewId);
        if (view == null) {

            view = (TextView) mConvertView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        view.setTextColor(color);
        return this;
    }

    /**
     * 设置view是否显示..
     *
     * @param viewId
     * @param visibility
     * @return
     */
    public CommonViewHolder setViewVisible(int viewId, int visibility) {
        View view = mViews.get(viewId);
        if (view == null) {

            view = mConvertView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        view.setVisibility(visibility);
        return this;
    }

    /**
     * 设置圆角图片
     *
     * @param viewId
     * @param url
     * @return
     */
    public CommonViewHolder setImageResource(int viewId, String url) {

        ImageView view = (ImageView) mViews.get(viewId);
        if (view == null) {

            view = (ImageView) mConvertView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        // Loads the image with 6-pixel rounded corners, decoded at 300 by 300, with default_pic
        // shown when loading fails.
        RequestOptions requestOptions = RequestOptions.bitmapTransform(new RoundedCorners(6))
                .override(300, 300)
                .error(R.mipmap.default_pic);
        requestOptions.dontAnimate();
        // Glide ties the request to mContext, the context the holder was built with, not to the
        // view's own context.
        Glide.with(mContext).load(url).apply(requestOptions).into(view);
        return this;
    }


    /**
     * 设置按钮的clickListener
     *
     * @param viewId
     * @param clickListener
     * @return
     */
    public CommonViewHolder setOnClickListener(int viewId, View.OnClickListener clickListener) {

        View clickView = mViews.get(viewId);
        if (clickView == null) {

            clickView = mConvertView.findViewById(viewId);
            mViews.put(viewId, clickView);
        }
        // A click listener replaces the previous one, so rebinding a recycled row does not stack
        // listeners. setEtInputListener, by contrast, adds a new TextWatcher on every call.
        clickView.setOnClickListener(clickListener);
        return this;
    }

    /**
     * 这个getPosition 是方便Api,方便在点击的时候取我们的状态
     *
     * @return
     */
    public int getPosition() {
        // Returns the position from the most recent get call, so click handlers read the row's
        // current binding rather than the one it had when first inflated.
        return mPosition;
    }
}
