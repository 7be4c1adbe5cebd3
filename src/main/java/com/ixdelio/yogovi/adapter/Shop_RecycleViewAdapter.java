/*
 * Shows eight shop_item rows, each holding a nested RecyclerView that gets its own
 * ShopLIstAdapter. Every row therefore lists three shop_buy_item entries. The context passed in is
 * handed on to the nested adapters and layout managers.
 */
package com.ixdelio.yogovi.adapter;

import android.content.Context;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixdelio.yogovi.R;

public class Shop_RecycleViewAdapter extends RecyclerView.Adapter<Shop_RecycleViewAdapter.ShopViewHolder> {
    private Context mContext;
    public Shop_RecycleViewAdapter(Context context){
        mContext=context;
    }
    @Override
    public ShopViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.shop_item,null);
        return new ShopViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ShopViewHolder holder, int position) {
        // A new nested adapter and a new layout manager are created on every bind, including for
        // recycled rows, and they replace whatever the nested list had before. The layout manager
        // is vertical with reverseLayout set to true, so nested rows are laid out from the bottom
        // up.
        ShopLIstAdapter adapter = new ShopLIstAdapter(mContext);
        holder.mRecyclerView.setAdapter(adapter);
        holder.mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, true));
    }

    @Override
    public int getItemCount() {
        // The count is fixed at eight rows and is independent of any data.
        return 8;
    }
    public class ShopViewHolder extends RecyclerView.ViewHolder{
        private RecyclerView mRecyclerView;
        public ShopViewHolder(View itemView) {
            super(itemView);
            mRecyclerView= (RecyclerView) itemView.findViewById(R.id.shop_item_productlist);
        }
    }
}
