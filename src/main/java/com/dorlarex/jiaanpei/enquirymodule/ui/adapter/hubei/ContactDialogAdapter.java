/*
 * Lists a supplier's contacts in a RecyclerView and reports the one the user taps. Each row shows
 * a name and a masked phone. The adapter itself is the click listener for every row, and it finds
 * the tapped contact through the position stored in the row's tag during binding. The listener
 * receives the phone exactly as stored in the contact list.
 */
package com.dorlarex.jiaanpei.enquirymodule.ui.adapter.hubei;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorlarex.jiaanpei.enquirymodule.R;
import com.syririx.common.bean.GetDetailResponse;

import java.util.List;

import app.chat3.CryptoUtil;

import androidx.annotation.NonNull;

import org.jetbrains.annotations.NotNull;

public class ContactDialogAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements View.OnClickListener {
    private final List<GetDetailResponse.ContactInfo> contacts;
    private final Context context;
    private final OnContactClickListener listener;

    public ContactDialogAdapter(Context context, List<GetDetailResponse.ContactInfo> contacts, OnContactClickListener listener) {
        this.contacts = contacts;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty, so the view shows no rows instead of failing.
        if (contacts == null) {
            return 0;
        }
        return contacts.size();
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull RecyclerView.ViewHolder holder, int position) {
        GetDetailResponse.ContactInfo entity = contacts.get(position);
        ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
        // onClick reads this tag to find the contact. It is rewritten on every bind, so a recycled
        // row reports its current position.
        itemViewHolder.itemView.setTag(position);
        itemViewHolder.tvName.setText(entity.getName() == null ? "" : entity.getName());
        // Only the shown text is masked; onClick passes the unmasked phone. A null phone shows
        // blank text, and the next line hides the field.
        itemViewHolder.tvPhone.setText(entity.getPhone() == null ? "" : CryptoUtil.mask(entity.getPhone()));
        itemViewHolder.tvPhone.setVisibility(TextUtils.isEmpty(entity.getPhone()) ? View.GONE : View.VISIBLE);

    }

    @Override
    public void onClick(View v) {
        int position = (Integer) v.getTag();

        // Ignores a tag past the end of the list, such as after the list shrank without a rebind.
        // A null listener also makes the tap do nothing.
        if (contacts == null || position >= contacts.size()) {
            return;
        }

        String number = contacts.get(position).getPhone();
        if (listener != null) {
            listener.onContactSelected(number);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.inquiry_item_supplier_contact, parent, false);
        ItemViewHolder holder = new ItemViewHolder(itemView);
        // This adapter is the one shared handler for all rows.
        itemView.setOnClickListener(this);
        return holder;
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(5311)
        public TextView tvName;
        @BindView(5333)
        public TextView tvPhone;


        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnContactClickListener {
        void onContactSelected(String phone);
    }
}
