package keyboard;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.ralvitec.bargainrepair.widget.keyboard.view.KeyboardView;
import com.ralvitec.bargainrepair.widget.keyboard.view.VinInputView;

import keyevent.OnKeyboardChangedListener;

/**
 * 车架号键盘：挂在 Activity 内容区底部的 KeyboardView，按键写入绑定的 VinInputView
 */
public class KeyboardHelper {

    /** Writes numbers into the attached input. */
    public class Controller {
        public void setNumber(String number) {
            if (inputView != null) {
                inputView.setNumber(number);
            }
        }
    }

    /** The plate-layout engine switch the caller turns off for VIN entry; VIN keys do not depend on it. */
    public static class Engine {
        private boolean enabled = true;

        public void setEnabled(boolean enabled) {
            this.enabled = enabled;
        }

        public boolean isEnabled() {
            return enabled;
        }
    }

    private final KeyboardView keyboardView;
    private final Controller controller = new Controller();
    private final Engine engine = new Engine();
    private VinInputView inputView;
    private boolean attachFlag;

    public KeyboardHelper(Context context) {
        keyboardView = new KeyboardView(context);
        keyboardView.setVisibility(View.GONE);
        keyboardView.addKeyboardChangedListener(new OnKeyboardChangedListener.Adapter() {
            @Override
            public void onTextKey(String text) {
                if (inputView != null) {
                    inputView.input(text);
                }
            }

            @Override
            public void onDeleteKey() {
                if (inputView != null) {
                    inputView.delete();
                }
            }
        });
    }

    /**
     * Binds the input and puts the keyboard at the bottom of the activity's content; clicking a field shows
     * it. The flag is kept as given (the caller passes whether the plate is a Beijing one).
     */
    public void attach(VinInputView input, Activity activity, boolean flag) {
        inputView = input;
        attachFlag = flag;
        if (keyboardView.getParent() == null) {
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
            ((ViewGroup) activity.findViewById(android.R.id.content)).addView(keyboardView, lp);
        }
        final Activity host = activity;
        input.setOnFieldSelectedListener(new Runnable() {
            @Override
            public void run() {
                show(host);
            }
        });
        keyboardView.setVisibility(View.VISIBLE);
    }

    public void show(Activity activity) {
        keyboardView.setVisibility(View.VISIBLE);
    }

    public void hide(Activity activity) {
        keyboardView.setVisibility(View.GONE);
    }

    public boolean isShowing() {
        return keyboardView.getVisibility() == View.VISIBLE;
    }

    public Controller getController() {
        return controller;
    }

    public Engine getEngine() {
        return engine;
    }

    public KeyboardView getKeyboardView() {
        return keyboardView;
    }
}
