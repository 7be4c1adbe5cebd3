/*
 * Custom LinearLayout that shows an optional title above a four-column grid of MyIconBean items in
 * a RecyclerView. The layout manager refuses vertical scrolling and nested scrolling is off, so
 * the grid does not scroll on its own. setListIcon must run before update, updateInsertList or
 * updateRemoveList, because it creates the adapter they notify. Those methods also expect the
 * caller to have changed the same list object first. Item clicks travel from the adapter's
 * ItemClick to the OnItemClickLinster set with setItemClick.
 */
package com.ixdelio.yogovi.wiget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.adapter.MyFragmentRecycleAdapter;
import com.ixdelio.yogovi.model.MyIconBean;
import com.ixdelio.yogovi.util.TextUtil;

import java.util.List;

public class GridRecyView extends LinearLayout {
    private TextView mTextViewTitle;
    private View mView;
    private Context context;
    private List<MyIconBean> myIconBeanList;
    private RecyclerView mGridView;
    private MyFragmentRecycleAdapter mMyFragmentRecycleAdapter;
    /**
     * Read when a click happens, so it may be set before or after setListIcon.
     */
    OnItemClickLinster mOnItemClickLinster;

    public void setItemClick(OnItemClickLinster mOnItemClickLinster) {
        this.mOnItemClickLinster = mOnItemClickLinster;
    }

    public GridRecyView(Context context) {
        super(context);
        this.context = context;
        init(context);

    }

    public GridRecyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init(context);
    }

    public GridRecyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init(context);
    }

    public void init(Context context) {
        mView = LayoutInflater.from(context).inflate(R.layout.my_fragment_item, this);
        mTextViewTitle = mView.findViewById(R.id.grid_recy_title);
        mGridView = mView.findViewById(R.id.grid_recy_Recy);
        // Four columns; returning false from canScrollVertically keeps the grid from scrolling on
        // its own.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 4) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mGridView.setLayoutManager(gridLayoutManager);
        mGridView.setNestedScrollingEnabled(false);
    }

    public void setTitleText(String text) {
        // Text that TextUtil.myIsEmpty treats as empty hides the title instead of showing a blank
        // line.
        if (TextUtil.myIsEmpty(text)) {
            mTextViewTitle.setVisibility(GONE);
        }else {
            mTextViewTitle.setVisibility(VISIBLE);
            mTextViewTitle.setText(text);
        }
    }

    /**
     * Builds a new adapter each call and keeps the caller's list reference, which the update
     * methods use for the item count.
     */
    public void setListIcon(List<MyIconBean> iconList) {
        this.myIconBeanList = iconList;
        mMyFragmentRecycleAdapter = new MyFragmentRecycleAdapter(context, myIconBeanList);
        mMyFragmentRecycleAdapter.setItemClic(new MyFragmentRecycleAdapter.ItemClick() {
            @Override
            public void itemClick(String title) {
                if (mOnItemClickLinster != null) {
                    mOnItemClickLinster.click(title);
                }
            }
        });
        mGridView.setAdapter(mMyFragmentRecycleAdapter);
    }

    public void update(){
        mMyFragmentRecycleAdapter.notifyDataSetChanged();
    }
    /**
     * Expects the item to be in the list already at position p. The range change re-binds the
     * items whose positions moved, e.g. inserting at 2 into a list now of 6 refreshes positions 2
     * to 5.
     */
    public void updateInsertList(int p){
        mMyFragmentRecycleAdapter.notifyItemInserted(p);
        if (p != myIconBeanList.size()){ // 如果插入的是最后一个，忽略
            //插入位置之后的数据也需要通知改变
            mMyFragmentRecycleAdapter.notifyItemRangeChanged (p, myIconBeanList.size() - p);
        }
    }

    /**
     * Expects the item to be removed already, so size is the new count. For example, removing at 1
     * from a list now of 4 refreshes positions 1 to 3.
     */
    public void updateRemoveList(int p){
        mMyFragmentRecycleAdapter.notifyItemRemoved(p);
        if (p != myIconBeanList.size()){ // 如果移除的是最后一个，忽略
            //由于移除了数据集合，因此也需要通知保留的数据集合的改变
            mMyFragmentRecycleAdapter.notifyItemRangeChanged (p, myIconBeanList.size() - p);
        }
    }
    public void setTitleGone(){
        mTextViewTitle.setVisibility(GONE);
    }
    public interface OnItemClickLinster {
        void click(String title);
    }
}
