/*
 * Carries one IM record: message fields, file details, the conversation's business fields and a
 * summary of its last message. The class and its nested LastMessageBean are both Serializable.
 * getTypeStr turns the last message's type into preview text.
 */
package com.dorlarex.jiaanpei.immodule.im.response;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.Map;

public class IMListForNormalResponse implements Serializable {
    //id： 会话id：对应groupId
    public String id;
    //	sendUserId： 发送人id
    public String sendUserId;
    //	name： 发送人用户昵称
    public String name;
    //	userType： 发送人身份
    public String userType;
    //type：消息类型 txt:文本类 img: 图片，audio: 语音，video：视频，file：文件
    public String type;

    //	groupId：会话id
    public String groupId;
    //	messageId：消息id
    public String messageId;
    //	content：内容：结构体：消息内容
    public String content;
    //ext: 结构体：消息扩展
    public Map<String, String> ext;

    //fileName：文件名字
    public String fileName;
    //	filePath：文件地址
    public String filePath;
    //	fileSize：文件大小
    public long fileSize;
    //	length：音频文件时长（单位秒）
    public int length;
    //	extensionName：扩展名（文件）
    public String extensionName;
    //	thumb：缩略图地址
    public String thumb;


    //	target：消息接收人
    public String target;
    public String visible;
    //	createTime：创建时间
    public String createTime;
    //	updateTime：更新时间
    public String updateTime;


    // 车牌号
    public String carNo;
    // 定损员id
    public String assessorId;
    // 定损员名称
    public String assessorName;
    // 保险公司id
    public String companyId;
    // 保险公司名称
    public String companyName;
    //客户名称
    public String customerName;
    //收件人名称
    public String receiverName;


    /**
     * 会话类型 vr-询价单，ra-订单，cr-客户（保险公司一对一），group-群
     */
    public String sceneType;
    /**
     * Values that sceneType can take; the class stores sceneType as given and never checks it
     * against them.
     */
    public static final String SCENE_TYPE_VR = "vr";
    public static final String SCENE_TYPE_RA = "ra";
    public static final String SCENE_TYPE_CR = "cr";
    public static final String SCENE_TYPE_GROUP = "group";

    ///单据
    public String transactionCode;
    //单据号码
    public String transactionNo;

    /**
     * 未读消息数量
     */
    public int unreadNum;
    public String lastActiveTime;
    public LastMessageBean lastMessage;

    /**
     * Must be Serializable too, because serializing the outer object writes this field, and a
     * non-serializable value would throw NotSerializableException.
     */
    public static class LastMessageBean implements Serializable {

        private String msg;
        private String time;
        private String type;

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getType() {
            return type;
        }


        /**
         * Maps the message type to preview text. "txt" yields msg itself; "img", "audio", "video"
         * and "file" each yield a fixed bracketed label; a null, empty or any other type yields an
         * empty string. Matching is case-sensitive, so "IMG" also gives an empty string.
         */
        public String getTypeStr() {
            String tipStr = "";
            if (!TextUtils.isEmpty(type)) {
                if (type.equals("txt")) {
                    // A null or empty msg becomes the empty string, so the method never returns
                    // null.
                    tipStr = !TextUtils.isEmpty(msg) ? msg : "";
                } else if (type.equals("img")) {
                    // The label ignores msg: type "img" with msg "abc" still gives "[图片]".
                    tipStr = "[图片]";
                } else if (type.equals("audio")) {
                    tipStr = "[语音]";
                } else if (type.equals("video")) {
                    tipStr = "[视频]";
                } else if (type.equals("file")) {
                    tipStr = "[文件]";
                }
            }

            return tipStr;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
