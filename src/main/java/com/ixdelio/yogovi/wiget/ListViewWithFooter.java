/*
 * Wraps a ListView and a footer TextView, both inflated from one layout into this LinearLayout. A
 * caller attaches a BaseAdapter, then adds batches with notifyAdapter or empties the list with
 * clearData. Both change the internal list mList and ask the adapter to refresh, and noMoreData
 * toggles the footer.
 */
package com.ixdelio.yogovi.wiget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.ixdelio.yogovi.R;

import java.util.ArrayList;
import java.util.List;

public class ListViewWithFooter extends LinearLayout {

    ListView mListView;
    TextView mTextFooter;
    /**
     * Raw list created empty in init; notifyAdapter fills it and clearData empties it.
     */
    List mList;
    BaseAdapter mAdapter;
    View mView;

    public ListViewWithFooter(Context context) {
        super(context);
        init(context);
    }

    public ListViewWithFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ListViewWithFooter(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context){
        // Passing this as the root attaches the inflated layout as a child, so the returned view
        // is this layout itself and findViewById searches the new children.
        mView= LayoutInflater.from(context).inflate(R.layout.listview_with_footer,this);
        mListView = (ListView) mView.findViewById(R.id.listview_with_footer_view);
        mTextFooter = (TextView) mView.findViewById(R.id.listview_with_footer_footer);
        mList=new ArrayList();
    }

    /**
     * Keeps the adapter so that later data calls can notify it.
     */
    public void setAdapter(BaseAdapter adapter){
        mAdapter=adapter;
        mListView.setAdapter(adapter);
    }
    /**
     * Appends the given items to mList; if setAdapter has not been called yet, no refresh is
     * requested.
     */
    public void notifyAdapter(ArrayList list){
        mList.addAll(list);
        if (mAdapter != null)
            mAdapter.notifyDataSetChanged();
    }

    public void clearData(){
        mList.clear();
        if (mAdapter != null)
            mAdapter.notifyDataSetChanged();

    }

    /**
     * GONE hides the footer and also removes its space from the layout, unlike INVISIBLE.
     */
    public void noMoreData(boolean isShow){
        if(isShow){
            mTextFooter.setVisibility(View.VISIBLE);
        }else{
            mTextFooter.setVisibility(View.GONE);
        }
    }
}
