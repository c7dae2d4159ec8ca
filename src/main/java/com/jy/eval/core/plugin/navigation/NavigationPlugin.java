/*
 * One-shot navigation dispatcher. Callers register up to two target classes with first and second,
 * then pass candidate objects. The first candidate whose runtime class equals a registered class
 * triggers INavigation.current with its position, clears that registration and sets hasNavigation.
 * While hasNavigation is set, the single-target navigation and navigationDefault do nothing until
 * init resets it. The varargs navigation does not check hasNavigation.
 */
package com.jy.eval.core.plugin.navigation;

import android.content.Context;
import android.os.Bundle;

import com.jy.eval.corelib.activity.CoreActivity;
import com.jy.eval.corelib.plugin.CorePlugin;

import java.util.Arrays;
import java.util.List;

public class NavigationPlugin extends CorePlugin {

    /**
     * Set once any callback fires; cleared only by init.
     */
    private boolean hasNavigation;

    /*******************************
     * data
     ******************************/
    private Class first;
    private Class second;

    /*******************************
     * builder
     ******************************/
    private <T> boolean callback(T target, INavigation call, int positon) {
        if (call == null || target == null) {
            return false;
        }

        // Exact class equality, so a subclass of the registered class does not match; first is
        // checked before second.
        if (target.getClass() == first) {
            call.current(positon);
            hasNavigation = true;
            // Clearing the matched slot means the same class cannot match again until it is
            // registered anew.
            first = null;
            return true;
        } else if (target.getClass() == second) {
            call.current(positon);
            hasNavigation = true;
            second = null;
            return true;
        }

        return false;
    }

    public NavigationPlugin first(Class first) {
        this.first = first;
        return this;
    }

    public NavigationPlugin second(Class second) {
        this.second = second;
        return this;
    }

    /*******************************
     * public :
     ******************************/
    public NavigationPlugin init() {
        hasNavigation = false;
        return this;
    }

    public <T> NavigationPlugin navigation(T target, INavigation call) {
        if (!hasNavigation) {
            // The position is always 0 for a single target.
            callback(target, call, 0);
        }
        return this;
    }

    public NavigationPlugin navigationDefault(INavigation call) {
        if (!hasNavigation) {
            // Unlike callback, call is not null-checked here.
            call.current(0);
        }

        return this;
    }

    /**
     * Example: with second set to B, navigation(call, a, b) where b is a B calls current(1), then
     * stops at the first match.
     */
    public <T> void navigation(INavigation call, T... any) {
        List<T> targets = Arrays.asList(any);
        for (int i = 0; i < targets.size(); i++) {
            if (callback(targets.get(i), call, i)) {
                return;
            }
        }
    }

    /*******************************
     * 重写
     ******************************/

    @Override
    public boolean initPlugin(Context context) {
        return true;
    }

    public void openDetailedList(CoreActivity baseActivity, Bundle bundle) {
    }
}
