/*
 * Declares the abstract data-binding class for the tree search screen. It holds a final public
 * reference to each view with an id in the layout: title and footer text, a ViewPager, four radio
 * buttons in two radio groups, a search field with a microphone icon and a voice-input view, and
 * the surrounding containers. It also holds two @Bindable variables, rootView and
 * treeSearchActivity. The constructor passes the binding component, the root and the
 * observed-field count to ViewDataBinding, then stores each view. Only treeSearchActivity has an
 * abstract setter here, which a concrete subclass implements to bind the activity.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.jy.eval.bds.tree.view.TreeSearchActivity;
import com.jy.eval.iflylib.EvalBdsMicWithIfly;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class TreeSearchBinding extends ViewDataBinding {

    /**
     * A bindable public field with no setter declared in this class.
     */
    @Bindable
    public View rootView;
    @Bindable
    public TreeSearchActivity treeSearchActivity;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ImageView backIcon;
    @NonNull
    public final FrameLayout contentFrame;
    @NonNull
    public final View divider;
    @NonNull
    public final LinearLayout linearTop;
    @NonNull
    public final ImageView searchIcon;
    @NonNull
    public final ConstraintLayout mainLayout;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final FrameLayout pagerFrame;
    /**
     * The ViewPager the screen's pages live in; pagerFrame is a separate FrameLayout reference.
     */
    @NonNull
    public final ViewPager pager;
    @NonNull
    public final LinearLayout bottomBar;
    @NonNull
    public final TextView footerText;
    @NonNull
    public final RadioButton radioOne;
    @NonNull
    public final RadioButton radioTwo;
    @NonNull
    public final RadioButton radioThree;
    @NonNull
    public final RadioButton radioFour;
    /**
     * Two RadioGroups are held; the four radio buttons are stored separately, and nothing here
     * says which group each belongs to.
     */
    @NonNull
    public final RadioGroup radioGroupOne;
    @NonNull
    public final RadioGroup radioGroupTwo;
    @NonNull
    public final RelativeLayout topBar;
    /**
     * The text field for search input; micIcon and voiceInput are the separate views for voice
     * input.
     */
    @NonNull
    public final EditText searchInput;
    @NonNull
    public final ImageView micIcon;
    @NonNull
    public final EvalBdsMicWithIfly voiceInput;
    @NonNull
    public final LinearLayout actionBar;
    @NonNull
    public final RelativeLayout footerLayout;
    @NonNull
    public final TextView hintLabel;
    @NonNull
    public final ImageView closeIcon;

    /**
     * The subclass must pass the views in exactly this order. localFieldCount is the number of
     * observable fields it tracks.
     */
    public TreeSearchBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
        TextView titleText, ImageView backIcon, FrameLayout contentFrame, View divider,
        LinearLayout linearTop, ImageView searchIcon, ConstraintLayout mainLayout,
        TextView subtitleText, FrameLayout pagerFrame, ViewPager pager, LinearLayout bottomBar,
        TextView footerText, RadioButton radioOne, RadioButton radioTwo, RadioButton radioThree,
        RadioButton radioFour, RadioGroup radioGroupOne, RadioGroup radioGroupTwo,
        RelativeLayout topBar, EditText searchInput, ImageView micIcon,
        EvalBdsMicWithIfly voiceInput, LinearLayout actionBar, RelativeLayout footerLayout,
        TextView hintLabel, ImageView closeIcon) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.backIcon = backIcon;
        this.contentFrame = contentFrame;
        this.divider = divider;
        this.linearTop = linearTop;
        this.searchIcon = searchIcon;
        this.mainLayout = mainLayout;
        this.subtitleText = subtitleText;
        this.pagerFrame = pagerFrame;
        this.pager = pager;
        this.bottomBar = bottomBar;
        this.footerText = footerText;
        this.radioOne = radioOne;
        this.radioTwo = radioTwo;
        this.radioThree = radioThree;
        this.radioFour = radioFour;
        this.radioGroupOne = radioGroupOne;
        this.radioGroupTwo = radioGroupTwo;
        this.topBar = topBar;
        this.searchInput = searchInput;
        this.micIcon = micIcon;
        this.voiceInput = voiceInput;
        this.actionBar = actionBar;
        this.footerLayout = footerLayout;
        this.hintLabel = hintLabel;
        this.closeIcon = closeIcon;
    }

    /**
     * Binds the activity whose methods the layout calls; null is accepted.
     */
    public abstract void setTreeSearchActivity(@Nullable TreeSearchActivity treeSearchActivity);

}
