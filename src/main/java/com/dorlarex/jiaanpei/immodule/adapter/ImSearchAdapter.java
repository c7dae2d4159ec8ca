/*
 * Lists chat message search results in a RecyclerView, one row per IMListForNormalResponse.
 * Binding writes the sender name, the time and a preview text chosen by the message type, and sets
 * the avatar from the message's ext map. Clicks on a row go through the adapter, which reads the
 * position stored in the row's tag and passes it to the optional ItemClickListener.
 */
package com.dorlarex.jiaanpei.immodule.adapter;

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

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.utils.EaseUserUtils;
import com.dorlarex.jiaanpei.immodule.R;
import com.dorlarex.jiaanpei.immodule.R2;
import com.dorlarex.jiaanpei.immodule.im.response.IMListForNormalResponse;

import java.util.List;
import java.util.Map;

import app.chat2.ChatHelper;

public class ImSearchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener{
    private Context context;

    /**
     * Held by reference, so a caller's changes appear only after the adapter is notified.
     */
    private List<IMListForNormalResponse> messages;
    private ItemClickListener listener;

    public ImSearchAdapter(Context context, List<IMListForNormalResponse> messages) {
        this.messages = messages;

        this.context = context;

    }

    public interface ItemClickListener{
        void onItemClick(View view, int position);
    }

    @Override
    public int getItemCount() {
        return messages == null ? 0 : messages.size();
    }

    public void setListener(ItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // onClick relies on this tag to recover the position.
        holder.itemView.setTag(position);
        TopViewHolder viewHolder = (TopViewHolder) holder;
        IMListForNormalResponse message = messages.get(position);
        String type = message.type;
        Map<String, String> ext = message.ext;
        //文本
        if(!TextUtils.isEmpty(type)) {
            if (type.equals("txt")) {
                // Both branches show the raw content, so a carNo entry in ext makes no difference
                // to the preview.
                if (ext != null && ext.size() > 0 && !TextUtils.isEmpty(ext.get("carNo"))) {
                    viewHolder.content.setText(message.content);
                } else {
                    viewHolder.content.setText(message.content);
                }
            } else if (type.equals("img")) {
                // Image, audio, video and file messages each show a fixed bracketed label instead
                // of their content.
                viewHolder.content.setText("[图片]");
            } else if (type.equals("audio")) {
                viewHolder.content.setText("[语音]");
            } else if (type.equals("video")) {
                viewHolder.content.setText("[视频]");
            } else if (type.equals("file")) {
                viewHolder.content.setText("[文件]");
            } else{
                viewHolder.content.setText(message.content);
            }
        }else{
            viewHolder.content.setText(message.content);
        }
        viewHolder.name.setText(message.name);
        viewHolder.date.setText(message.createTime);
        //头像
        loadAvatar(message.ext, viewHolder.imtypeimg);

    }

    /**
     * Picks the avatar from ext: with no map or no userType entry it falls back to
     * setUserAvatarKeFu; a userType of repairer is bound with the SEND direction, and any other
     * userType with RECEIVE.
     */
    private void loadAvatar(Map<String, String> extras, ImageView imageView) {
        if(extras == null)
        {
            EaseUserUtils.setUserAvatarKeFu(context,imageView);
            return;
        }
        String usertype = extras.get("userType");
        if(usertype == null)
        {
            EaseUserUtils.setUserAvatarKeFu(context,imageView);
            return;
        }
        String isAnonymous = extras.get("anonymous");
        // The match is exact and case-sensitive, so a value such as Repairer takes the RECEIVE
        // branch.
        if("repairer".equals(extras.get("userType")))
        {
            ChatHelper.bindAvatarAndNick(context, EMMessage.Direct.SEND, usertype, imageView,null,null,null,null);
        }else {
            ChatHelper.bindAvatarAndNick(context, EMMessage.Direct.RECEIVE, usertype, imageView,null,null,null,null);
        }

    }

    @Override
    public void onClick(View v) {
        if(listener != null){
            // The position as of this row's last bind, read from the tag.
            int position = (int) v.getTag();
            listener.onItemClick(v, position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.immodele_imsearch_item, parent, false);
        TopViewHolder viewHolder = new TopViewHolder(view);
        // Every row shares the adapter as its click listener.
        view.setOnClickListener(this);
        return viewHolder;
    }

    public static class TopViewHolder extends RecyclerView.ViewHolder {
        public TopViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
        @BindView(R2.id.name)
        public TextView name;
        @BindView(R2.id.content)
        public TextView content;
        @BindView(R2.id.date)
        public TextView date;
        @BindView(R2.id.imtypeimg)
        public ImageView imtypeimg;

    }
}
