/*
 * Lists saved bank cards, showing each card's bank name and its number split into groups of four,
 * with a delete icon on each row. Tapping delete passes the row's card code to a BandCardCallBack
 * registered through setClick. If no callback is registered, taps do nothing.
 */
package com.ixdelio.yogovi.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.model.BankCardBean;
import com.ixdelio.yogovi.util.TextUtil;

import java.util.List;

public class BandCardAdapter extends BaseAdapter{
    List<BankCardBean> dataList;
    BandCardCallBack mBandCardCallBack;
    public void setClick(BandCardCallBack callBack) {
        mBandCardCallBack = callBack;
    }

    public BandCardAdapter(List<BankCardBean> list) {
        dataList = list;
    }

    @Override
    public int getCount() {
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        BandCardViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.bandcard_item, null);
            viewHolder = new BandCardViewHolder();
            viewHolder.mImagView = (ImageView) convertView.findViewById(R.id.bandcard_item_image);
            viewHolder.mTextViewBand = (TextView) convertView.findViewById(R.id.bandcard_itme_band);
            viewHolder.mTextViewCard = (TextView) convertView.findViewById(R.id.bandcard_itme_card);
            viewHolder.mImageViewDelete = (ImageView) convertView.findViewById(R.id.brand_item_delete);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (BandCardViewHolder) convertView.getTag();
        }
        BankCardBean bankCardBean = dataList.get(position);
        viewHolder.mTextViewBand.setText(TextUtil.IsEmptyAndGetStr(bankCardBean.getBankName()));
        final String cardNo = bankCardBean.getCardNo();
        StringBuffer stringBuffer = new StringBuffer();
        if(!TextUtil.IsEmpty(cardNo)){
            // A space follows every fourth digit. So "12345678" becomes "1234 5678 ", with a
            // trailing space whenever the length is a multiple of four, and "123456" becomes "1234
            // 56".
            for (int i = 0; i < cardNo.length();i++){
                if((i+1)!=0&&(i+1)%4==0){
                    stringBuffer.append(cardNo.charAt(i)+" ");
                }
                else {
                    stringBuffer.append(cardNo.charAt(i));
                }

            }
            viewHolder.mTextViewCard.setText(stringBuffer.toString());
        }else{
            viewHolder.mTextViewCard.setText("");
        }

        // A fresh listener is attached on every bind so a recycled row's delete button reports the
        // card now shown, not the one the row was first built for.
        viewHolder.mImageViewDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback field is read at click time, so a callback registered after the
                // list is shown still takes effect.
                if(mBandCardCallBack!=null){
                    mBandCardCallBack.deleteCard(bankCardBean.getCardCode());
                }
            }
        });
        return convertView;
    }

    /**
     * Receives the card code of the row whose delete icon was tapped.
     */
    public interface BandCardCallBack{
        void deleteCard(String cardCode);
    }

    /*
    * viewholder
    * */
    public class BandCardViewHolder {
        ImageView mImagView;
        TextView mTextViewBand;
        TextView mTextViewCard;
        ImageView mImageViewDelete;

    }
}
