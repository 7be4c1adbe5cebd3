/*
 * Lists the goods of an order as rows where the user types a comment and manages photos for each
 * item. getView fills a row from its sub-order bean. It restores typed text from editTextMap, or
 * else from textCommentList, and gives the row its own GridViewImgAdapter built from photoMap.
 * Text edits and the photo add, delete and view actions are passed to four optional listeners,
 * with the row position where known. Both photoMap and textCommentList must be set before rows are
 * drawn, since getView reads them without null checks.
 */
package com.ixdelio.yogovi.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.model.OrderDetailNewBean;
import com.ixdelio.yogovi.util.MyGlideUtils;
import com.ixdelio.yogovi.util.TextUtil;
import com.ixdelio.yogovi.wiget.MyEditText;
import com.ixdelio.yogovi.wiget.NoScrollGridView;

import java.util.HashMap;
import java.util.List;

public class PingJiaListGoAdapter extends BaseAdapter {
    Context context;
    List<OrderDetailNewBean.DataBean.SubOrdersBean> subOrdersBeanList;
    /**
     * Photo URL lists keyed by row position; each row's grid adapter is built from the list stored
     * under its position.
     */
    HashMap<Integer, List<String>> photoMap;
    /**
     * Preset comment texts indexed by row position, used only for rows with no entry in
     * editTextMap.
     */
    List<String> textCommentList;
    /**
     * Text typed per row position, written by each row's watcher; it outlives view recycling, so a
     * row scrolled back into view shows what was typed.
     */
    HashMap<Integer, String> editTextMap = new HashMap<>();


    public PingJiaListGoAdapter(Context context, List<OrderDetailNewBean.DataBean.SubOrdersBean> subOrdersBeanList) {
        this.context = context;
        this.subOrdersBeanList = subOrdersBeanList;
    }

    public List<String> getTextCommentList() {
        return textCommentList;
    }

    public void setTextCommentList(List<String> textCommentList) {
        this.textCommentList = textCommentList;
    }

    public HashMap<Integer, List<String>> getPhotoMap() {
        return photoMap;
    }

    public void setPhotoMap(HashMap<Integer, List<String>> photoMap) {
        this.photoMap = photoMap;
    }

    @Override
    public int getCount() {
        return subOrdersBeanList == null ? 0 : subOrdersBeanList.size();
    }

    @Override
    public Object getItem(int position) {
        return subOrdersBeanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A row is inflated only when no recycled view is given; otherwise the holder kept in the
        // view tag is reused.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pingjiago, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        OrderDetailNewBean.DataBean.SubOrdersBean subOrdersItem = subOrdersBeanList.get(position);
        //商品图片
        String goodsPicture = subOrdersItem.getGoodsPicture();
        MyGlideUtils.setImagePic(context, goodsPicture, viewHolder.pingjiaImg);
        //商品的名称
        String goodsName = subOrdersItem.getGoodsName();
        viewHolder.pingjiaName.setText(goodsName);
        //数量/规格字样
        int goodsNum = subOrdersItem.getGoodsNum();
        String specification = subOrdersItem.getSpecification();
        // For example, with goodsNum 2 and no specification the label reads 数量:2; with a
        // specification, the spec text follows after a separator.
        if (TextUtil.myIsEmpty(specification)) {
            viewHolder.pingjiaNumAndSplc.setText("数量:" + goodsNum);
        } else {
            viewHolder.pingjiaNumAndSplc.setText("数量:" + goodsNum + "；" + " 规格:" + specification);
        }
        //评价的编辑框
        viewHolder.pingjiaEditText.setTag(position);//保存位置
        // The old watcher must be detached first; otherwise a recycled row would keep watchers
        // that write text under earlier positions.
        viewHolder.pingjiaEditText.removeTextChangedListener(viewHolder.textWatcher);
        viewHolder.textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The position is read from the tag when the text changes, so the text is filed
                // under the row the view shows at that moment.
                int returnPosition = (int) viewHolder.pingjiaEditText.getTag();
                editTextMap.put(returnPosition, s.toString());//把其保存起来
                //控制评价图标
                if (s.length() > 0) {
                    viewHolder.imageIcon.setVisibility(View.GONE);
                } else {
                    viewHolder.imageIcon.setVisibility(View.VISIBLE);
                }
                //回调接口
                if (onItemEditListener != null) {
                    onItemEditListener.onClick(returnPosition, s.toString());
                }
            }
        };
        viewHolder.pingjiaEditText.addTextChangedListener(viewHolder.textWatcher);
        // The new watcher is already attached, so each setText below fires it: the restored or
        // preset text is stored in editTextMap and reported to onItemEditListener.
        if (editTextMap.get(position)!=null) {
            String strDetail = editTextMap.get(position);
            viewHolder.pingjiaEditText.setText(strDetail);
            viewHolder.pingjiaEditText.setSelection(strDetail.length());
        } else {
            // An empty textCommentList leaves the box blank; a non-empty one must have an entry at
            // this position.
            if (textCommentList.size() > 0) {
                String str = textCommentList.get(position);
                String commentText = TextUtil.IsEmptyAndGetStr(str);
                viewHolder.pingjiaEditText.setText(commentText);
            } else {
                viewHolder.pingjiaEditText.setText("");
            }
        }
        //图片网格适配器
        List<String> picList = photoMap.get(position);
        // A new grid adapter is made on each getView call, so the grid always shows this row's
        // current photoMap entry.
        GridViewImgAdapter gridViewImgAdapter = new GridViewImgAdapter(context, picList);
        viewHolder.pingjiaGridview.setAdapter(gridViewImgAdapter);
        gridViewImgAdapter.setOnDelDetailListener(new GridViewImgAdapter.OnDelDetailListener() {
            @Override
            public void delDetail(int pos) {
                if (onItemNoGridViewDelListener != null) {
                    // Passes the row position from this getView call together with the index of
                    // the tapped grid cell.
                    onItemNoGridViewDelListener.onGridDelClick(position, pos);
                }
            }
        });
        gridViewImgAdapter.setOnGridItemAddListener(new GridViewImgAdapter.OnGridItemAddListener() {
            @Override
            public void toAdd(int pos) {
                if (onItemNoGridViewAddListener != null) {
                    onItemNoGridViewAddListener.onGridAddClick(position, pos);
                }
            }
        });
        gridViewImgAdapter.setOnGridItemtoSeeListener(new GridViewImgAdapter.OnGridItemtoSeeListener() {
            @Override
            public void toSeeDetail(int pos, List<String> list) {
                if (onItemNoGridViewtoSeeListener != null) {
                    // Unlike the add and delete callbacks, this one forwards only the grid cell
                    // index and list, with no row position.
                    onItemNoGridViewtoSeeListener.toSee(pos, list);
                }
            }
        });
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.pingjia_Img)
        ImageView pingjiaImg;
        @BindView(R.id.pingjia_Name)
        TextView pingjiaName;
        @BindView(R.id.pingjia_NumAndSplc)
        TextView pingjiaNumAndSplc;
        @BindView(R.id.image_icon)
        ImageView imageIcon;
        @BindView(R.id.pingjia_editText)
        MyEditText pingjiaEditText;
        @BindView(R.id.pingjia_gridview)
        NoScrollGridView pingjiaGridview;
        /**
         * Watcher now attached to this holder's edit box, kept so getView can detach it before
         * attaching the next one.
         */
        TextWatcher textWatcher;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    //点击编辑框的接口
    public interface OnItemEditListener {
        void onClick(int returnPosition, String editString);
    }

    public void setOnItemEditListener(OnItemEditListener onItemEditListener) {
        this.onItemEditListener = onItemEditListener;
    }

    /**
     * When null, edits are still saved in editTextMap but not reported.
     */
    public OnItemEditListener onItemEditListener;

    //点击VIEW里的GridView的x号接口
    public interface OnItemNoGridViewDelListener {
        void onGridDelClick(int redPo, int delPo);
    }

    public void setOnItemNoGridViewDelListener(OnItemNoGridViewDelListener onItemNoGridViewDelListener) {
        this.onItemNoGridViewDelListener = onItemNoGridViewDelListener;
    }

    /**
     * Receives the row position and the index of the grid cell whose delete mark was tapped.
     */
    public OnItemNoGridViewDelListener onItemNoGridViewDelListener;


    //点击加号的接口
    public interface OnItemNoGridViewAddListener {
        void onGridAddClick(int returnPosi, int gridPo);
    }

    public void setOnItemNoGridViewAddListener(OnItemNoGridViewAddListener gridViewAddListener) {
        this.onItemNoGridViewAddListener = gridViewAddListener;
    }

    public OnItemNoGridViewAddListener onItemNoGridViewAddListener;

    //查看图片的接口
    public interface OnItemNoGridViewtoSeeListener {
        void toSee(int returnPosi, List<String> list);
    }

    public void setOnItemNoGridViewtoSeeListener(OnItemNoGridViewtoSeeListener gridViewtoSeeListener) {
        this.onItemNoGridViewtoSeeListener = gridViewtoSeeListener;
    }

    /**
     * Receives the grid cell index and photo list supplied by the grid adapter.
     */
    public OnItemNoGridViewtoSeeListener onItemNoGridViewtoSeeListener;


}
