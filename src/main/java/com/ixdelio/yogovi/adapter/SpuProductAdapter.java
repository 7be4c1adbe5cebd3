/*
 * Lists product specification groups, one row per group, showing the group name and a flow layout
 * of parameter tags. Each row builds its own tag adapter, which styles each parameter by its stock
 * and checked flags. Tapping an in-stock tag walks every group in list order and gathers the
 * checked parameter codes into the shared stringList, with the tapped code placed in its group's
 * slot. The codes are joined and passed to the OnClickMyTextView listener if one is set, then the
 * list is cleared and the row's tags are redrawn.
 */
package com.ixdelio.yogovi.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.model.MySpecListBean;
import com.ixdelio.yogovi.util.MoneyUtil;
import com.ixdelio.yogovi.util.TextUtil;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class SpuProductAdapter extends BaseAdapter {
 public  Context context;
        /**
         * Held by reference and read directly on every getView and every tag selection.
         */
        List<MySpecListBean> mySpecListBeanList;



        //一个商品的id
        public OnclickOneGoodsId onclickOneGoodsId;
        public void setOnclickOneGoodsId(OnclickOneGoodsId onclickOneGoodsId) {
            this.onclickOneGoodsId = onclickOneGoodsId;
        }

        public   interface OnclickOneGoodsId {
            void  onclickOneGoodsId();
        }
        /**
         * Overwritten on each getView, so it only points at the adapter built most recently; each
         * row keeps its own adapter through its flow layout.
         */
        TagAdapter tagAdapter;

        // 构造函数创建adapter
        public SpuProductAdapter(Context context,List<MySpecListBean> mySpecListBeanList) {
            this.context = context;
            this.mySpecListBeanList=mySpecListBeanList;
        }

        @Override
        public int getCount() {
            return mySpecListBeanList==null?0:mySpecListBeanList.size();
        }


        @Override
        public Object getItem(int position) {
            return mySpecListBeanList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }


        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder = null;
            // A recycled row reuses the holder cached in its tag, and only a new row is inflated
            // and tagged.
            if (convertView == null) {
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_spu_pop, null);
                viewHolder = new ViewHolder(convertView);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
        final MySpecListBean mySpecListBean= mySpecListBeanList.get(position);
            String type_name=mySpecListBean.getSpecificationName();
            viewHolder.typeName.setText(TextUtil.IsEmptyAndGetStr(type_name));


          final List<MySpecListBean.ParamListBean> paramlistBean=mySpecListBean.getParamList();
            // Effectively final copy so the anonymous tag adapter can capture the holder.
            ViewHolder finalViewHolder = viewHolder;
            tagAdapter = new TagAdapter<MySpecListBean.ParamListBean>(paramlistBean) {
                        @Override

                            public View getView(FlowLayout parent, int position, MySpecListBean.ParamListBean paramBean) {


                            String atrr_name=paramBean.getParamName();
                            // Inflated against the flow layout for its layout params but not
                            // attached, because the flow layout adds the returned view itself.
                            TextView tv = (TextView) LayoutInflater.from(context).inflate(R.layout.item_productdetail_type,
                                    finalViewHolder.idFlowlayout, false);


                                boolean isRealCheckd=paramBean.isChecked();


                            // In stock and checked gives white text on green, in stock and
                            // unchecked gives dark text on grey, and out of stock gives a disabled
                            // tag with light text whose name goes through MoneyUtil.huadiao.
                            if (paramBean.isIsHasGood()){
                                   //可用
                                    if (isRealCheckd) {
                                        tv.setEnabled(true);
                                        tv.setTextColor(Color.WHITE);
                                        tv.setBackground(context.getResources().getDrawable(R.drawable.green_all_bg));
                                        tv.setText(atrr_name);
                                    } else {
                                        tv.setEnabled(true);
                                        tv.setTextColor(Color.parseColor("#313131"));
                                        tv.setBackground(context.getResources().getDrawable(R.drawable.grey_bg));
                                        tv.setText(atrr_name);
                                    }
                                }else {//不可用
                                    tv.setEnabled(false);
                                tv.setTextColor(Color.parseColor("#DCDCDC"));
                                tv.setBackground(context.getResources().getDrawable(R.drawable.grey_bg));
                                MoneyUtil.huadiao(tv,atrr_name);
                            }

                            return tv;
                        }

                    @Override
                    public void onSelected(int position, View view) {
                        super.onSelected(position, view);
                        //之被选中的
                    final     MySpecListBean.ParamListBean   paramListBean=paramlistBean.get(position);

                        int sort= mySpecListBean.getSort();

                         //可用
                       if (paramListBean.isIsHasGood()){
                           for (int i=0;i<mySpecListBeanList.size();i++){
                               // Size before this group's codes are added, which marks where the
                               // group's slot begins in the shared list.
                               int groupStart = stringList.size();
                               for (int j=0;j<mySpecListBeanList.get(i).getParamList().size();j++){


                                   MySpecListBean.ParamListBean paramListBean1= mySpecListBeanList.get(i).getParamList().get(j);
                                   boolean isRealCheckd=paramListBean1.isChecked();
                                   String  realParamCode=paramListBean1.getParamCode();

                                  if (isRealCheckd) {
                                      stringList.add(realParamCode);
                                  }

                           }
                               // sort is used as the 1-based position of the tapped group.
                               // Example: A1 is checked in group 0 and C2 in group 2, and B3 is
                               // tapped in the group with sort 2. At i=1 nothing was added, so B3
                               // is appended, giving A1, B3, C2. If a group has several checked
                               // codes, only the first of them is replaced.
                               if (i == sort - 1) {
                                   // This group's slot starts at groupStart. If the group added a
                                   // checked code it is replaced, otherwise the tapped code is
                                   // appended.
                                   if (stringList.size() > groupStart) {
                                       stringList.set(groupStart,paramListBean.getParamCode() );
                                   } else {
                                       stringList.add(paramListBean.getParamCode());
                                   }
                               }

                       }
                           // Reached when no codes were gathered and no group matched sort, in
                           // which case the tapped code alone is reported.
                           if (stringList.size()==0){
                               stringList.add(paramListBean.getParamCode());
                           }
                           String chooseParamSubString=TextUtil.listToString(stringList);
                           if (onClickMyTextView!=null)
                            onClickMyTextView.myTextViewClick(chooseParamSubString);
                           // stringList is shared by every row, so leftover codes would corrupt
                           // the next tap's result and its groupStart offsets.
                           if (stringList.size()>0)
                           stringList.clear();

                           // Redraws this row's tags, but no checked flag is changed here, so the
                           // styling only changes if the beans were updated elsewhere.
                           this.notifyDataChanged();

                    }



                           }
            };



            viewHolder.idFlowlayout.setAdapter(tagAdapter);

            return convertView;
        }

        //子项textview点击的监听接口
        public OnClickMyTextView onClickMyTextView;
        public void setOnClickMyTextView(OnClickMyTextView onClickMyTextView) {
            this.onClickMyTextView = onClickMyTextView;
        }
        /**
         * Scratch buffer for onSelected, and it is empty between taps.
         */
        List<String>  stringList=new ArrayList<>();
        /**
         * 对外暴露的点击回调接口
         */
        public   interface OnClickMyTextView {
            void myTextViewClick(String ACodes);
        }


    /**
     * Caches a row's group name view and tag flow layout, which ButterKnife fills when the holder
     * is constructed.
     */
    static class ViewHolder {
        @BindView(R.id.type_name)
        TextView typeName;
        @BindView(R.id.id_flowlayout)
        TagFlowLayout idFlowlayout;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
    }
