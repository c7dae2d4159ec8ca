// Stand-in for FlycoDialog's com.flyco.animation.BaseAnimatorSet (library not served by Maven Central).
// Members the app's animators use: duration, animatorSet, setAnimation(View); playOn(View) runs them.
package com.flyco.animation;

import android.animation.AnimatorSet;
import android.view.View;

public abstract class BaseAnimatorSet {
    protected long duration = 500;
    protected AnimatorSet animatorSet = new AnimatorSet();

    /** Subclasses add their animators to {@link #animatorSet}. */
    public abstract void setAnimation(View view);

    /** Builds the subclass's animation on the view and starts it. */
    public void playOn(View view) {
        animatorSet = new AnimatorSet();
        setAnimation(view);
        animatorSet.setDuration(duration);
        animatorSet.start();
    }
}
