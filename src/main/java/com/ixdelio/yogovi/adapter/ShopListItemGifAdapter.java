/*
 * Provides three rows of the shop_item_list_gift layout to a RecyclerView. Binding leaves each row
 * exactly as it was inflated.
 */
package com.ixdelio.yogovi.adapter;

import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixdelio.yogovi.R;

public class ShopListItemGifAdapter extends RecyclerView.Adapter<ShopListItemGifAdapter.ShopGiftViewHolder>{
    @Override
    public ShopGiftViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.shop_item_list_gift,null);
        return new ShopGiftViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ShopGiftViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        // The count is fixed at three, and this adapter holds no data to count.
        return 3;
    }
    /**
     * Holds only the item view, and no child views are cached.
     */
    public class ShopGiftViewHolder extends RecyclerView.ViewHolder{

        public ShopGiftViewHolder(View itemView) {
            super(itemView);
        }
    }
}
