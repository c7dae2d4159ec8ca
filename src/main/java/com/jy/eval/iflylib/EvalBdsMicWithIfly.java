/*
 * A mic button layout that, when its inflated view is clicked, opens a speech dictation dialog and
 * passes the recognized text to a ResultListener. startRecognition saves the text around the
 * cursor of editText when one is set, clears earlier parts, applies recognizer parameters and
 * shows the dialog. Each dialog result goes through processResult, which rebuilds the utterance
 * from every part so far and hands it to the listener after removing one trailing '。'. The
 * recognizer and the parts map are static, so all instances share them, and every constructor
 * replaces the shared recognizer with a new one.
 */
package com.jy.eval.iflylib;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.iflytek.cloud.ErrorCode;
import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechConstant;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechRecognizer;
import com.iflytek.cloud.ui.RecognizerDialog;
import com.iflytek.cloud.ui.RecognizerDialogListener;
import com.jy.eval.R;

import java.util.HashMap;
import java.util.LinkedHashMap;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ResultTextParser;

public class EvalBdsMicWithIfly extends LinearLayout {
    /**
     * Shared by every instance; the most recently constructed instance's recognizer is the one all
     * instances use.
     */
    private static SpeechRecognizer recognizer;
    private RecognizerDialog recognizerDialog;
    private Toast toast;
    private Context context;
    private EditText editText;

    //用HashMap存储听写结果
    private static HashMap<String, String> results = new LinkedHashMap<String, String>();

    public int errorCode = 0;//失败码
    private ResultListener resultListener = null;
    private String textBeforeCursor;
    private String textAfterCursor;
    private String tag = "BottomButtonWithIfly";
    private String str = "";

    public EvalBdsMicWithIfly(Context context) {
        this(context, null);
    }


    public EvalBdsMicWithIfly(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EvalBdsMicWithIfly(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated with no parent, so layout_ attributes on the XML root are ignored and addView
        // applies LinearLayout defaults.
        View view = inflater.inflate(R.layout.eval_bds_mic_layout, null);
        addView(view);
        initRecognizer(context);
        // The listener is set on the inflated child, so taps are handled by that child rather than
        // by this layout.
        view.setOnClickListener(new OnClickListener() {
            @SuppressLint("ShowToast")
            @Override
            public void onClick(View v) {
                EvalBdsMicWithIfly.onMicClicked(EvalBdsMicWithIfly.this);
            }
        });
    }

    private void initRecognizer(Context context) {
        recognizer = SpeechRecognizer.createRecognizer(context, initListener);
        recognizerDialog = new RecognizerDialog(context, initListener);
    }

    private static void onMicClicked(EvalBdsMicWithIfly host) {
        host.startRecognition();
    }

    /**
     * Returns the shared static recognizer, which may have been created by another instance.
     */
    public static SpeechRecognizer getRecognizer() {
        return recognizer;
    }

    /**
     * Parts are cleared before the dialog shows, so the first callback of this session is joined
     * only with parts from this session.
     */
    private void startRecognition() {
        if (editText != null) {
            saveTextAroundCursor(editText);
        }
        results.clear();
        setDefaultParameters();
        recognizerDialog.setListener(dialogListener);
        recognizerDialog.show();
        //清空对话框中的链接文字
        View view = recognizerDialog.getWindow().getDecorView();
        // Relies on the dialog layout containing a view tagged textlink; findViewWithTag returns
        // null otherwise.
        TextView title = (TextView) view.findViewWithTag("textlink");
        title.setText("");
        showToast(context.getString(R.string.ifly_text_begin));
    }

    /**
     * The listener is called once for each non-empty callback with the whole rebuilt text.
     * Example: parts "今天" and then "下雨。" give "今天" and then "今天下雨".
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
        // The map is static, so parts from all instances land in the same map, and
        // startRecognition on any instance clears them.
        EvalBdsMicWithIfly.results.put(sn, text);

        StringBuffer resultBuffer = new StringBuffer();
        for (String key : EvalBdsMicWithIfly.results.keySet()) {
            resultBuffer.append(EvalBdsMicWithIfly.results.get(key));
        }

        //添加语音输入
        String localResult = resultBuffer.toString();
        if (!TextUtils.isEmpty(localResult)) {
            //结尾为句号时去掉句号
            if (localResult.charAt(localResult.length() - 1) == '。') {
                localResult = localResult.substring(0, localResult.length() - 1);
                Log.i("TAG", "识别结果" + localResult);
                setResult(localResult);
                //将识别结果传给监听者
                if (resultListener != null) {
                    resultListener.result(localResult);
                }
            } else {
                setResult(localResult);
                //将识别结果传给监听者
                if (resultListener != null) {
                    resultListener.result(localResult);
                }
            }
        }
    }

    @SuppressLint("ShowToast")
    private void showToast(String s) {
        if (toast == null) {
            toast = new Toast(context);
        }
    }

    //获取光标前后的文本内容
    private void saveTextAroundCursor(EditText editText) {
        String text = editText.getText().toString();
        int cursor = editText.getSelectionStart();
        textBeforeCursor = text.substring(0, cursor);
        textAfterCursor = text.substring(cursor, text.length());
    }

    private void setResult(String localResult) {
    }

    /**
     * 初始化语音识别监听器。
     */
    private InitListener initListener = new InitListener() {

        @Override
        public void onInit(int code) {
            // A non-success code from either the recognizer or the dialog is passed to
            // showMessage.
            if (code != ErrorCode.SUCCESS) {
                showMessage(EvalBdsMicWithIfly.this, "初始化失败，错误码：" + code);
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
            showMessage(EvalBdsMicWithIfly.this, "开始说话");
        }

        @Override
        public void onError(SpeechError error) {
            showMessage(EvalBdsMicWithIfly.this, error.getPlainDescription(true));
        }

        @Override
        public void onEndOfSpeech() {
            // 此回调表示：检测到了语音的尾端点，已经进入识别过程，不再接受语音输入
            showMessage(EvalBdsMicWithIfly.this, "结束说话");
        }

        @Override
        public void onResult(RecognizerResult results, boolean isLast) {
            // Each non-final result is processed, and then the shared static recognizer is
            // destroyed. The final result is ignored.
            if (!isLast) {
                onRecognizedResult(EvalBdsMicWithIfly.this, results);
                getRecognizer().destroy();
            }
        }

        @Override
        public void onEvent(int eventType, int arg1, int arg2, Bundle obj) {
        }

        @Override
        public void onVolumeChanged(int volume, byte[] data) {
            showMessage(EvalBdsMicWithIfly.this, "当前正在说话，音量大小：" + volume);
        }
    };

    private static void onRecognizedResult(EvalBdsMicWithIfly host, RecognizerResult results) {
        host.processResult(results);
    }

    /**
     * 听写UI监听器
     */
    private RecognizerDialogListener dialogListener = new RecognizerDialogListener() {
        // Passes every result, final or not, to processResult.
        public void onResult(RecognizerResult results, boolean isLast) {
            // Every callback is processed, including the final one with isLast true.
            onRecognizedResult(EvalBdsMicWithIfly.this, results);
        }

        /**
         * 识别回调错误.
         */
        public void onError(SpeechError error) {
            showMessage(EvalBdsMicWithIfly.this, error.getPlainDescription(true));
        }

    };

    private static void showMessage(EvalBdsMicWithIfly host, String message) {
        host.showToast(message);
    }

    /**
     * Writes to the static recognizer, so it configures the recognizer shared by every instance.
     */
    public void setDefaultParameters() {
        recognizer.setParameter(SpeechConstant.PARAMS, null);
        // 设置听写引擎
        recognizer.setParameter(SpeechConstant.ENGINE_TYPE, "cloud");
        // 设置返回结果格式
        recognizer.setParameter(SpeechConstant.RESULT_TYPE, "json");
        recognizer.setParameter(SpeechConstant.LANGUAGE, "zh_cn");
        recognizer.setParameter(SpeechConstant.ACCENT, "mandarin");

        // 设置语音前端点:静音超时时间，即用户多长时间不说话则当做超时处理
        recognizer.setParameter(SpeechConstant.VAD_BOS, "4000");
        // 设置语音后端点:后端点静音检测时间，即用户停止说话多长时间内即认为不再输入， 自动停止录音
        recognizer.setParameter(SpeechConstant.VAD_EOS, "1000");
        // 设置标点符号,设置为"0"返回结果无标点,设置为"1"返回结果有标点
        recognizer.setParameter(SpeechConstant.ASR_PTT, "1");
        // 设置音频保存路径，保存音频格式支持pcm、wav，设置路径为sd卡请注意WRITE_EXTERNAL_STORAGE权限
        recognizer.setParameter(SpeechConstant.AUDIO_FORMAT, "wav");
        recognizer.setParameter(SpeechConstant.ASR_AUDIO_PATH, Environment.getExternalStorageDirectory() + "/msc/iat.wav");
    }

    /**
     * Receives the full joined text without a trailing '。', once for each non-empty result.
     */
    public interface ResultListener {
        void result(String result);
    }

    /**
     * In read-only mode the voice button is hidden and takes no taps.
     */
    public void setOnlyRead(boolean onlyRead) {
        setVisibility(onlyRead ? GONE : VISIBLE);
        setEnabled(!onlyRead);
    }

    /**
     * Sets resultListener, the ResultListener; the recognizerListener field is not changed.
     */
    public void setRecognizerListener(ResultListener recognizerListener) {
        resultListener = recognizerListener;
    }

    /**
     * Starts dictation directly, just like tapping the button.
     */
    public void getInit() {
        startRecognition();
    }
}
