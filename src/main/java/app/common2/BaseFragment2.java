/*
 * Base for fragments that inflate the layout from getLayoutId, bind its views with ButterKnife and
 * then hand over to initEventAndData. It keeps the attaching Activity as its context, injects
 * ARouter fields on attach, and manages a single loading dialog. The order is onAttach, then
 * onCreateView, then onViewCreated (bind, then initEventAndData), and finally onDestroyView, which
 * unbinds.
 */
package app.common2;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;

import androidx.annotation.Nullable;

import dialog.LoadingDialog;

public abstract class BaseFragment2 extends Fragment {



    public Unbinder unbinder;
    /**
     * Set in onAttach and returned by getContext, so it is null before attach.
     */
    public Activity context;
    private LoadingDialog progressDialog;
    public View mView;


    public abstract int getLayoutId();

    @Override
    public void onAttach(Activity context) {
        super.onAttach(context);
        this.context = context;
        ARouter.getInstance().inject(this);
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(getLayoutId(), null);
        return  mView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbinder is assigned in onViewCreated, so that method must have run before this one.
        unbinder.unbind();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The dialog is dismissed but kept; the next startLoading replaces it with a new one
        // showing its own message.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    public abstract void initEventAndData();


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding comes first so that bound fields are set by the time initEventAndData reads
        // them.
        unbinder = ButterKnife.bind(this, view);

        initEventAndData();
    }

    @Override
    public Activity getContext() {
        return context;
    }


    public void startLoading(String msg) {
        try {
            // msg is used when a new dialog is created, also in place of one left dismissed.
            if (progressDialog == null || !progressDialog.isShowing()) {
                progressDialog = LoadingDialog.show(context, msg);
            }
            if (!progressDialog.isShowing()) {
                progressDialog.show();
            }
        } catch (Exception e) {
            // Any failure while creating or showing the dialog is only logged, and no dialog
            // appears.
            Log.i("tag", "");
        }
    }

    public void stopLoading() {
        // The reference is dropped only for a dialog that is showing. One left dismissed by
        // onPause stays referenced until startLoading replaces it.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

}
