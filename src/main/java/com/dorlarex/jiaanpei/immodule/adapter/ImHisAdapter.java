/*
 * Shows a list of IM history messages in a RecyclerView, one row per IMListForNormalResponse.
 * getItemViewType reads each message's type string and ext map and returns a ChatItemType ordinal.
 * onCreateViewHolder turns that ordinal into an inflated layout and one of eight holder classes.
 * onBindViewHolder picks its branch by holder class, fills the timestamp and the avatar and name
 * through bindUserInfo, then the type-specific content, and sends taps to an optional
 * ItemClickListener. The caller's list is kept by reference, not copied.
 */
package com.dorlarex.jiaanpei.immodule.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Spannable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.chat2.ChatHelper;
import app.chat3.TimeUtil2;

import com.bumptech.glide.RequestBuilder;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.utils.EaseSmileUtils;
import com.hyphenate.easeui.utils.EaseUserUtils;
import com.hyphenate.util.DateUtils;
import com.hyphenate.util.TextFormater;
import com.dorlarex.jiaanpei.immodule.R;
import com.dorlarex.jiaanpei.immodule.im.response.IMListForNormalResponse;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Map;
import com.bumptech.glide.Glide;

public class ImHisAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * May be null, in which case getItemCount reports 0. getItemViewType and onBindViewHolder
     * index this list without a null check, so they are not asked for any row then.
     */
    private List<IMListForNormalResponse> messages;
    /**
     * Used for inflating layouts, for Glide loads, and for the avatar and smiley helpers.
     */
    private Context context;
    /**
     * Null until setListener is called. Each click handler reads this field at tap time, so taps
     * are ignored before then, and a listener set after binding still receives them.
     */
    private ItemClickListener listener;

    /**
     * Stores both arguments as given; no listener is set here.
     */
    public ImHisAdapter(Context context, List<IMListForNormalResponse> messages) {
        this.context = context;
        this.messages = messages;
    }

    /**
     * 绑定头像和用户名
     */
    private void bindUserInfo(Map<String, String> ext,ImageView imageView,TextView tv_title){
        // Without an ext map, or without a userType entry, only the avatar from
        // EaseUserUtils.setUserAvatarKeFu is applied, and the name view keeps whatever text and
        // visibility it had. Otherwise the name, anonymous and cardType entries are read and
        // handed, with both views, to ChatHelper.bindAvatarAndNick.
        if(ext == null){
            EaseUserUtils.setUserAvatarKeFu(context, imageView);
            return;
        }
        String userType = ext.get("userType");
        if(userType == null){
            EaseUserUtils.setUserAvatarKeFu(context, imageView);
            return;
        }
        String userName = ext.get("name");
        String userId = ext.get("anonymous");
        String userCardType = ext.get("cardType");
        // tv_title may be null, so it is guarded. The name view is hidden when the name entry is
        // missing or empty, e.g. ext {userType: repairer} with no name gives GONE.
        if(tv_title != null) {
            tv_title.setVisibility(TextUtils.isEmpty(userName) ? View.GONE : View.VISIBLE);
        }
        // A userType of exactly "repairer" is passed as the SEND direction, and every other value
        // as RECEIVE. The lookup repeats ext.get("userType"), which equals the userType checked
        // above.
        ChatHelper.bindAvatarAndNick(context, "repairer".equals(ext.get("userType")) ? EMMessage.Direct.SEND : EMMessage.Direct.RECEIVE,
                userType, imageView, userName, tv_title, userId, userCardType);

    }
    @Override
    public int getItemCount() {
        // Null-safe, so an adapter built with a null list shows no rows.
        return messages == null ? 0 : messages.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The choice depends only on the type string and, for "txt" messages, on ext. img, audio,
        // video and file map to their own types, and a null, empty or unknown type maps to text.
        // For "txt" with a non-empty ext, cardType is tested before carNo. {cardType: 5} gives
        // WAITPAY, {cardType: 4, carNo: X} gives HUBEI, {cardType: 1, carNo: X} gives ENQUIRY, and
        // {cardType: 1} gives TXT. The returned ordinal must be one that onCreateViewHolder
        // recognises.
        IMListForNormalResponse message = messages.get(position);
        String type = message.type;
        Map<String,String> ext = message.ext;
        if(!TextUtils.isEmpty(type)){
            if(type.equals("txt")){
                if (ext != null && ext.size()>0){
                    // The isEmpty test comes first so that .equals is never called on the null
                    // that ext.get returns for an absent key.
                    if(!TextUtils.isEmpty(ext.get("cardType")) && ext.get("cardType").equals("5")){
                        return ChatItemType.ITEM_TYPE_WAITPAY.ordinal();
                    }else if(!TextUtils.isEmpty(ext.get("cardType")) && ext.get("cardType").equals("4")){
                        return ChatItemType.ITEM_TYPE_HUBEI.ordinal();
                    }else if(!TextUtils.isEmpty(ext.get("carNo"))){
                        return ChatItemType.ITEM_TYPE_ENQUIRY.ordinal();
                    }else{
                        return ChatItemType.ITEM_TYPE_TXT.ordinal();
                    }
                }else{
                    return ChatItemType.ITEM_TYPE_TXT.ordinal();
                }
            }else if(type.equals("img")){
                return ChatItemType.ITEM_TYPE_IMG.ordinal();
            }else if (type.equals("audio")){
                return ChatItemType.ITEM_TYPE_VOICE.ordinal();
            }else if (type.equals("video")){
                return ChatItemType.ITEM_TYPE_VIDEO.ordinal();
            }else if (type.equals("file")){
                return ChatItemType.ITEM_TYPE_FILE.ordinal();
            }else{
                return ChatItemType.ITEM_TYPE_TXT.ordinal();
            }
        }else{
            return ChatItemType.ITEM_TYPE_TXT.ordinal();
        }
    }

    /**
     * Replaces any earlier listener; passing null stops click callbacks.
     */
    public void setListener(ItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * The position parameter is captured by the click handlers below. Android lint's RecyclerView
     * check flags that, and the parameter annotation silences it. Handlers report the position as
     * of the last bind, not a later one if rows move without a rebind.
     */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // Records the bound position on the row view. It is refreshed on every bind, since holders
        // are reused for other positions.
        holder.itemView.setTag(position);
        // ext may be null or empty. Each branch below handles both cases, and the click handlers
        // capture this same map.
        IMListForNormalResponse message = messages.get(position);
        Map<String,String> ext = message.ext;

        // Branches are chosen by holder class. This stays correct as long as onCreateViewHolder
        // creates the holder that matches the view type getItemViewType returned for the same
        // position.
        if (holder instanceof TXTViewHolder){
            TXTViewHolder txtViewHolder = (TXTViewHolder) holder;
            //时间
            if (!TextUtils.isEmpty(message.createTime)) {
                // Timestamp rule shared by every branch. The first row always shows its time. A
                // later row hides it when TimeUtil2.isSameTime matches its createTime with the
                // previous row's, and shows it otherwise. The text comes from parsing createTime
                // with the pattern yyyy-MM-dd HH:mm:ss and formatting the result with
                // DateUtils.getTimestampString.
                if (position == 0) {
                    // A fresh SimpleDateFormat is made per call, since that class keeps mutable
                    // parse state. If parsing fails, the stack trace is printed and the view keeps
                    // its earlier text but is still made visible.
                    SimpleDateFormat originalFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    try {
                        txtViewHolder.timestamp.setText(DateUtils.getTimestampString(originalFormat.parse(message.createTime)));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    txtViewHolder.timestamp.setVisibility(View.VISIBLE);
                } else {
                    // If the previous message is null, the time is shown.
                    IMListForNormalResponse prevMessage = messages.get(position - 1);
                    if (prevMessage != null && TimeUtil2.isSameTime(TimeUtil2.parseTime(message.createTime), TimeUtil2.parseTime(prevMessage.createTime))) {
                        txtViewHolder.timestamp.setVisibility(View.GONE);
                    } else {
                        SimpleDateFormat originalFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        try {
                            txtViewHolder.timestamp.setText(DateUtils.getTimestampString(originalFormat.parse(message.createTime)));
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        txtViewHolder.timestamp.setVisibility(View.VISIBLE);
                    }
                }
            }else{
                // Cleared as well as hidden, because the reused holder may still carry a time from
                // a row it showed before.
                txtViewHolder.timestamp.setText("");
                txtViewHolder.timestamp.setVisibility(View.GONE);
            }

            //头像姓名
            bindUserInfo(ext,txtViewHolder.iv_userhead,txtViewHolder.tvNickName);

            // Content goes through EaseSmileUtils.getSmiledText and is set as a Spannable, so the
            // smiley handling of that helper applies to text rows.
            Spannable span = EaseSmileUtils.getSmiledText(context, message.content);
            // 设置内容
            txtViewHolder.tv_chatcontent.setText(span, TextView.BufferType.SPANNABLE);

        } else if (holder instanceof HuBeiViewHolder){
            HuBeiViewHolder huBeiViewHolder = (HuBeiViewHolder) holder;
            //时间
            if (!TextUtils.isEmpty(message.createTime)) {
                // Same timestamp rule as the text branch. The part details further down come only
                // from ext, never from content.
                if (position == 0) {
                    SimpleDateFormat originalFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    try {
                        huBeiViewHolder.timestamp.setText(DateUtils.getTimestampString(originalFormat.parse(message.createTime)));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    huBeiViewHolder.timestamp.setVisibility(View.VISIBLE);
                } else {
                    IMListForNormalResponse prevMessage = messages.get(position - 1);
                    if (prevMessage != null && TimeUtil2.isSameTime(TimeUtil2.parseTime(message.createTime), TimeUtil2.parseTime(prevMessage.createTime))) {
                        huBeiViewHolder.timestamp.setVisibility(View.GONE);
                    } else {
                        SimpleDateFormat originalFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        try {
                            huBeiViewHolder.timestamp.setText(DateUtils.getTimestampString(originalFormat.parse(message.createTime)));
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        huBeiViewHolder.timestamp.setVisibility(View.VISIBLE);
                    }
                }
            }else{
                huBeiViewHolder.timestamp.setText("");
                huBeiViewHolder.timestamp.setVisibility(View.GONE);
            }

            //头像姓名
            bindUserInfo(ext,huBeiViewHolder.iv_userhead,huBeiViewHolder.tvNickName);

            // Each of the six views takes one ext entry. An absent key yields null, which
            // TextView.setText shows as empty text.
            if (ext != null && ext.size()>0){
                String partName = ext.get("partName");
                String vendor = ext.get("vendor");
                String oe = ext.get("oe");
                String price = ext.get("price");
                String carNo = ext.get("carNo");
                String typeName = ext.get("typeName");
                huBeiViewHolder.tv_partname.setText(partName);
                huBeiViewHolder.carType.setText(typeName);
                huBeiViewHolder.carno.setText(carNo);
                huBeiViewHolder.oe.setText( oe);
                huBeiViewHolder.price.setText( price);
                huBeiViewHolder.vendor.setText(vendor);
            }else{
                // Cleared explicitly so a reused holder does not keep the previous row's part
                // details.
                huBeiViewHolder.tv_partname.setText("");
                huBeiViewHolder.carType.setText("");
                huBeiViewHolder.carno.setText("");
                huBeiViewHolder.oe.setText("");
                huBeiViewHolder.price.setText("");
                huBeiViewHolder.vendor.setText("");
            }

        } else if (holder instanceof EnquiryViewHolder){
            // Enquiry rows show the car number as their main text and a reference number below it;
            // message content is not used.
            EnquiryViewHolder enquiryViewHolder = (EnquiryViewHolder) holder;
            //时间
            if (!TextUtils.isEmpty(message.createTime)) {
                if (position == 0) {
                    SimpleDateFormat originalFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    try {
                        enquiryViewHolder.timestamp.setText(DateUtils.getTimestampString(originalFormat.parse(message.createTime)));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    enquiryViewHolder.timestamp.setVisibility(View.VISIBLE);
                } else {
                    IMListForNormalResponse prevMessage = messages.get(position - 1);
                    if (prevMessage != null && TimeUtil2.isSameTime(TimeUtil2.parseTime(message.createTime), TimeUtil2.parseTime(prevMessage.createTime))) {
                        enquiryViewHolder.timestamp.setVisibility(View.GONE);
                    } else {
                        SimpleDateFormat originalFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        try {
                            enquiryViewHolder.timestamp.setText(DateUtils.getTimestampString(originalFormat.parse(message.createTime)));
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        enquiryViewHolder.timestamp.setVisibility(View.VISIBLE);
                    }
                }
            }else{
                enquiryViewHolder.timestamp.setText("");
                enquiryViewHolder.timestamp.setVisibility(View.GONE);
            }

            //头像姓名
            bindUserInfo(ext,enquiryViewHolder.iv_userhead,enquiryViewHolder.tvNickName);

            // With a non-empty ext, carNo becomes the main text through EaseSmileUtils, or empty
            // text when it is missing.
            if (ext != null && ext.size()>0){
                String inquiryCode = ext.get("inquiryCode");
                String orderCode = ext.get("orderCode");
                String carNo = ext.get("carNo");
                if (!TextUtils.isEmpty(carNo)) {
                    Spannable span = EaseSmileUtils.getSmiledText(context, carNo);
                    // 设置内容
                    enquiryViewHolder.tv_chatcontent.setText(span, TextView.BufferType.SPANNABLE);
                }else{
                    enquiryViewHolder.tv_chatcontent.setText("");
                }
                // inquiryCode wins over orderCode. {inquiryCode: A1, orderCode: B2} shows 询价单号：A1
                // (inquiry number), {orderCode: B2} alone shows 订单单号：B2 (order number), and
                // neither gives empty text.
                if (!TextUtils.isEmpty(inquiryCode)) {
                    Spannable span = EaseSmileUtils.getSmiledText(context, "询价单号：" + inquiryCode);
                    // 设置内容
                    enquiryViewHolder.tv_no.setText(span, TextView.BufferType.SPANNABLE);
                }else if(!TextUtils.isEmpty(orderCode)){
                    Spannable span = EaseSmileUtils.getSmiledText(context, "订单单号：" + orderCode);
                    // 设置内容
                    enquiryViewHolder.tv_no.setText(span, TextView.BufferType.SPANNABLE);
                }else{
                    enquiryViewHolder.tv_no.setText("");
                }
            }else{
                // Only the main text is cleared here; tv_no keeps whatever the reused holder
                // showed last.
                enquiryViewHolder.tv_chatcontent.setText("");
            }
            // setOnClickListener replaces the holder's earlier listener, so reuse does not stack
            // handlers. A tap passes damageId and orderCode from this row's ext, and either is
            // null if absent. The tap does nothing when ext is null or empty.
            enquiryViewHolder.bubble.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        if(ext != null && ext.size()>0){
                            String damageId = ext.get("damageId");
                            String orderCode = ext.get("orderCode");
                            listener.onDetailClick(position, damageId,orderCode);
                        }

                    }
                }
            });
        } else if (holder instanceof WaitPayViewHolder){
            // These rows take their text from ext's msg entry rather than from content, and put
            // the click on the detail view instead of the bubble.
            WaitPayViewHolder waitPayViewHolder = (WaitPayViewHolder) holder;
            //时间
            if (!TextUtils.isEmpty(message.createTime)) {
                if (position == 0) {
                    SimpleDateFormat originalFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    try {
                        waitPayViewHolder.timestamp.setText(DateUtils.getTimestampString(originalFormat.parse(message.createTime)));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    waitPayViewHolder.timestamp.setVisibility(View.VISIBLE);
                } else {
                    IMListForNormalResponse prevMessage = messages.get(position - 1);
                    if (prevMessage != null && TimeUtil2.isSameTime(TimeUtil2.parseTime(message.createTime), TimeUtil2.parseTime(prevMessage.createTime))) {
                        waitPayViewHolder.timestamp.setVisibility(View.GONE);
                    } else {
                        SimpleDateFormat originalFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        try {
                            waitPayViewHolder.timestamp.setText(DateUtils.getTimestampString(originalFormat.parse(message.createTime)));
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        waitPayViewHolder.timestamp.setVisibility(View.VISIBLE);
                    }
                }
            }else{
                waitPayViewHolder.timestamp.setText("");
                waitPayViewHolder.timestamp.setVisibility(View.GONE);
            }

            //头像姓名
            bindUserInfo(ext,waitPayViewHolder.iv_userhead,waitPayViewHolder.tvNickName);

            // msg is shown through EaseSmileUtils. A missing or empty msg, or an empty ext, gives
            // empty text.
            if (ext != null && ext.size()>0){
                String msg = ext.get("msg");
                if (!TextUtils.isEmpty(msg)) {
                    Spannable span = EaseSmileUtils.getSmiledText(context, msg);
                    // 设置内容
                    waitPayViewHolder.tv_chatcontent.setText(span, TextView.BufferType.SPANNABLE);
                }else{
                    waitPayViewHolder.tv_chatcontent.setText("");
                }
            }else{
                waitPayViewHolder.tv_chatcontent.setText("");
            }

            // Like the enquiry bubble, this reports onDetailClick with damageId and orderCode from
            // ext, and ignores taps when ext is null or empty.
            waitPayViewHolder.detail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        if(ext != null && ext.size()>0){
                            String damageId = ext.get("damageId");
                            String orderCode = ext.get("orderCode");
                            listener.onDetailClick(position, damageId,orderCode);
                        }

                    }
                }
            });
        } else if (holder instanceof ImageViewHolder) {
            ImageViewHolder imageViewHolder = (ImageViewHolder) holder;
            //时间
            if (!TextUtils.isEmpty(message.createTime)) {
                if (position == 0) {
                    SimpleDateFormat originalFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    try {
                        imageViewHolder.timestamp.setText(DateUtils.getTimestampString(originalFormat.parse(message.createTime)));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    imageViewHolder.timestamp.setVisibility(View.VISIBLE);
                } else {
                    IMListForNormalResponse prevMessage = messages.get(position - 1);
                    if (prevMessage != null && TimeUtil2.isSameTime(TimeUtil2.parseTime(message.createTime), TimeUtil2.parseTime(prevMessage.createTime))) {
                        imageViewHolder.timestamp.setVisibility(View.GONE);
                    } else {
                        SimpleDateFormat originalFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        try {
                            imageViewHolder.timestamp.setText(DateUtils.getTimestampString(originalFormat.parse(message.createTime)));
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        imageViewHolder.timestamp.setVisibility(View.VISIBLE);
                    }
                }
            }else{
                imageViewHolder.timestamp.setText("");
                imageViewHolder.timestamp.setVisibility(View.GONE);
            }

            //头像姓名
            bindUserInfo(ext,imageViewHolder.iv_userhead,imageViewHolder.tvNickName);

            ((RequestBuilder) Glide.with(context).load(message.filePath).thumbnail(0.1f)
                .error(R.drawable.ease_default_image)).into(imageViewHolder.image);
            // The picture above is loaded by Glide from filePath, showing a thumbnail request at
            // 0.1 of full size first and ease_default_image on failure. Glide's into replaces any
            // pending load for the reused ImageView. A tap on the bubble reports only the
            // position.
            imageViewHolder.bubble.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.onImageClick(position);
                    }
                }
            });
        } else if (holder instanceof VideoViewHolder) {
            VideoViewHolder videoViewHolder = (VideoViewHolder) holder;

            //时间
            if (!TextUtils.isEmpty(message.createTime)) {
                if (position == 0) {
                    SimpleDateFormat originalFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    try {
                        videoViewHolder.timestamp.setText(DateUtils.getTimestampString(originalFormat.parse(message.createTime)));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    videoViewHolder.timestamp.setVisibility(View.VISIBLE);
                } else {
                    IMListForNormalResponse prevMessage = messages.get(position - 1);
                    if (prevMessage != null && TimeUtil2.isSameTime(TimeUtil2.parseTime(message.createTime), TimeUtil2.parseTime(prevMessage.createTime))) {
                        videoViewHolder.timestamp.setVisibility(View.GONE);
                    } else {
                        SimpleDateFormat originalFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        try {
                            videoViewHolder.timestamp.setText(DateUtils.getTimestampString(originalFormat.parse(message.createTime)));
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        videoViewHolder.timestamp.setVisibility(View.VISIBLE);
                    }
                }
            }else{
                videoViewHolder.timestamp.setText("");
                videoViewHolder.timestamp.setVisibility(View.GONE);
            }

            //头像姓名
            bindUserInfo(ext,videoViewHolder.iv_userhead,videoViewHolder.tvNickName);

            // fileSize is rendered by TextFormater.getDataSize and length by DateUtils.toTime.
            // Both are shown as returned, with no check for zero.
            videoViewHolder.chatting_size_iv.setText(TextFormater.getDataSize(message.fileSize));
            videoViewHolder.chatting_length_iv.setText(DateUtils.toTime(message.length));

            ((RequestBuilder) Glide.with(context).load(message.thumb)
                .error(R.drawable.ease_default_image)).into(videoViewHolder.image);

            // The preview is loaded by Glide from thumb, with ease_default_image on failure. A tap
            // reports onVideoClick with the position.
            videoViewHolder.bubble.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.onVideoClick(position);
                    }
                }
            });
        } else if (holder instanceof VoiceViewHolder) {
            VoiceViewHolder voiceViewHolder = (VoiceViewHolder) holder;

            //时间
            if (!TextUtils.isEmpty(message.createTime)) {
                if (position == 0) {
                    SimpleDateFormat originalFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    try {
                        voiceViewHolder.timestamp.setText(DateUtils.getTimestampString(originalFormat.parse(message.createTime)));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    voiceViewHolder.timestamp.setVisibility(View.VISIBLE);
                } else {
                    IMListForNormalResponse prevMessage = messages.get(position - 1);
                    if (prevMessage != null && TimeUtil2.isSameTime(TimeUtil2.parseTime(message.createTime), TimeUtil2.parseTime(prevMessage.createTime))) {
                        voiceViewHolder.timestamp.setVisibility(View.GONE);
                    } else {
                        SimpleDateFormat originalFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        try {
                            voiceViewHolder.timestamp.setText(DateUtils.getTimestampString(originalFormat.parse(message.createTime)));
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        voiceViewHolder.timestamp.setVisibility(View.VISIBLE);
                    }
                }
            }else{
                voiceViewHolder.timestamp.setText("");
                voiceViewHolder.timestamp.setVisibility(View.GONE);
            }

            //头像姓名
            bindUserInfo(ext,voiceViewHolder.iv_userhead,voiceViewHolder.tvNickName);

            // A positive length is shown with a trailing double quote, e.g. 12 gives 12". Zero or
            // negative hides the label with INVISIBLE, which unlike GONE keeps its space in the
            // layout.
            int length = message.length;
            if (length > 0) {
                voiceViewHolder.tv_length.setText(length + "\"");
                voiceViewHolder.tv_length.setVisibility(View.VISIBLE);
            } else {
                voiceViewHolder.tv_length.setVisibility(View.INVISIBLE);
            }

            // The holder's iv_voice is passed along with the position, so the listener gets the
            // image view inside this very row.
            voiceViewHolder.bubble.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.onVoiceClick(voiceViewHolder.iv_voice,position);
                    }
                }
            });
        } else if (holder instanceof FileViewHolder){
            FileViewHolder fileViewHolder = (FileViewHolder) holder;
            //时间
            if (!TextUtils.isEmpty(message.createTime)) {
                if (position == 0) {
                    SimpleDateFormat originalFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    try {
                        fileViewHolder.timestamp.setText(DateUtils.getTimestampString(originalFormat.parse(message.createTime)));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    fileViewHolder.timestamp.setVisibility(View.VISIBLE);
                } else {
                    IMListForNormalResponse prevMessage = messages.get(position - 1);
                    if (prevMessage != null && TimeUtil2.isSameTime(TimeUtil2.parseTime(message.createTime), TimeUtil2.parseTime(prevMessage.createTime))) {
                        fileViewHolder.timestamp.setVisibility(View.GONE);
                    } else {
                        SimpleDateFormat originalFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        try {
                            fileViewHolder.timestamp.setText(DateUtils.getTimestampString(originalFormat.parse(message.createTime)));
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        fileViewHolder.timestamp.setVisibility(View.VISIBLE);
                    }
                }
            }else{
                fileViewHolder.timestamp.setText("");
                fileViewHolder.timestamp.setVisibility(View.GONE);
            }

            //头像姓名
            bindUserInfo(ext,fileViewHolder.iv_userhead,fileViewHolder.tvNickName);

            // fileName is shown as is, and fileSize goes through TextFormater.getDataSize.
            fileViewHolder.tv_file_name.setText(message.fileName);
            fileViewHolder.tv_file_size.setText(TextFormater.getDataSize(message.fileSize));

            // A tap on the bubble, a LinearLayout in this holder, reports onFileClick with the
            // position.
            fileViewHolder.bubble.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.onFileClick(position);
                    }
                }
            });
        }else{
            TXTViewHolder txtViewHolder = (TXTViewHolder) holder;
            //时间
            if (!TextUtils.isEmpty(message.createTime)) {
                if (position == 0) {
                    SimpleDateFormat originalFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    try {
                        txtViewHolder.timestamp.setText(DateUtils.getTimestampString(originalFormat.parse(message.createTime)));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    txtViewHolder.timestamp.setVisibility(View.VISIBLE);
                } else {
                    IMListForNormalResponse prevMessage = messages.get(position - 1);
                    if (prevMessage != null && TimeUtil2.isSameTime(TimeUtil2.parseTime(message.createTime), TimeUtil2.parseTime(prevMessage.createTime))) {
                        txtViewHolder.timestamp.setVisibility(View.GONE);
                    } else {
                        SimpleDateFormat originalFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        try {
                            txtViewHolder.timestamp.setText(DateUtils.getTimestampString(originalFormat.parse(message.createTime)));
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        txtViewHolder.timestamp.setVisibility(View.VISIBLE);
                    }
                }
            }else{
                txtViewHolder.timestamp.setText("");
                txtViewHolder.timestamp.setVisibility(View.GONE);
            }

            //头像姓名
            bindUserInfo(ext,txtViewHolder.iv_userhead,txtViewHolder.tvNickName);

            // Unlike the first text branch, content is set as plain text, without EaseSmileUtils.
            txtViewHolder.tv_chatcontent.setText(message.content);
        }

    }

    /**
     * Maps each ChatItemType ordinal to a layout and a holder; a value matching none of them falls
     * back to the text layout. Each holder constructor runs ButterKnife.bind, which throws if the
     * inflated layout lacks an id the holder binds, so every layout here must carry all ids of its
     * holder. inflate with attachToRoot false takes the parent's layout params without attaching
     * the view, leaving attachment to RecyclerView.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,int viewType) {

        if (viewType == ChatItemType.ITEM_TYPE_TXT.ordinal()) {
            View view = LayoutInflater.from(context).inflate(R.layout.ease_row_received_message,parent, false);
            return new TXTViewHolder(view);
        } else if (viewType == ChatItemType.ITEM_TYPE_IMG.ordinal()) {
            View view = LayoutInflater.from(context).inflate(R.layout.immodule_ac_row_received_picture,parent, false);
            return new ImageViewHolder(view);
        } else if (viewType == ChatItemType.ITEM_TYPE_VIDEO.ordinal()) {
            View view = LayoutInflater.from(context).inflate(R.layout.ease_row_received_video,parent, false);
            return new VideoViewHolder(view);
        } else if (viewType == ChatItemType.ITEM_TYPE_VOICE.ordinal()) {
            View view = LayoutInflater.from(context).inflate(R.layout.ease_row_received_voice,parent, false);
            return new VoiceViewHolder(view);
        }else if (viewType == ChatItemType.ITEM_TYPE_FILE.ordinal()) {
            View view = LayoutInflater.from(context).inflate(R.layout.immodule_ac_row_received_file,parent, false);
            return new FileViewHolder(view);
        }
        else if (viewType == ChatItemType.ITEM_TYPE_ENQUIRY.ordinal()){
            View view = LayoutInflater.from(context).inflate(R.layout.ease_row_received_enquiry,parent, false);
            return new EnquiryViewHolder(view);
        }else if (viewType == ChatItemType.ITEM_TYPE_HUBEI.ordinal()){
            View view = LayoutInflater.from(context).inflate(R.layout.ease_row_received_hubei,parent, false);
            return new HuBeiViewHolder(view);
        }else if (viewType == ChatItemType.ITEM_TYPE_WAITPAY.ordinal()){
            View view = LayoutInflater.from(context).inflate(R.layout.ease_row_received_waitpay,parent, false);
            return new WaitPayViewHolder(view);
        }
        else{
            View view = LayoutInflater.from(context).inflate(R.layout.ease_row_received_message,parent, false);
            return new TXTViewHolder(view);
        }
    }

    /**
     * Only ordinal() values are used, as the view-type ints shared by getItemViewType and
     * onCreateViewHolder. Reordering the constants changes the numbers on both sides alike, but
     * every constant still needs a mapping in both methods.
     */
    public enum ChatItemType {
        ITEM_TYPE_TXT, //文本类型

        ITEM_TYPE_IMG, //图片

        ITEM_TYPE_VIDEO, //视频

        ITEM_TYPE_HUBEI,

        ITEM_TYPE_ENQUIRY, //询价卡片

        ITEM_TYPE_FILE, //文件

        ITEM_TYPE_VOICE, //语音

        ITEM_TYPE_WAITPAY
    }

    public static class ImageViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_userhead)
        public ImageView iv_userhead;
        @BindView(R.id.timestamp)
        public TextView timestamp;
        /**
         * Filled from R.id.tv_userid, not from an id named after the field.
         */
        @BindView(R.id.tv_userid)
        public TextView tvNickName;
        @BindView(R.id.image)
        public ImageView image;
        @BindView(R.id.bubble)
        public RelativeLayout bubble;
        @BindView(R.id.ll_loading)
        public LinearLayout ll_loading;


        public ImageViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Runs after bind, which is what makes ll_loading non-null here. ll_loading is hidden
            // once, and the adapter never changes it afterwards.
            ll_loading.setVisibility(View.GONE);
        }
    }

    /**
     * Holds plain text rows, and is also the fallback holder for any view type onCreateViewHolder
     * does not recognise.
     */
    public static class TXTViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_userhead)
        public ImageView iv_userhead;
        @BindView(R.id.timestamp)
        public TextView timestamp;
        @BindView(R.id.tv_chatcontent)
        public TextView tv_chatcontent;
        @BindView(R.id.tv_userid)
        public TextView tvNickName;
        @BindView(R.id.bubble)
        public RelativeLayout bubble;

        public TXTViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * image is bound to R.id.chatting_content_iv and shows the thumb picture loaded in
     * onBindViewHolder.
     */
    public static class VideoViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.iv_userhead)
        public ImageView iv_userhead;
        @BindView(R.id.timestamp)
        public TextView timestamp;
        @BindView(R.id.tv_userid)
        public TextView tvNickName;
        @BindView(R.id.chatting_content_iv)
        public ImageView image;
        @BindView(R.id.bubble)
        public RelativeLayout bubble;
        @BindView(R.id.chatting_size_iv)
        public TextView chatting_size_iv;
        @BindView(R.id.chatting_length_iv)
        public TextView chatting_length_iv;

        public VideoViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public static class VoiceViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.iv_userhead)
        public ImageView iv_userhead;
        @BindView(R.id.timestamp)
        public TextView timestamp;
        @BindView(R.id.tv_userid)
        public TextView tvNickName;
        @BindView(R.id.iv_voice)
        public ImageView iv_voice;
        @BindView(R.id.tv_length)
        public TextView tv_length;
        @BindView(R.id.bubble)
        public RelativeLayout bubble;

        public VoiceViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * For the ENQUIRY type, tv_chatcontent shows the car number and tv_no the inquiry or order
     * number.
     */
    public static class EnquiryViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.tv_chatcontent)
        public TextView tv_chatcontent;
        @BindView(R.id.tv_no)
        public TextView tv_no;
        @BindView(R.id.iv_userhead)
        public ImageView iv_userhead;
        @BindView(R.id.tv_userid)
        public TextView tvNickName;
        @BindView(R.id.timestamp)
        public TextView timestamp;
        @BindView(R.id.bubble)
        public RelativeLayout bubble;

        public EnquiryViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * detail, not bubble, is the tap target the adapter gives an onDetailClick handler.
     */
    public static class WaitPayViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.timestamp)
        public TextView timestamp;
        @BindView(R.id.iv_userhead)
        public ImageView iv_userhead;
        @BindView(R.id.tv_userid)
        public TextView tvNickName;
        @BindView(R.id.tv_chatcontent)
        public TextView tv_chatcontent;
        @BindView(R.id.detail)
        public TextView detail;
        @BindView(R.id.bubble)
        public RelativeLayout bubble;

        public WaitPayViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Has no bubble field, so these rows get no click handling. The six text fields take the ext
     * entries partName, vendor, oe, price, carNo and typeName.
     */
    public static class HuBeiViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.tv_partname)
        public TextView tv_partname;
        @BindView(R.id.vendor)
        public TextView vendor;
        @BindView(R.id.oe)
        public TextView oe;
        @BindView(R.id.price)
        public TextView price;
        @BindView(R.id.carno)
        public TextView carno;
        @BindView(R.id.carType)
        public TextView carType;
        @BindView(R.id.iv_userhead)
        public ImageView iv_userhead;
        @BindView(R.id.timestamp)
        public TextView timestamp;
        @BindView(R.id.tv_userid)
        public TextView tvNickName;

        public HuBeiViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * bubble is a LinearLayout here, unlike the RelativeLayout of the other holders that have one,
     * so this layout's bubble element must be a LinearLayout.
     */
    public static class FileViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.tv_file_name)
        public TextView tv_file_name;
        @BindView(R.id.tv_file_size)
        public TextView tv_file_size;
        @BindView(R.id.iv_userhead)
        public ImageView iv_userhead;
        @BindView(R.id.timestamp)
        public TextView timestamp;
        @BindView(R.id.tv_userid)
        public TextView tvNickName;
        @BindView(R.id.bubble)
        public LinearLayout bubble;

        public FileViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Callbacks receive the position captured at bind time. onDetailClick is reached from enquiry
     * bubbles and from WaitPayViewHolder detail views, and may get a null damageId or orderCode
     * when those ext keys are absent.
     */
    public interface ItemClickListener {
        void onItemClick(int position);
        /**
         * iv_voice is the voice ImageView of the tapped row.
         */
        void onVoiceClick(ImageView iv_voice,int position);
        void onImageClick(int position);
        void onVideoClick(int position);
        void onFileClick(int position);
        void onDetailClick(int position,String damageId,String orderCode);
    }
}
