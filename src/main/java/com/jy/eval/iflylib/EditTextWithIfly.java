/*
 * An edit text whose right-hand icon opens a speech dictation dialog and writes the recognized
 * text into the field. When a touch is released over the right icon, startVoiceInput clears
 * earlier parts, saves the current text as baseText, applies recognizer parameters and shows the
 * dialog. Each dialog result then goes through processResult, which rebuilds the whole utterance
 * from every part received so far and rewrites the field from baseText. Edits are forwarded to an
 * optional TextChangeListener. Taps elsewhere, back presses while dialogShowing is true, and
 * finished text go to an optional RecognizerFinishListener.
 */
package com.jy.eval.iflylib;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Environment;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;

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

import androidx.annotation.Nullable;

import unnamed.ResultTextParser;

/**
 * 输入框
 * 1.点击右侧麦克风图标弹出语音听写对话框
 * 2.识别结果追加到输入框中
 */

public class EditTextWithIfly extends AppCompatEditText implements TextWatcher {
    /**
     * Drawn at the right; its bounds are the tap area that starts dictation.
     */
    private Drawable micIcon;
    /**
     * Drawn at the left only when swapIcons is true; its bounds are the left tap area, which only
     * logs.
     */
    private Drawable searchIcon;
    private boolean swapIcons;
    /**
     * When true and the joined result does not end in '。', the result overwrites the whole field
     * instead of following baseText.
     */
    private boolean replaceText;

    private SpeechRecognizer recognizer;
    private RecognizerDialog recognizerDialog;
    private Toast toast;

    /**
     * 用HashMap存储听写结果
     */
    private HashMap<String, String> results = new LinkedHashMap<String, String>();
    /**
     * Field text saved when dictation starts. Results are appended to this, not to the current
     * text, so each rebuilt result replaces the previous one instead of stacking after it.
     */
    private String baseText = "";

    public int errorCode = 0;//失败码
    private RecognizerFinishListener recognizerFinishListener = null;//识别结果监听接口

    private TextChangeListener textChangeListener;
    private String hintText = "";

    /**
     * Read by onKeyPreIme. While true, the back key is consumed and reported through onDismiss.
     */
    public boolean dialogShowing = false;


    public EditTextWithIfly(Context context) {
        this(context, null);
    }

    public EditTextWithIfly(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EditTextWithIfly(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // initialize must run here so the icons, toast, recognizer and dialog exist before any
        // touch or callback uses them.
        initialize(context);
    }

    /**
     * Loads both icons but does not place them; only updateIcons, reached through
     * setLayoutOptions, sets them and their bounds. Registering this view as its own TextWatcher
     * is what lets afterTextChanged forward edits.
     */
    private void initialize(Context context) {
        micIcon = context.getResources().getDrawable(R.mipmap.eval_bds_mic_icon);
        searchIcon = context.getResources().getDrawable(R.mipmap.eval_bds_gray_search_icon);
        // A single Toast that showToast reuses, swapping its text before each show.
        toast = Toast.makeText(context, "", Toast.LENGTH_SHORT);
        recognizer = SpeechRecognizer.createRecognizer(context, initListener);
        recognizerDialog = new RecognizerDialog(context, initListener);
        addTextChangedListener(this);
        hintText = context.getString(R.string.ifly_text_begin);
    }

    /**
     * Call this before relying on icon taps: until updateIcons runs, the icons' bounds are empty
     * and the hit tests in onTouchEvent have zero-size areas.
     */
    public void setLayoutOptions(boolean preferSearchIcon, boolean replaceText) {
        this.swapIcons = preferSearchIcon;
        this.replaceText = replaceText;
        updateIcons();
    }

    private void updateIcons() {
        if (swapIcons) {
            setCompoundDrawablesWithIntrinsicBounds(searchIcon, null, micIcon, null);
        } else {
            setCompoundDrawablesWithIntrinsicBounds(null, null, micIcon, null);
        }
    }

    /**
     * Writes the value under the literal key asr_ptt. Each startVoiceInput runs
     * setDefaultParameters afterwards, which first sets PARAMS to null and later sets ASR_PTT to
     * "1".
     */
    public void setCusParameter(String language) {
        recognizer.setParameter("asr_ptt", language);
    }

    /**
     * Order matters. Parts are cleared and baseText is captured before the dialog shows, so this
     * session's results are joined only with each other and appended to the text as it stood at
     * the tap.
     */
    private void startVoiceInput() {
        results.clear();
        baseText = getText().toString();
        //设置参数
        setDefaultParameters();
        //显示听写对话框
        recognizerDialog.setListener(dialogListener);
        recognizerDialog.show();
        //清空对话框中的链接文字
        View view = recognizerDialog.getWindow().getDecorView();
        // Runs after show() so the dialog's window exists. The cast and setText need the dialog
        // layout to contain a view tagged textlink, because findViewWithTag returns null
        // otherwise.
        TextView title = (TextView) view.findViewWithTag("textlink");
        title.setText("");
        showToast(hintText);
    }

    @Override
    public void addTextChangedListener(TextWatcher watcher) {
        super.addTextChangedListener(watcher);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Runs for every change, including the setText calls in processResult, so the listener
        // also receives dictated text.
        if (textChangeListener != null) {
            textChangeListener.onTextChange(s.toString());
        }
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        // Requires recognizerFinishListener to be set whenever dialogShowing is true, because it
        // is called here without a check.
        if (dialogShowing) {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                recognizerFinishListener.onDismiss();
                return true;
            }
        }
        return super.onKeyPreIme(keyCode, event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        // Hit testing happens only on release; down and move events go straight to super.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            boolean searchClicked = false;
            boolean voiceClicked = false;
            int x = (int) event.getX();
            int y = (int) event.getY();
            int searchWidth = searchIcon.getBounds().right - searchIcon.getBounds().left;
            int searchHeight = searchIcon.getBounds().bottom - searchIcon.getBounds().top;
            int micWidth = micIcon.getBounds().right - micIcon.getBounds().left;
            int micHeight = micIcon.getBounds().bottom - micIcon.getBounds().top;
            int maxWidth = getWidth();
            int maxHeight = getHeight();

            // left icon
            if (x < searchWidth) {
                // Icons are treated as vertically centred. For a view 100 px tall and an icon 48
                // px tall, yb = (100 - 48) / 2 = 26, so y must lie strictly between 26 and 74.
                int yb = (maxHeight - searchHeight) / 2;
                if (yb < y && y < yb + searchHeight) {
                    searchClicked = true;
                }
            }
            // right icon
            if (x > maxWidth - micWidth) {
                int yb = (maxHeight - micHeight) / 2;
                if (yb < y && y < yb + micHeight) {
                    voiceClicked = true;
                }
            }

            // The mic takes priority if both areas match. Any release outside both icons is
            // reported as onTap.
            if (voiceClicked) {
                Log.i("---", "语音");
                startVoiceInput();
            } else if (searchClicked) {
                Log.i("---", "搜索");
            } else {
                if (recognizerFinishListener != null) {
                    recognizerFinishListener.onTap();
                }
            }
        }
        // Always passes the event to super, so cursor placement and focus still work after an icon
        // tap.
        return super.onTouchEvent(event);
    }

    /**
     * 初始化语音识别监听器。
     */
    private InitListener initListener = new InitListener() {

        @Override
        public void onInit(int code) {
            // The same listener serves both the recognizer and the dialog, so a failure from
            // either shows the same message.
            if (code != ErrorCode.SUCCESS) {
                showMessage(EditTextWithIfly.this, "初始化失败，错误码：" + code);
            }
        }
    };

    /**
     * 听写UI监听器
     */
    private RecognizerDialogListener dialogListener = new RecognizerDialogListener() {
        // Because processResult restarts from baseText each time, repeated calls rewrite the field
        // rather than append to it.
        public void onResult(RecognizerResult results, boolean isLast) {
            // Every callback is processed, including the final one with isLast true.
            onRecognizedResult(EditTextWithIfly.this, results);
        }

        /**
         * 识别回调错误.
         */
        public void onError(SpeechError error) {
            showMessage(EditTextWithIfly.this, error.getPlainDescription(true));
        }

    };

    /**
     * 听写监听器。
     */
    private RecognizerListener recognizerListener = new RecognizerListener() {

        @Override
        public void onBeginOfSpeech() {
            // 此回调表示：sdk内部录音机已经准备好了，用户可以开始语音输入
            showMessage(EditTextWithIfly.this, "开始说话");
        }

        @Override
        public void onError(SpeechError error) {
            showMessage(EditTextWithIfly.this, error.getPlainDescription(true));
        }

        @Override
        public void onEndOfSpeech() {
            // 此回调表示：检测到了语音的尾端点，已经进入识别过程，不再接受语音输入
            showMessage(EditTextWithIfly.this, "结束说话");
        }

        @Override
        public void onResult(RecognizerResult results, boolean isLast) {
            // Unlike dialogListener, this listener processes only non-final results.
            if (!isLast) {
                onRecognizedResult(EditTextWithIfly.this, results);
            }
        }

        @Override
        public void onEvent(int eventType, int arg1, int arg2, Bundle obj) {
        }

        @Override
        public void onVolumeChanged(int volume, byte[] data) {
            showMessage(EditTextWithIfly.this, "当前正在说话，音量大小：" + volume);
        }
    };

    private static void onRecognizedResult(EditTextWithIfly host, RecognizerResult results) {
        host.processResult(results);
    }

    /**
     * Each part is stored under its sn in an insertion-ordered map, so a repeated sn replaces its
     * earlier text in place, and the join keeps first-arrival order. Example: baseText "abc", with
     * sn 1 "你好" and sn 2 "。", joins to "你好。"; the trailing '。' is dropped and the field becomes
     * "abc你好".
     */
    private void processResult(RecognizerResult results) {
        String editText = baseText;
        String text = ResultTextParser.parse(results.getResultString());
        String sn = null;
        // 读取json结果中的sn字段
        try {
            JSONObject resultJson = new JSONObject(results.getResultString());
            sn = resultJson.optString("sn");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // If the JSON fails to parse, the part is stored under a null key. Parts without an sn
        // share a single key and overwrite each other.
        this.results.put(sn, text);

        StringBuffer resultBuffer = new StringBuffer();
        for (String key : this.results.keySet()) {
            resultBuffer.append(this.results.get(key));
        }

        //添加语音输入
        String localResult = resultBuffer.toString();
        // An empty join leaves the field unchanged, but the cursor is still moved to the end.
        if (!TextUtils.isEmpty(localResult)) {
            //结尾为句号时去掉句号
            if (localResult.charAt(localResult.length() - 1) == '。') {
                // This branch always appends to baseText, even when replaceText is true; only the
                // other branch checks replaceText.
                setText(editText + localResult.substring(0, localResult.length() - 1));
                //将识别结果传给监听者
                if (recognizerFinishListener != null) {
                    // The listener receives only the dictated text without its final '。', not the
                    // whole field.
                    recognizerFinishListener.onRecognizerFinish(localResult.substring(0, localResult.length() - 1));

                }
            } else {
                if (replaceText) {
                    setText(localResult);
                } else {
                    setText(editText + localResult);
                }

                //将识别结果传给监听者
                if (recognizerFinishListener != null) {
                    recognizerFinishListener.onRecognizerFinish(localResult);
                }
            }
        }
        // Moves the cursor to the end, because setText resets the cursor position.
        setSelection(length());//将光标移至最后
    }

    //通用Toast提示
    private static void showMessage(EditTextWithIfly host, String message) {
        host.showToast(message);
    }

    private void showToast(String s) {
        toast.setText(s);
        toast.show();
    }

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
     * Receives the full field text after each change.
     */
    public interface TextChangeListener {
        void onTextChange(String text);
    }

    /**
     * Reports dictated text, a back press while dialogShowing is true, and taps outside both
     * icons.
     */
    public interface RecognizerFinishListener {
        /**
         * 识别结束后回调识别结果
         */
        void onRecognizerFinish(String result);

        void onDismiss();

        void onTap();
    }

    /**
     * Passing null stops onRecognizerFinish and onTap calls. onKeyPreIme still calls onDismiss
     * without a null check.
     */
    public void setRecognizerFinishListener(@Nullable RecognizerFinishListener recognizerFinishListener) {
        this.recognizerFinishListener = recognizerFinishListener;
    }
}
