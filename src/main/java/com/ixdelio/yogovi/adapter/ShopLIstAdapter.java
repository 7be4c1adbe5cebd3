/*
 * Supplies a constant three rows of the shop_buy_item layout to a RecyclerView and binds no data
 * to them. Each holder keeps a reference to the row's nested gift RecyclerView, which this adapter
 * leaves without an adapter or layout manager.
 */
package com.ixdelio.yogovi.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixdelio.yogovi.R;

public class ShopLIstAdapter extends RecyclerView.Adapter<ShopLIstAdapter.ShopListViewHolder> {
    private Context mContext;
    public ShopLIstAdapter(Context context){
        mContext=context;
    }
    @Override
    public ShopListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.shop_buy_item,null);
        return new ShopListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ShopListViewHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        // The row count is constant and does not depend on any data.
        return 3;
    }

    public class ShopListViewHolder extends RecyclerView.ViewHolder{
        RecyclerView mRecyclerView;

        public ShopListViewHolder(View itemView) {
            super(itemView);
            mRecyclerView= (RecyclerView) itemView.findViewById(R.id.shop_list_item_gift_list);
        }
    }
}
