/*
 * Shows saved delivery addresses as rows in a RecyclerView and routes each row's actions back to
 * one AddressClickListener. onCreateViewHolder inflates a row, binds it through TopViewHolder and
 * registers the adapter as the row's click handler. onBindViewHolder fills the name, both phones
 * and the joined address, draws the default marker, and attaches fresh listeners for the default,
 * edit and delete controls. Positions reach the callbacks either through the row tag or through
 * the position captured when the row was bound.
 */
package com.dorlarex.jiaanpei.usermodule.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorlarex.jiaanpei.usermodule.R;
import com.dorlarex.jiaanpei.usermodule.R2;
import com.dorlarex.jiaanpei.usermodule.bean.InvoAdressrManagerBean;

import java.util.List;

/**
 * @desc: 描述: 收货地址管理适配器
 */
public class InvoAdressManagerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
      implements View.OnClickListener {

   /**
    * Held by reference. A null list counts as empty in getItemCount.
    */
   private  List<InvoAdressrManagerBean.AddressBean> addresses;

   private Context context;
   private AddressClickListener listener;

   public InvoAdressManagerAdapter( Context context,  List<InvoAdressrManagerBean.AddressBean> addresses) {
      this.addresses = addresses;
      this.context = context;
   }


   @Override
   public int getItemCount() {
      int count;
      if (addresses == null) {
         count = 0;
      } else {
         count = addresses.size();
      }
      return count;
   }

   public void setListener(AddressClickListener listener) {
      this.listener = listener;
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
      holder.itemView.setTag(position);
      final TopViewHolder topHolder = (TopViewHolder) holder;
      //绑定自定义布局文件中的相应控件
      InvoAdressrManagerBean.AddressBean bean = addresses.get(position);
      String contactPerson = bean.getContactPerson();//联系人
      // Null or empty values are shown as blank text, so a rebound row never keeps the previous
      // address's value.
      topHolder.tvName.setText(TextUtils.isEmpty(contactPerson)? "":contactPerson);
      String contactPhone = bean.getContactPhone(); //联系人方式
      String alternateContactPhone = bean.getAlternateContactPhone();
      topHolder.tvPhoneNumber.setText(TextUtils.isEmpty(contactPhone)?"":contactPhone);
      //备用联系人电话号码
      topHolder.tv_reservephone_number.setText(TextUtils.isEmpty(alternateContactPhone)?"":alternateContactPhone);
      //省
      String shippingAddProvince = bean.getShippingAddProvince();
      //市
      String shippingAddCity = bean.getShippingAddCity();
      String shippingAddDistrict = bean.getShippingAddDistrict();
      String shippingAddress = bean.getShippingAddress();
      // The parts are joined without separators, and empty ones are skipped. For example, province
      // "A", an empty city, district "C" and address "D" give "ACD".
      topHolder.tvAdress.setText((TextUtils.isEmpty(shippingAddProvince) ? "" : shippingAddProvince) +
              (TextUtils.isEmpty(shippingAddCity) ? "" : shippingAddCity) +
              (TextUtils.isEmpty(shippingAddDistrict) ? "" : shippingAddDistrict) +
              (TextUtils.isEmpty(shippingAddress) ? "" : shippingAddress));
      String defaultAdress = bean.getDefaultAdress();
      // Only "1" and "0" are handled. "1" marks the default and disables the marker; "0" shows it
      // unchecked and enabled. Other values change neither.
      if ("1".equals(defaultAdress)){
         topHolder.checkBox.setBackgroundResource(R.drawable.ic_checked_true);
         topHolder.checkBox.setEnabled(false); //不允许点击
      }else if ("0".equals(defaultAdress)){
         topHolder.checkBox.setBackgroundResource(R.drawable.ic_checked_false);
         topHolder.checkBox.setEnabled(true);
      }
      //设置点击事件
      topHolder.tv_default.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View view) {

            // Reads the flag from the list at click time, not from the bean bound earlier. Only an
            // address that is not yet the default triggers onDefaultClick; tapping the current
            // default does nothing.
            if ("0".equals(addresses.get(position).getDefaultAdress())) {
               if (listener != null) {
                  listener.onDefaultClick(position);
               }
            }
         }
      });
      //编辑
      topHolder.tvEdit.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View view) {
            // Passes the tapped control, not the whole row, as the view, along with the position
            // captured at bind time.
            if (listener != null)
               listener.onEditClick(view,position);
         }
      });
      //删除
      topHolder.tvDelece.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View view) {
            if (listener != null)
               listener.onDeleteClick(view,position);
         }
      });
   }



   @Override
   public void onClick(View view) {
      int position;
      if (listener != null) {
         // The position is the Integer tag stored by onBindViewHolder, so a row tap needs that
         // bind to have run.
         position = (int) view.getTag();
         listener.onItemClick(view,position);
      }
   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      View view = LayoutInflater.from(context).inflate(R.layout.usermodule_item_invo_adress,parent,false);
      TopViewHolder holder = new TopViewHolder(view);
      view.setOnClickListener(this);
      return holder;
   }

   /**
    * Views are injected by ButterKnife.bind in the constructor through the generated binding
    * class. The fields stay set until that binding is unbound.
    */
   public static class TopViewHolder extends RecyclerView.ViewHolder {
      //姓名
      @BindView(R2.id.tv_name)public TextView tvName;
      //电话号码
      @BindView(R2.id.tv_phone_number)public TextView tvPhoneNumber;
      //地址
      @BindView(R2.id.tv_adress)public TextView tvAdress;
      // 删除
      @BindView(R2.id.tv_delece)public TextView tvDelece;
      //默认
      @BindView(R2.id.tv_default)public TextView tv_default;
      //编辑
      @BindView(R2.id.tv_edit)public TextView tvEdit;
      //备用联系人电话
      @BindView(R2.id.tv_reservephone_number)public TextView tv_reservephone_number;
      @BindView(R2.id.checkbox)public ImageView checkBox;

      public TopViewHolder(View itemView) {
         super(itemView);
         ButterKnife.bind(this, itemView);
      }
   }

   /**
    * onItemClick comes from a tap on the row itself. The other three come from their own controls,
    * and onDefaultClick is sent only for addresses not already marked "1".
    */
   public interface AddressClickListener {

      //条目点击
      void onItemClick(View view, int position);
      //默认
      void onDefaultClick(int position);
      // 编辑
      void onEditClick(View view, int position);
      // 删除
      void onDeleteClick(View view, int position);


   }


}
