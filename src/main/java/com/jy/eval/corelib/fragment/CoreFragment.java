/*
 * Gives the module's fragments a fixed lifecycle path: onCreate prepares the view models and the
 * bus, onCreateView builds the content and an optional title wrapper, and onDestroy undoes the
 * first two. Child fragments are recorded by container id, so showFragment can switch among those
 * that share a container. A main-thread handler, made lazily, serves the loading dialog and is
 * cleared on destroy.
 */
package com.jy.eval.corelib.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.jy.eval.corelib.activity.CoreActivity;
import com.jy.eval.corelib.event.EventBus;
import com.jy.eval.corelib.plugin.common.title.ITitleBar;
import com.jy.eval.corelib.plugin.common.title.ITitleBarPlugin;
import com.jy.eval.corelib.plugin.title.TitleBar;
import com.jy.eval.corelib.util.UtilManager;
import com.jy.eval.corelib.viewmodel.CoreMessage;
import com.jy.eval.corelib.viewmodel.CoreViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Base of the module's fragments: creates the @ViewModel fields (messages go to msgCallBack) and
 * registers on the EventBus in onCreate; onCreateView takes the view of initLayout, lets initTitle
 * set up the title bar T (off by default for fragments; shown above the view when initTitle sets
 * hasTitleBar), then calls
 * initViewProperty and initData. Child fragments go into the fragment's own views.
 */
public abstract class CoreFragment<T> extends Fragment implements View.OnClickListener {

    protected final String TAG = getClass().getSimpleName();

    public View bindView;
    public T titleBar;
    private Handler handler;
    private CoreActivity owner;
    private LoadingDialogFragment loadingDialog;
    private final List<CoreViewModel> viewModels = new ArrayList<>();
    /**
     * Maps every child fragment added or replaced through this fragment to its container id;
     * showFragment reads it to find siblings.
     */
    private final Map<Fragment, Integer> containers = new HashMap<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CoreActivity.injectViewModels(this, this, this, viewModels);
        try {
            EventBus.register(this);
        } catch (RuntimeException noSubscriberMethods) {
            // a fragment without @Subscribe methods stays off the bus
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The default initLayout returns null, so a fragment that does not override it gets no
        // view and none of the steps below run.
        Object layout = initLayout(inflater, container, savedInstanceState);
        if (layout == null) {
            return null;
        }
        // An Integer is a layout id, inflated without attaching because the fragment manager adds
        // the view itself; any other value must be a View.
        View content = layout instanceof Integer
                ? inflater.inflate((Integer) layout, container, false) : (View) layout;
        titleBar = CoreActivity.createTitleBar(getClass(), CoreFragment.class);
        // init runs before hasTitleBar is cleared, so false holds whatever init set, and only
        // initTitle can turn the bar back on.
        if (titleBar instanceof ITitleBar) {
            ((ITitleBar) titleBar).init();
        }
        if (titleBar instanceof TitleBar) {
            // a fragment sits inside its screen's layout: no bar unless initTitle asks for one
            ((TitleBar) titleBar).hasTitleBar = false;
        }
        initTitle(titleBar);
        // initTitle runs first, so its choice decides whether withTitle adds a bar.
        // initViewProperty and initData run before this method returns, while getView() is still
        // null.
        View view = withTitle(content);
        initViewProperty();
        initData();
        return view;
    }

    private View withTitle(View content) {
        if (!(titleBar instanceof ITitleBar) || !(getActivity() instanceof CoreActivity)) {
            return content;
        }
        ITitleBarPlugin plugin;
        try {
            // The plugin class comes from the bar and needs a no-arg constructor; a reflective
            // failure surfaces as IllegalStateException.
            plugin = (ITitleBarPlugin) ((ITitleBar) titleBar).bindPlugin().getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        plugin.bindTitleBar((ITitleBar) titleBar);
        if (!plugin.hasTitleBar()) {
            return content;
        }
        LinearLayout root = new LinearLayout(getActivity());
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(plugin.initTitleView((CoreActivity) getActivity(), this),
                new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Height 0 with weight 1 gives the content all the height the title view leaves.
        root.addView(content, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        return root;
    }

    public Object initLayout(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void initTitle(T titleBar) {
    }

    public void initViewProperty() {
    }

    public void initData() {
    }

    /**
     * A message of a view model's model; MSG_TOAST messages are shown as a toast.
     */
    public void msgCallBack(CoreMessage message) {
        // Only MSG_TOAST is handled, and only while the fragment has a context; other codes are
        // dropped unless a subclass overrides this.
        if (message != null && message.msgCode == CoreMessage.MSG_TOAST && getContext() != null) {
            UtilManager.Toast.show(getContext(), message.message);
        }
    }

    @Override
    public void onClick(View view) {
    }

    public Handler getHandler() {
        // Made on first use on the main looper, so posts from any thread run on the UI thread.
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        return handler;
    }

    public void startActivity(Class<?> cls) {
        startActivity(cls, null);
    }

    public void startActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(getActivity(), cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    public void hideSoftInput() {
        View view = getView();
        InputMethodManager imm = getContext() == null ? null
                : (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public void showLoadingDialog() {
        // One dialog per fragment, shown through the child fragment manager and sharing this
        // handler; it is always shown without text.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialogFragment();
            loadingDialog.bindHandler(getHandler()).bindFragmentManager(getChildFragmentManager());
        }
        loadingDialog.showLoadingDialog("");
    }

    public void dismissLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismissLoadingDialog();
        }
    }

    /**
     * The screen that shows this fragment in its tabs.
     */
    public void bindOwner(CoreActivity owner) {
        this.owner = owner;
    }

    public CoreActivity getOwner() {
        // A bound owner wins; otherwise this returns the hosting activity if it is a CoreActivity,
        // else null.
        return owner != null ? owner : (getActivity() instanceof CoreActivity ? (CoreActivity) getActivity() : null);
    }

    public void addFragment(int containerId, CoreFragment fragment, Bundle bundle, boolean addToBackStack) {
        addFragment(containerId, fragment, bundle, addToBackStack, 0, 0);
    }

    public void addFragment(int containerId, CoreFragment fragment, Bundle bundle, boolean addToBackStack,
                            int enterAnim, int exitAnim) {
        // An already added fragment is left alone: it gets no new arguments and no container
        // entry.
        if (fragment.isAdded()) {
            return;
        }
        // Arguments are set only before the fragment's state is saved, because setArguments is
        // refused after that.
        if (bundle != null && !fragment.isStateSaved()) {
            fragment.setArguments(bundle);
        }
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        // Animations apply when either id is nonzero, and the same pair is used when the back
        // stack is popped.
        if (enterAnim != 0 || exitAnim != 0) {
            ft.setCustomAnimations(enterAnim, exitAnim, enterAnim, exitAnim);
        }
        ft.add(containerId, fragment);
        containers.put(fragment, containerId);
        if (addToBackStack) {
            ft.addToBackStack(fragment.getClass().getName());
        }
        // Commits even after the host has saved its state instead of throwing, but such a
        // transaction can be lost on restore.
        ft.commitAllowingStateLoss();
    }

    public void replaceFragment(int containerId, CoreFragment fragment, Bundle bundle, boolean addToBackStack) {
        // Unlike addFragment, there is no early return for an added fragment; replace removes
        // whatever else sits in the container.
        if (bundle != null && !fragment.isAdded() && !fragment.isStateSaved()) {
            fragment.setArguments(bundle);
        }
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        ft.replace(containerId, fragment);
        containers.put(fragment, containerId);
        if (addToBackStack) {
            ft.addToBackStack(fragment.getClass().getName());
        }
        ft.commitAllowingStateLoss();
    }

    /**
     * Shows the child fragment and hides the other child fragments of its container.
     */
    public void showFragment(CoreFragment fragment) {
        // With A, B and C in container 1 and D in 2, showing B hides A and C and leaves D. An
        // unrecorded fragment has a null container, so nothing is hidden.
        Integer container = containers.get(fragment);
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        for (Map.Entry<Fragment, Integer> e : containers.entrySet()) {
            if (e.getKey() != fragment && e.getValue().equals(container) && e.getKey().isAdded()) {
                ft.hide(e.getKey());
            }
        }
        ft.show(fragment);
        ft.commitAllowingStateLoss();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters from the bus and destroys the view models filled in onCreate. It then drops
        // pending handler work, such as a delayed dialog dismissal.
        EventBus.unregister(this);
        for (CoreViewModel vm : viewModels) {
            vm.onDestroy();
        }
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }
}
