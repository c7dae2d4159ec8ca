/*
 * A push-to-talk image button: pressing starts the recognizer, releasing or cancelling stops it,
 * and the background switches between the down and up drawables. Recognizer callbacks go to
 * recognizerListener, which passes every result, final or not, through processResult.
 * processResult rebuilds the utterance from all parts so far and hands it to the ResultListener
 * set by setMyListener, after removing one trailing '。'. Registering a long-click listener also
 * starts a session through startListening, which applies setDefaultParameters first and records
 * the start code, unlike the touch path. Detaching from the window cancels any running session.
 */
package com.jy.eval.iflylib;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;

import com.iflytek.cloud.ErrorCode;
import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechConstant;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechRecognizer;
import com.jy.eval.R;

import java.util.HashMap;
import java.util.LinkedHashMap;

import org.json.JSONException;
import org.json.JSONObject;

import androidx.annotation.Nullable;

import unnamed.ResultTextParser;

/**
 * 按住说话的语音识别按钮，按下开始录音，抬起结束录音。
 */
public class ImageViewWithIfly extends AppCompatImageView{
    /**
     * Kept so that touch handling can load drawables and showToast can create the Toast.
     */
    private Context context;
    private SpeechRecognizer recognizer;
    private Toast toast;
    /**
     * Written only by startListening, which stores the code returned when the session starts.
     */
    public int errorCode = 0;//失败码
    /**
     * Parts keyed by sn in arrival order. Both startListening and ACTION_DOWN clear it before a
     * session starts.
     */
    private HashMap<String, String> results = new LinkedHashMap<>();
    private ResultListener resultListener = null;
    public ImageViewWithIfly(Context context) {
        this(context, null);
    }

    public ImageViewWithIfly(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ImageViewWithIfly(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        this.context = context;
        // Starts with the released drawable; onTouchEvent switches to the pressed one while a
        // finger is down.
        setBackground(context.getResources().getDrawable(R.drawable.eval_bds_speak_up));
        initRecognizer(this.context);

    }

    private static void onRecognizedResult(ImageViewWithIfly host, RecognizerResult results) {
        host.processResult(results);
    }


    private void startListening() {
        results.clear();
        //设置参数
        setDefaultParameters();

        // The return code is stored in errorCode and decides which message is passed to showToast.
        errorCode = recognizer.startListening(recognizerListener);
        if (errorCode != ErrorCode.SUCCESS) {
            showToast("听写失败,错误码：" + errorCode);
        } else {
            showToast("请开始说话");
        }
    }

    @SuppressLint({"ClickableViewAccessibility", "ShowToast"})
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Without a recognizer, every touch is consumed and nothing else happens.
        if (recognizer == null) {
            return true;
        }
        // getAction keeps the pointer index bits, so events from a second finger match neither
        // case.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Unlike startListening, this does not apply setDefaultParameters. Parameters
                // stay as they were last left.
                results.clear();
                recognizer.startListening(recognizerListener);//开始录音
                setBackground(context.getResources().getDrawable(R.drawable.eval_bds_speak_down));
                break;
            // Both UP and CANCEL stop recording, so a cancelled gesture does not leave it running.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                recognizer.stopListening();//结束录音
                setBackground(context.getResources().getDrawable(R.drawable.eval_bds_speak_up));
                break;
        }
        // Returns true for every event and never calls super, so View's own click and long-press
        // detection never run here.
        return true;
    }

    @Override
    public void setOnLongClickListener(@Nullable View.OnLongClickListener l) {
        // Registering any listener, even null, starts a session immediately if a recognizer
        // exists. Touches never trigger the listener because onTouchEvent bypasses super.
        super.setOnLongClickListener(l);
        if (recognizer == null) {
            showToast("创建对象失败，请确认 libmsc.so 放置正确，且有调用 createUtility 进行初始化");
            return;
        }
        startListening();
    }

    /**
     * 初始化语音识别监听器。
     */
    private InitListener initListener = new InitListener() {

        @Override
        public void onInit(int code) {
            // Failures are passed to showMessage together with the numeric code.
            if (code != ErrorCode.SUCCESS) {
                showMessage(ImageViewWithIfly.this, "初始化失败，错误码：" + code+",请点击网址https://www.xfyun.cn/document/error-code" +
                        "查询解决方案");
            }
        }
    };

    /**
     * 听写监听器。
     */
    private RecognizerListener recognizerListener = new RecognizerListener() {

        @Override
        public void onBeginOfSpeech() {
            // 此回调表示：sdk内部录音机已经准备好了，用户可以开始语音输入
            showMessage(ImageViewWithIfly.this, "开始说话");
        }

        @Override
        public void onError(SpeechError error) {
            showMessage(ImageViewWithIfly.this, error.getPlainDescription(true));
        }

        @Override
        public void onEndOfSpeech() {
            // 此回调表示：检测到了语音的尾端点，已经进入识别过程，不再接受语音输入
            showMessage(ImageViewWithIfly.this, "结束说话");
        }

        @Override
        public void onResult(RecognizerResult results, boolean isLast) {
            // Final results are processed too; because processResult rebuilds from the map, the
            // last callback delivers the whole text again.
            onRecognizedResult(ImageViewWithIfly.this, results);
        }

        @Override
        public void onEvent(int eventType, int arg1, int arg2, Bundle obj) {
        }

        @Override
        public void onVolumeChanged(int volume, byte[] data) {
            showMessage(ImageViewWithIfly.this, "当前正在说话，音量大小：" + volume);

        }
    };

    private static void showMessage(ImageViewWithIfly host, String message) {
        host.showToast(message);

    }

    //通用Toast提示
    @SuppressLint("ShowToast")
    private void showToast(String s) {
        if (toast == null) {
            toast = new Toast(context);
        }
    }

    private void initRecognizer(Context context) {
        recognizer = SpeechRecognizer.createRecognizer(context, initListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancels any session in progress before the view leaves the window. The recognizer is not
        // destroyed, so a reattached view keeps using it.
        if (recognizer != null) {
            recognizer.cancel();
        }
        super.onDetachedFromWindow();
    }

    /**
     * Example: parts sn 1 "打开" and sn 2 "车门。" join to "打开车门。", and the listener receives "打开车门".
     * If the JSON fails to parse, the part is stored under a null key.
     */
    private void processResult(RecognizerResult results) {
        String text = ResultTextParser.parse(results.getResultString());
        String sn = null;
        // 读取json结果中的sn字段
        try {
            JSONObject resultJson = new JSONObject(results.getResultString());
            sn = resultJson.optString("sn");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        this.results.put(sn, text);

        StringBuffer resultBuffer = new StringBuffer();
        for (String key : this.results.keySet()) {
            resultBuffer.append(this.results.get(key));
        }


        //添加语音输入
        String localResult = resultBuffer.toString();
        // If the joined text is empty, onVoiceResult is not called. Otherwise one trailing '。' is
        // removed before the text is delivered.
        if (!TextUtils.isEmpty(localResult)) {
            //结尾为句号时去掉句号
            if (localResult.charAt(localResult.length() - 1) == '。') {
                localResult = localResult.substring(0, localResult.length() - 1);
                Log.i("TAG", "识别结果" + localResult);
                if (resultListener != null) {
                    resultListener.onVoiceResult(localResult);
                }
            } else {
                if (resultListener != null) {
                    resultListener.onVoiceResult(localResult);
                }
            }
        }
    }

    /**
     * Unlike the two dialog-based views, this sets no VAD_BOS or VAD_EOS; releasing the button is
     * what stops recording.
     */
    public void setDefaultParameters() {
        recognizer.setParameter(SpeechConstant.PARAMS, null);

        // 设置听写引擎
        recognizer.setParameter(SpeechConstant.ENGINE_TYPE, "cloud");
        // 设置返回结果格式
        recognizer.setParameter(SpeechConstant.RESULT_TYPE, "json");
        recognizer.setParameter(SpeechConstant.LANGUAGE, "zh_cn");
        recognizer.setParameter(SpeechConstant.ACCENT, "mandarin");
        // 设置标点符号,设置为"0"返回结果无标点,设置为"1"返回结果有标点
        recognizer.setParameter(SpeechConstant.ASR_PTT, "1");
        // 设置音频保存路径，保存音频格式支持pcm、wav，设置路径为sd卡请注意WRITE_EXTERNAL_STORAGE权限
        recognizer.setParameter(SpeechConstant.AUDIO_FORMAT, "wav");
        recognizer.setParameter(SpeechConstant.ASR_AUDIO_PATH, Environment.getExternalStorageDirectory() + "/msc/iat.wav");
    }


    /**
     * Receives the joined dictation text, once for each non-empty result.
     */
    public interface ResultListener{
        void onVoiceResult(String result);
    }
    /**
     * Replaces any previous listener; passing null stops results from being delivered.
     */
    public void setMyListener(ResultListener resultListener) {
        this.resultListener = resultListener;
    }
}
