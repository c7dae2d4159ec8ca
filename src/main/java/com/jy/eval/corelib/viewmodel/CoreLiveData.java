package com.jy.eval.corelib.viewmodel;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

/**
 * LiveData of the module's view models.
 */
public class CoreLiveData<T> extends MutableLiveData<T> {

    private int version;

    @Override
    public void setValue(T value) {
        version++;
        super.setValue(value);
    }

    /**
     * Delivers the next value set after this call to the observer once, then removes it. A value
     * the LiveData already holds is not delivered again.
     */
    public void observeOnce(LifecycleOwner owner, final Observer<T> observer) {
        final int startVersion = version;
        observe(owner, new Observer<T>() {
            @Override
            public void onChanged(T value) {
                if (version == startVersion) {
                    return;
                }
                removeObserver(this);
                observer.onChanged(value);
            }
        });
    }
}
