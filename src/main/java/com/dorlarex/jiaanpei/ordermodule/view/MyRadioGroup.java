/*
 * A LinearLayout that keeps one checked RadioButton among buttons placed directly inside it or
 * nested in child layouts at any depth. When children are added, HierarchyChangeWrapper gives each
 * RadioButton an id if it lacks one and attaches the shared CheckedChangeListener. A check event
 * from a bound button unchecks the button of the stored checkedId, stores the new button's id and
 * tells the OnGroupCheckedListener. The checkingInternal flag is raised around these programmatic
 * unchecks so the listener ignores its own changes, and the user's hierarchy listener is held
 * inside the wrapper, which stays installed for the group's lifetime.
 */
package com.dorlarex.jiaanpei.ordermodule.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;

/**
 * 支持多层RadioButton单选框
 *
 */
public class MyRadioGroup extends LinearLayout {

    // holds the checked id; the selection is empty by default
    private int checkedId = View.NO_ID;
    // tracks children radio buttons checked state
    private CompoundButton.OnCheckedChangeListener checkedChangeListener;
    // when true, checkedChangeListener discards events
    private boolean checkingInternal = false;
    // notified when the checked id of the radio group changes
    private OnGroupCheckedListener checkListener;
    // used to manage the hierarchy change listeners
    // and dispatch the events to the proper listener
    private HierarchyChangeWrapper hierarchyListener;

    //--------------
    //--MyRadioGroup构造函数--
    //--------------
    public MyRadioGroup(Context context) {
        // Only this constructor forces vertical; when inflated from XML, the orientation attribute
        // decides, with LinearLayout's horizontal default.
        super(context);
        setOrientation(VERTICAL);
        initListeners();
    }

    public MyRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        initListeners();
    }

    /**
     * Static accessors that the inner CheckedChangeListener uses to read and change the group's
     * state.
     */
    private static boolean isCheckingInternal(MyRadioGroup myRadioGroup) {
        return myRadioGroup.checkingInternal;
    }

    private static boolean setCheckingInternal(MyRadioGroup myRadioGroup, boolean checkingInternal) {
        myRadioGroup.checkingInternal = checkingInternal;
        return checkingInternal;
    }

    private static int getCheckedIdOf(MyRadioGroup myRadioGroup) {
        return myRadioGroup.checkedId;
    }

    private static void setChildChecked(MyRadioGroup myRadioGroup, int resId, boolean checked) {
        myRadioGroup.setButtonChecked(resId, checked);
    }

    private static void setCheckedIdOf(MyRadioGroup myRadioGroup, int idOf) {
        myRadioGroup.setCheckedId(idOf);
    }

    private static CompoundButton.OnCheckedChangeListener getCheckedChangeListener(MyRadioGroup myRadioGroup) {
        return myRadioGroup.checkedChangeListener;
    }

    /**
     * The wrapper is installed through super because the overridden setOnHierarchyChangeListener
     * only stores a listener inside the wrapper. It must be in place before children are added, or
     * their buttons would never be bound.
     */
    private void initListeners() {
        checkedChangeListener = new CheckedChangeListener();
        hierarchyListener = new HierarchyChangeWrapper();
        super.setOnHierarchyChangeListener(hierarchyListener);
    }

    //--------------
    //--RadioButton是否被选中--
    //--------------
    private void setButtonChecked(int resId, boolean checked) {
        // findViewById searches the whole subtree, so nested buttons are found; an id that matches
        // no RadioButton is ignored.
        View view = findViewById(resId);
        if (view != null && view instanceof RadioButton) {
            ((RadioButton) view).setChecked(checked);
        }
    }

    /**
     * Each change of the stored id passes through here and notifies the group listener, even when
     * the id is unchanged or -1.
     */
    private void setCheckedId(int resId) {
        checkedId = resId;
        if (checkListener != null) {
            checkListener.onCheckedChanged(this, checkedId);
        }
    }

    //--------------
    //--被添加的RadioButton已经被选中的时候清除原有的选择--
    //--------------
    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        // Runs before super.addView, so the new child's buttons are not yet bound, while the old
        // checked button is; that is why checkingInternal is raised while unchecking it. A newly
        // added checked button replaces the previous selection.
        if (child instanceof RadioButton) {
            final RadioButton button = (RadioButton) child;
            if (button.isChecked()) {
                checkingInternal = true;
                if (checkedId != -1) {
                    setButtonChecked(checkedId, false);
                }
                checkingInternal = false;
                setCheckedId(button.getId());
            }
        } else if (child instanceof ViewGroup) {
            // For a container, only the button that findRadioButton returns is checked for its
            // state.
            final RadioButton button = findRadioButton((ViewGroup) child);
            if (button != null && button.isChecked()) {
                checkingInternal = true;
                if (checkedId != -1) {
                    setButtonChecked(checkedId, false);
                }
                checkingInternal = false;
                setCheckedId(button.getId());
            }

        }
        super.addView(child, index, params);
    }

    @Override
    public boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof MyRadioGroup.LayoutParams;
    }

    //--------------
    //--改变group内某一RadioButton的选中状态的主要函数--
    //--------------
    public void check(int id) {
        // don't even bother
        if (id != -1 && (id == checkedId)) {
            return;
        }
        // -1 is View.NO_ID and means nothing is checked, so check(-1) only unchecks the current
        // button and records -1.
        if (checkedId != -1) {
            setButtonChecked(checkedId, false);
        }
        if (id != -1) {
            setButtonChecked(id, true);
        }
        setCheckedId(id);
    }

    public int getCheckedRadioButtonId() {
        return checkedId;
    }

    public void clearCheck() {
        check(-1);
    }

    /**
     * Searches depth-first through the children. Each later match overwrites an earlier one, so
     * the result is the last RadioButton in layout order, or null if there is none.
     */
    public RadioButton findRadioButton(ViewGroup viewGroup) {
        RadioButton radioButton = null;
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            if (viewGroup.getChildAt(i) instanceof RadioButton) {
                radioButton = (RadioButton) viewGroup.getChildAt(i);
            } else if (viewGroup.getChildAt(i) instanceof ViewGroup) {
                ViewGroup childGroup = (ViewGroup) viewGroup.getChildAt(i);
                RadioButton nested = findRadioButton(childGroup);
                if (nested != null) {
                    radioButton = nested;
                }

            }
        }
        return radioButton;
    }

    /**
     * Recursive counterpart of the direct-child case in onChildViewAdded. A button with no id gets
     * its hashCode as its id, so setButtonChecked can find it by id later.
     */
    private void bindRadioButtons(ViewGroup viewGroup) {
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            View view = viewGroup.getChildAt(i);
            if (view instanceof RadioButton) {
                if (view.getId() == View.NO_ID) {
                    view.setId(view.hashCode());
                }
                ((RadioButton) view).setOnCheckedChangeListener(checkedChangeListener);
            } else if (view instanceof ViewGroup) {
                bindRadioButtons((ViewGroup) view);
            }
        }
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // re-checks the radio button of the stored checked id
        if (checkedId != -1) {
            checkingInternal = true;
            setButtonChecked(checkedId, true);
            checkingInternal = false;
            setCheckedId(checkedId);
        }
    }

    public void setOnCheckedChangeListener(OnGroupCheckedListener onCheckedChangeListener) {
        checkListener = onCheckedChangeListener;
    }

    @Override
    public void setOnHierarchyChangeListener(OnHierarchyChangeListener onHierarchyChangeListener) {
        // the user listener is delegated to our HierarchyChangeWrapper
        hierarchyListener.setWrappedListener(onHierarchyChangeListener);
    }

    @Override
    public LinearLayout.LayoutParams generateDefaultLayoutParams() {
        // Children added without params get wrap_content in both directions, whatever the
        // orientation.
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attr) {
        return new MyRadioGroup.LayoutParams(getContext(), attr);
    }

    //--------------
    //--跟随RadioButton选中状态的改变而改变的监听器--
    //--------------
    public interface OnGroupCheckedListener {
        public void onCheckedChanged(MyRadioGroup group, int checkedId);
    }
    //--------------
    //--自定义Group专有属性--
    //--------------

    public static class LayoutParams extends LinearLayout.LayoutParams {

        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
        }

        public LayoutParams(int w, int h) {
            super(w, h);
        }

        public LayoutParams(int w, int h, float initWeight) {
            super(w, h, initWeight);
        }

        public LayoutParams(ViewGroup.LayoutParams p) {
            super(p);
        }

        public LayoutParams(MarginLayoutParams source) {
            super(source);
        }

        @Override
        public void setBaseAttributes(TypedArray a, int widthAttr, int heightAttr) {
            // A missing layout_width or layout_height falls back to wrap_content instead of the
            // exception that getLayoutDimension(int, String) throws, so the group's children may
            // omit them in XML.
            if (a.hasValue(widthAttr)) {
                width = a.getLayoutDimension(widthAttr, "layout_width");
            } else {
                width = WRAP_CONTENT;
            }

            if (a.hasValue(heightAttr)) {
                height = a.getLayoutDimension(heightAttr, "layout_height");
            } else {
                height = WRAP_CONTENT;
            }
        }
    }

    //--------------
    //--监听RadioButton选中状态的改变--
    //--------------
    public class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Events caused by the group's own uncheck calls arrive while checkingInternal is true
            // and are dropped here.
            if (isCheckingInternal(MyRadioGroup.this)) {
                return;
            }

            // The previous button is unchecked with the flag raised, then the event's button
            // becomes the stored id. Example: with A stored, tapping B checks B; this silently
            // unchecks A and stores B's id.
            setCheckingInternal(MyRadioGroup.this, true);
            if (getCheckedIdOf(MyRadioGroup.this) != -1) {
                setChildChecked(MyRadioGroup.this, getCheckedIdOf(MyRadioGroup.this), false);
            }
            setCheckingInternal(MyRadioGroup.this, false);

            int id = buttonView.getId();
            setCheckedIdOf(MyRadioGroup.this, id);
        }
    }

    public class HierarchyChangeWrapper implements OnHierarchyChangeListener {
        private OnHierarchyChangeListener wrappedListener;

        public OnHierarchyChangeListener setWrappedListener(OnHierarchyChangeListener onHierarchyChangeListener) {
            wrappedListener = onHierarchyChangeListener;
            return wrappedListener;
        }

        @Override
        public void onChildViewAdded(View parent, View child) {
            // Only direct children are handled. For a ViewGroup child, every RadioButton
            // in its subtree joins the group.
            if (parent == MyRadioGroup.this && child instanceof RadioButton) {
                // Same id rule as bindRadioButtons: an id-less button gets its hashCode so it can
                // be found by id.
                if (child.getId() == View.NO_ID) {
                    child.setId(child.hashCode());
                }


                ((RadioButton) child).setOnCheckedChangeListener(getCheckedChangeListener(MyRadioGroup.this));
            } else if (parent == MyRadioGroup.this && child instanceof ViewGroup) {
                bindRadioButtons((ViewGroup) child);
            }

            // The user's listener is called after the group has done its own binding.
            if (wrappedListener != null) {
                wrappedListener.onChildViewAdded(parent, child);
            }
        }

        @Override
        public void onChildViewRemoved(View parent, View child) {
            // Detaches the removed button so its later changes no longer affect the group. For a
            // container, only the button that findRadioButton returns is detached.
            if (parent == MyRadioGroup.this && child instanceof RadioButton) {
                ((RadioButton) child).setOnCheckedChangeListener(null);
            } else if (parent == MyRadioGroup.this && child instanceof ViewGroup) {
                RadioButton button = findRadioButton((ViewGroup) child);
                if (button != null) {
                    button.setOnCheckedChangeListener(null);
                }
            }
            if (wrappedListener != null) {
                wrappedListener.onChildViewRemoved(parent, child);
            }
        }
    }
}
