package com.jy.eval.corelib.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LifecycleOwner;

import com.jy.eval.corelib.event.EventBus;
import com.jy.eval.corelib.fragment.CoreFragment;
import com.jy.eval.corelib.fragment.LoadingDialogFragment;
import com.jy.eval.corelib.plugin.common.title.ITitleBar;
import com.jy.eval.corelib.plugin.common.title.ITitleBarPlugin;
import com.jy.eval.corelib.plugin.title.TitleBar;
import com.jy.eval.corelib.util.UtilManager;
import com.jy.eval.corelib.viewmodel.CoreMessage;
import com.jy.eval.corelib.viewmodel.CoreViewModel;
import com.jy.eval.corelib.viewmodel.ViewModel;

import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Base of the module's screens. onCreate: entryInterceptor(intent), creates the @ViewModel fields
 * (their messages go to msgCallBack), registers the screen on the EventBus, then, when initLayout
 * gives a view (or a layout id), creates the title bar T, lets initTitle set it up, shows bar and
 * view and calls initData. Fragments added with a back stack are popped by Back before the screen
 * ends through popFragmentFinished.
 */
public abstract class CoreActivity<T> extends AppCompatActivity implements View.OnClickListener {

    protected final String TAG = getClass().getSimpleName();

    public View bindView;
    public T titleBar;
    private ITitleBarPlugin titleBarPlugin;
    private Handler handler;
    private LoadingDialogFragment loadingDialog;
    private final List<CoreViewModel> viewModels = new ArrayList<>();
    private final LinkedList<CoreFragment> backStackFragments = new LinkedList<>();
    // Set when the screen is recreated: the manager then restores its back stack, but not the list.
    private boolean restored;
    private final Map<Fragment, Integer> containers = new HashMap<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        restored = savedInstanceState != null;
        entryInterceptor(getIntent());
        injectViewModels(this, this, this, viewModels);
        try {
            EventBus.register(this);
        } catch (RuntimeException noSubscriberMethods) {
            // a screen without @Subscribe methods stays off the bus
        }
        Object layout = initLayout();
        if (layout != null) {
            View content = layout instanceof Integer
                    ? getLayoutInflater().inflate((Integer) layout, null, false) : (View) layout;
            titleBar = createTitleBar(getClass(), CoreActivity.class);
            if (titleBar instanceof ITitleBar) {
                ((ITitleBar) titleBar).init();
            }
            initTitle(titleBar);
            setContentView(withTitle(content));
            initViewProperty();
            initData();
        }
    }

    /**
     * Creates the fields of owner marked @ViewModel; their messages go to the page's msgCallBack.
     */
    public static void injectViewModels(Object owner, LifecycleOwner lifecycleOwner, final Object page,
                                        List<CoreViewModel> out) {
        for (Class<?> c = owner.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (!field.isAnnotationPresent(ViewModel.class)) {
                    continue;
                }
                try {
                    field.setAccessible(true);
                    CoreViewModel vm = (CoreViewModel) field.getType().getDeclaredConstructor().newInstance();
                    field.set(owner, vm);
                    out.add(vm);
                    vm.messageLiveData.observe(lifecycleOwner, message -> {
                        if (page instanceof CoreActivity) {
                            ((CoreActivity<?>) page).msgCallBack(message);
                        } else if (page instanceof CoreFragment) {
                            ((CoreFragment<?>) page).msgCallBack(message);
                        }
                    });
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException("cannot create " + field.getName(), e);
                }
            }
        }
    }

    /**
     * The title bar type named by the page's type argument, TitleBar when the page names none.
     */
    @SuppressWarnings("unchecked")
    public static <B> B createTitleBar(Class<?> pageClass, Class<?> base) {
        Class<?> barClass = TitleBar.class;
        for (Class<?> c = pageClass; c != null && c != base; c = c.getSuperclass()) {
            Type type = c.getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                Type arg = ((ParameterizedType) type).getActualTypeArguments()[0];
                if (arg instanceof Class && ITitleBar.class.isAssignableFrom((Class<?>) arg)) {
                    barClass = (Class<?>) arg;
                    break;
                }
            }
        }
        try {
            return (B) barClass.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The content under the title bar, or the content alone when the bar is switched off.
     */
    protected View withTitle(View content) {
        if (!(titleBar instanceof ITitleBar)) {
            return content;
        }
        try {
            titleBarPlugin = (ITitleBarPlugin) ((ITitleBar) titleBar).bindPlugin().getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        titleBarPlugin.bindTitleBar((ITitleBar) titleBar);
        if (!titleBarPlugin.hasTitleBar()) {
            return content;
        }
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(titleBarPlugin.initTitleView(this, this),
                new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(content, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        return root;
    }

    /**
     * Looks at the starting intent before the screen is built.
     */
    public Object entryInterceptor(Intent intent) {
        return null;
    }

    /**
     * The screen's view (or layout id); null when the screen sets its content itself.
     */
    public Object initLayout() {
        return null;
    }

    public void initTitle(T titleBar) {
    }

    /**
     * Sets up the views after the content is shown, before initData.
     */
    public void initViewProperty() {
    }

    public void initData() {
    }

    /**
     * A message of a view model's model; MSG_TOAST messages are shown as a toast.
     */
    public void msgCallBack(CoreMessage message) {
        if (message != null && message.msgCode == CoreMessage.MSG_TOAST) {
            UtilManager.Toast.show(this, message.message);
        }
    }

    @Override
    public void onClick(View view) {
    }

    public Handler getHandler() {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        return handler;
    }

    public Handler getMainHandler() {
        return getHandler();
    }

    public void startActivity(Class<?> cls) {
        startActivity(cls, null);
    }

    public void startActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(this, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    /**
     * Closes the screens above the track node: with jumpTrackNode the node screen (already in the
     * task) is brought back to the top, otherwise only this screen closes.
     */
    public void trackNodeClose(Class targetTrackNode, boolean jumpTrackNode) {
        if (jumpTrackNode && targetTrackNode != null) {
            trackNodeClose(targetTrackNode);
        } else {
            finish();
        }
    }

    /**
     * Returns to the track node screen, closing every screen above it.
     */
    public void trackNodeClose(Class targetTrackNode) {
        Intent intent = new Intent(this, targetTrackNode);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        finish();
    }

    /**
     * Closes the screen's open dialogs (the loading dialog).
     */
    public void dismissDialog() {
        dismissLoadingDialog();
    }

    public void initStatusBar(int colorRes) {
        getWindow().setStatusBarColor(getResources().getColor(colorRes));
    }

    public void hideSoftInput() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && getCurrentFocus() != null) {
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
    }

    public void showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialogFragment();
            loadingDialog.bindHandler(getHandler()).bindFragmentManager(getSupportFragmentManager());
        }
        loadingDialog.showLoadingDialog("");
    }

    public void dismissLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismissLoadingDialog();
        }
    }

    /**
     * The fragments added with a back stack, last on top.
     */
    public LinkedList<CoreFragment> getBackStackFragments() {
        return backStackFragments;
    }

    public void addFragment(int containerId, CoreFragment fragment, Bundle bundle, boolean addToBackStack) {
        addFragment(containerId, fragment, bundle, addToBackStack, 0, 0);
    }

    public void addFragment(int containerId, CoreFragment fragment, Bundle bundle, boolean addToBackStack,
                            int enterAnim, int exitAnim) {
        FragmentManager fm = getSupportFragmentManager();
        if (fragment.isAdded()) {
            return;
        }
        if (bundle != null && !fragment.isStateSaved()) {
            fragment.setArguments(bundle);
        }
        FragmentTransaction ft = fm.beginTransaction();
        if (enterAnim != 0 || exitAnim != 0) {
            ft.setCustomAnimations(enterAnim, exitAnim, enterAnim, exitAnim);
        }
        ft.add(containerId, fragment);
        containers.put(fragment, containerId);
        if (addToBackStack) {
            ft.addToBackStack(fragment.getClass().getName());
            backStackFragments.add(fragment);
        }
        ft.commitAllowingStateLoss();
    }

    public void replaceFragment(int containerId, CoreFragment fragment, Bundle bundle) {
        replaceFragment(containerId, fragment, bundle, false);
    }

    public void replaceFragment(int containerId, CoreFragment fragment, Bundle bundle, boolean addToBackStack) {
        if (bundle != null && !fragment.isAdded() && !fragment.isStateSaved()) {
            fragment.setArguments(bundle);
        }
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.replace(containerId, fragment);
        containers.put(fragment, containerId);
        if (addToBackStack) {
            ft.addToBackStack(fragment.getClass().getName());
            backStackFragments.add(fragment);
        }
        ft.commitAllowingStateLoss();
    }

    /**
     * Shows the fragment and hides the other fragments of its container, also one whose add is still pending (the
     * transactions run in the order they were committed).
     */
    public void showFragment(CoreFragment fragment) {
        Integer container = containers.get(fragment);
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        for (Map.Entry<Fragment, Integer> e : containers.entrySet()) {
            if (e.getKey() != fragment && e.getValue().equals(container)) {
                ft.hide(e.getKey());
            }
        }
        ft.show(fragment);
        ft.commitAllowingStateLoss();
    }

    /**
     * Called by Back when no back-stack fragment is left: ends the screen.
     */
    public void popFragmentFinished() {
        finish();
    }

    @Override
    public void onBackPressed() {
        if (!backStackFragments.isEmpty() || (restored && getSupportFragmentManager().getBackStackEntryCount() > 0)) {
            getSupportFragmentManager().popBackStack();
            if (!backStackFragments.isEmpty()) {
                backStackFragments.removeLast();
            }
        } else {
            popFragmentFinished();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.unregister(this);
        for (CoreViewModel vm : viewModels) {
            vm.onDestroy();
        }
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        if (titleBar instanceof ITitleBar) {
            ((ITitleBar) titleBar).destroy();
        }
    }
}
