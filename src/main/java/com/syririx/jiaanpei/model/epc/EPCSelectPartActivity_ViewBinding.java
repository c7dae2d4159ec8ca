/*
 * Connects the views in EPCSelectPartActivity's layout to that activity's fields and to its click
 * and touch handlers, and later undoes those connections. The two-argument constructor looks up
 * each view in the given root and checks its type. It then stores the view on the activity and,
 * for each view that gets a handler, keeps its own reference in one of the view-named fields.
 * unbind may run only once after construction. It nulls the activity's view fields and removes
 * every listener installed here, so the views stop holding anonymous listeners that capture the
 * activity.
 */
package com.syririx.jiaanpei.model.epc;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syririx.common.view.AnalysysAgentEventsLL;
import com.syririx.jiaanpei.R;

/**
 * Holds the activity until unbind, plus the twenty views that received listeners. The activity's
 * view fields are assigned directly from here, so they cannot be private in EPCSelectPartActivity.
 */
public class EPCSelectPartActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind. unbind relies on the null state to detect a second
     * call.
     */
    private EPCSelectPartActivity target;

    /**
     * Each of these fields keeps one view that got a listener, only so unbind can detach it. Views
     * bound purely as activity fields are not kept here. Five of these views also carry a touch
     * listener: the ones for morepart, llpengzhuang, lljiegou, llcircle and llepc.
     */
    private View view2131297588;
    private View view2131299059;
    private View view2131298887;
    private View view2131299390;
    private View view2131299819;
    private View view2131299467;
    private View view2131298446;
    private View view2131298441;
    private View view2131299154;
    private View view2131299913;
    private View view2131299225;
    private View view2131299220;
    private View view2131299190;
    private View view2131299193;
    private View view2131299068;
    private View view2131297998;
    private View view2131299284;
    private View view2131296316;
    private View view2131298536;
    private View view2131298571;

    /**
     * Must be called on the UI thread, like the constructor it delegates to.
     */
    @UiThread
    public EPCSelectPartActivity_ViewBinding(EPCSelectPartActivity target) {
        // Uses the window's decor view as the search root, so each id looked up below may sit
        // anywhere in the window's content. Call this only after the activity's layout has been
        // set; otherwise the first required lookup fails.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * The lint check is suppressed because touch listeners are installed without any performClick
     * call.
     */
    @SuppressLint("ClickableViewAccessibility")
    @UiThread
    public EPCSelectPartActivity_ViewBinding(final EPCSelectPartActivity target, View source) {
        // Stored first so that unbind can reach the activity later. The lookups below write
        // straight into its fields.
        this.target = target;

        // findRequiredViewAsType throws an IllegalStateException quoting the description string
        // when the id is missing. It also throws when the view has the wrong class. A layout
        // change that drops or retypes any of these views therefore fails here at bind time, not
        // later as a null field.
        target.partlist = Utils.findRequiredViewAsType(source, R.id.partlist, "field 'partlist'", RecyclerView.class);
        View view;
        // The submit id comes from a different library's R class than most ids in this method, so
        // the merged resources must define it under that class.
        view = Utils.findRequiredView(source, com.baidu.ocr.ui.R.id.submit, "field 'submit' and method 'submit'");
        target.submit = Utils.castView(view, com.baidu.ocr.ui.R.id.submit, "field 'submit'", Button.class);
        view2131297588 = view;
        // DebouncingOnClickListener ignores further clicks until the first one has been handled,
        // so a fast double tap on submit calls submit once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.submit();
            }
        });
        target.num = Utils.findRequiredViewAsType(source, R.id.num, "field 'num'", TextView.class);
        target.search_area = Utils.findRequiredViewAsType(source, R.id.search_area, "field 'search_area'", LinearLayout.class);
        target.rlpartlist = Utils.findRequiredViewAsType(source, R.id.rlpartlist, "field 'rlpartlist'", RelativeLayout.class);
        target.open = Utils.findRequiredViewAsType(source, R.id.open, "field 'open'", TextView.class);
        target.option = Utils.findRequiredViewAsType(source, R.id.option, "field 'option'", LinearLayout.class);
        // A single lookup gives morepart a field, a click handler and a touch handler. The one
        // kept reference lets unbind remove both listeners.
        view = Utils.findRequiredView(source, R.id.morepart, "field 'morepart', method 'morepart', and method 'closecarinfo'");
        target.morepart = Utils.castView(view, R.id.morepart, "field 'morepart'", TextView.class);
        view2131299059 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.morepart();
            }
        });
        // The touch listener runs before the view's own touch handling and is called on every
        // MotionEvent, not once per tap. When closecarinfo returns true, the event is consumed and
        // the view never sees it. For example, a tap while closecarinfo keeps returning true calls
        // closecarinfo for the down and up events but never morepart. Returning false lets the
        // click through.
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return target.closecarinfo();
            }
        });
        // The ll_allselect row takes the click. The allselect CheckBox bound next is only stored,
        // and this class installs no listener on it.
        view = Utils.findRequiredView(source, R.id.ll_allselect, "field 'll_allselect' and method 'll_allselect'");
        target.ll_allselect = Utils.castView(view, R.id.ll_allselect, "field 'll_allselect'", LinearLayout.class);
        view2131298887 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.ll_allselect();
            }
        });
        target.allselect = Utils.findRequiredViewAsType(source, R.id.allselect, "field 'allselect'", CheckBox.class);
        target.epc = Utils.findRequiredViewAsType(source, R.id.epc, "field 'epc'", TextView.class);
        target.normalview = Utils.findRequiredViewAsType(source, R.id.normalview, "field 'normalview'", RecyclerView.class);
        // peizhi is cast to RelativeLayout, so replacing it in the layout with another container
        // type makes this cast throw.
        view = Utils.findRequiredView(source, R.id.peizhi, "field 'peizhi' and method 'peizhi'");
        target.peizhi = Utils.castView(view, R.id.peizhi, "field 'peizhi'", RelativeLayout.class);
        view2131299390 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.peizhi();
            }
        });
        view = Utils.findRequiredView(source, R.id.copy, "field 'copy' and method 'copy'");
        target.copy = Utils.castView(view, R.id.copy, "field 'copy'", ImageView.class);
        view2131299819 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.copy();
            }
        });
        // The field vinview is bound to the id vin. This is one of the few lookups where the field
        // name and the id differ.
        target.vinview = Utils.findRequiredViewAsType(source, R.id.vin, "field 'vinview'", TextView.class);
        target.cartype = Utils.findRequiredViewAsType(source, R.id.cartype, "field 'cartype'", TextView.class);
        target.circle = Utils.findRequiredViewAsType(source, R.id.circle, "field 'circle'", TextView.class);
        // estimate and save below are both Buttons, each wired to a same-named handler through the
        // debounced click listener.
        view = Utils.findRequiredView(source, R.id.estimate, "field 'estimate' and method 'estimate'");
        target.estimate = Utils.castView(view, R.id.estimate, "field 'estimate'", Button.class);
        view2131299467 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.estimate();
            }
        });
        view = Utils.findRequiredView(source, R.id.save, "field 'save' and method 'save'");
        target.save = Utils.castView(view, R.id.save, "field 'save'", Button.class);
        view2131298446 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.save();
            }
        });
        view = Utils.findRequiredView(source, R.id.changecar, "field 'changecar' and method 'changecar'");
        target.changecar = Utils.castView(view, R.id.changecar, "field 'changecar'", TextView.class);
        view2131298441 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.changecar();
            }
        });
        // selectall and nextall are only stored. This class attaches no listener to them.
        target.selectall = Utils.findRequiredViewAsType(source, R.id.selectall, "field 'selectall'", LinearLayout.class);
        target.nextall = Utils.findRequiredViewAsType(source, R.id.nextall, "field 'nextall'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.pinzhi, "field 'pinzhi' and method 'pinzhi'");
        target.pinzhi = Utils.castView(view, R.id.pinzhi, "field 'pinzhi'", TextView.class);
        view2131299154 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.pinzhi();
            }
        });
        view = Utils.findRequiredView(source, R.id.delete, "field 'delete' and method 'delete'");
        target.delete = Utils.castView(view, R.id.delete, "field 'delete'", TextView.class);
        view2131299913 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.delete();
            }
        });
        // Same click-plus-touch pattern as morepart: closecarinfo runs on every touch event, and
        // its result decides whether a tap can reach pengzhuang.
        view = Utils.findRequiredView(source, R.id.llpengzhuang, "field 'llpengzhuang', method 'pengzhuang', and method 'closecarinfo'");
        // castView accepts AnalysysAgentEventsLL or a subclass, so the layout must declare that
        // view class for this id. The same holds for the next three rows.
        target.llpengzhuang = Utils.castView(view, R.id.llpengzhuang, "field 'llpengzhuang'", AnalysysAgentEventsLL.class);
        view2131299225 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.pengzhuang();
            }
        });
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return target.closecarinfo();
            }
        });
        // lljiegou shares the closecarinfo touch gate, so jiegou fires only for gestures where
        // closecarinfo returns false.
        view = Utils.findRequiredView(source, R.id.lljiegou, "field 'lljiegou', method 'jiegou', and method 'closecarinfo'");
        target.lljiegou = Utils.castView(view, R.id.lljiegou, "field 'lljiegou'", AnalysysAgentEventsLL.class);
        view2131299220 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.jiegou();
            }
        });
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return target.closecarinfo();
            }
        });
        // llcircle follows the same gate. Its click calls circle(), while the TextView field named
        // circle was bound separately above.
        view = Utils.findRequiredView(source, R.id.llcircle, "field 'llcircle', method 'circle', and method 'closecarinfo'");
        target.llcircle = Utils.castView(view, R.id.llcircle, "field 'llcircle'", AnalysysAgentEventsLL.class);
        view2131299190 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.circle();
            }
        });
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return target.closecarinfo();
            }
        });
        // llepc is the last of the five gated rows. Its click calls epc(), distinct from the epc
        // TextView field bound earlier.
        view = Utils.findRequiredView(source, R.id.llepc, "field 'llepc', method 'epc', and method 'closecarinfo'");
        target.llepc = Utils.castView(view, R.id.llepc, "field 'llepc'", AnalysysAgentEventsLL.class);
        view2131299193 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.epc();
            }
        });
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return target.closecarinfo();
            }
        });
        target.epcicon = Utils.findRequiredViewAsType(source, R.id.epcicon, "field 'epcicon'", ImageView.class);
        target.circleicon = Utils.findRequiredViewAsType(source, R.id.circleicon, "field 'circleicon'", ImageView.class);
        target.cartypepic = Utils.findRequiredViewAsType(source, R.id.cartypepic, "field 'cartypepic'", ImageView.class);
        target.carlist = Utils.findRequiredViewAsType(source, R.id.carlist, "field 'carlist'", RecyclerView.class);
        target.lipei_type = Utils.findRequiredViewAsType(source, R.id.lipei_type, "field 'lipei_type'", TextView.class);
        target.ll_supplier = Utils.findRequiredViewAsType(source, R.id.ll_supplier, "field 'll_supplier'", LinearLayout.class);
        // tv_supplier is clickable, while its container ll_supplier, bound just before, is only
        // stored.
        view = Utils.findRequiredView(source, R.id.tv_supplier, "field 'tv_supplier' and method 'tv_supplier'");
        target.tv_supplier = Utils.castView(view, R.id.tv_supplier, "field 'tv_supplier'", TextView.class);
        view2131299068 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.tv_supplier();
            }
        });
        target.et_plateNumber = Utils.findRequiredViewAsType(source, R.id.et_plateNumber, "field 'et_plateNumber'", TextView.class);
        target.et_report = Utils.findRequiredViewAsType(source, R.id.et_report, "field 'et_report'", TextView.class);
        target.tv_loss = Utils.findRequiredViewAsType(source, R.id.tv_loss, "field 'tv_loss'", TextView.class);
        target.ll_select_loss = Utils.findRequiredViewAsType(source, R.id.ll_select_loss, "field 'll_select_loss'", LinearLayout.class);
        target.ll_report = Utils.findRequiredViewAsType(source, R.id.ll_report, "field 'll_report'", LinearLayout.class);
        target.picarea = Utils.findRequiredViewAsType(source, R.id.picarea, "field 'picarea'", LinearLayout.class);
        target.tv_photo_hint = Utils.findRequiredViewAsType(source, R.id.tv_photo_hint, "field 'tv_photo_hint'", TextView.class);
        // opencarinfo reacts only through its click handler. Unlike the four AnalysysAgentEventsLL
        // rows, it has no closecarinfo touch listener.
        view = Utils.findRequiredView(source, R.id.opencarinfo, "field 'opencarinfo' and method 'opencarinfo'");
        target.opencarinfo = Utils.castView(view, R.id.opencarinfo, "field 'opencarinfo'", ImageView.class);
        view2131297998 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.opencarinfo();
            }
        });
        target.epcpartcarinfo = Utils.findRequiredViewAsType(source, R.id.epcpartcarinfo, "field 'epcpartcarinfo'", LinearLayout.class);
        target.partoptionnum = Utils.findRequiredViewAsType(source, R.id.partoptionnum, "field 'partoptionnum'", TextView.class);
        target.ll_registration = Utils.findRequiredViewAsType(source, R.id.ll_registration, "field 'll_registration'", LinearLayout.class);
        target.registrationlist = Utils.findRequiredViewAsType(source, R.id.registrationlist, "field 'registrationlist'", RecyclerView.class);
        target.jiegou = Utils.findRequiredViewAsType(source, R.id.jiegou, "field 'jiegou'", TextView.class);
        target.pengzhuang = Utils.findRequiredViewAsType(source, R.id.pengzhuang, "field 'pengzhuang'", TextView.class);
        target.question_ll = Utils.findRequiredViewAsType(source, R.id.question_ll, "field 'question_ll'", LinearLayout.class);
        target.questiontv = Utils.findRequiredViewAsType(source, R.id.questiontv, "field 'questiontv'", TextView.class);
        target.questions = Utils.findRequiredViewAsType(source, R.id.questions, "field 'questions'", RecyclerView.class);
        // From here on, views are bound only to handlers. The activity has no field for them, so
        // the reference kept in this class is the only one unbind can use to detach their
        // listeners.
        view = Utils.findRequiredView(source, R.id.search_view, "method 'search_view'");
        view2131299284 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.search_view();
            }
        });
        // beck also resolves through the other library's R class, like submit.
        view = Utils.findRequiredView(source, com.baidu.ocr.ui.R.id.beck, "method 'beck'");
        view2131296316 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.beck();
            }
        });
        view = Utils.findRequiredView(source, R.id.finishoption, "method 'finishoption'");
        view2131298536 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.finishoption();
            }
        });
        view = Utils.findRequiredView(source, R.id.open_ll, "method 'open_ll'");
        view2131298571 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.open_ll();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        EPCSelectPartActivity target = this.target;
        // A second call finds target already null and throws, so each binding must be paired with
        // exactly one unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The local copy keeps the activity reachable for the field clearing below after the
        // instance reference is dropped.
        this.target = null;

        // Nulls every view field the constructor assigned. Any activity code that reads these
        // fields after unbind gets null.
        target.partlist = null;
        target.submit = null;
        target.num = null;
        target.search_area = null;
        target.rlpartlist = null;
        target.open = null;
        target.option = null;
        target.morepart = null;
        target.ll_allselect = null;
        target.allselect = null;
        target.epc = null;
        target.normalview = null;
        target.peizhi = null;
        target.copy = null;
        target.vinview = null;
        target.cartype = null;
        target.circle = null;
        target.estimate = null;
        target.save = null;
        target.changecar = null;
        target.selectall = null;
        target.nextall = null;
        target.pinzhi = null;
        target.delete = null;
        target.llpengzhuang = null;
        target.lljiegou = null;
        target.llcircle = null;
        target.llepc = null;
        target.epcicon = null;
        target.circleicon = null;
        target.cartypepic = null;
        target.carlist = null;
        target.lipei_type = null;
        target.ll_supplier = null;
        target.tv_supplier = null;
        target.et_plateNumber = null;
        target.et_report = null;
        target.tv_loss = null;
        target.ll_select_loss = null;
        target.ll_report = null;
        target.picarea = null;
        target.tv_photo_hint = null;
        target.opencarinfo = null;
        target.epcpartcarinfo = null;
        target.partoptionnum = null;
        target.ll_registration = null;
        target.registrationlist = null;
        target.jiegou = null;
        target.pengzhuang = null;
        target.question_ll = null;
        target.questiontv = null;
        target.questions = null;

        // Each listener is removed before the view reference is dropped, because the anonymous
        // listeners capture the activity and would keep it reachable for as long as the views
        // live.
        view2131297588.setOnClickListener(null);
        view2131297588 = null;
        view2131299059.setOnClickListener(null);
        // Views with a touch listener get both listeners cleared. The other fifteen views had only
        // a click listener.
        view2131299059.setOnTouchListener(null);
        view2131299059 = null;
        view2131298887.setOnClickListener(null);
        view2131298887 = null;
        view2131299390.setOnClickListener(null);
        view2131299390 = null;
        view2131299819.setOnClickListener(null);
        view2131299819 = null;
        view2131299467.setOnClickListener(null);
        view2131299467 = null;
        view2131298446.setOnClickListener(null);
        view2131298446 = null;
        view2131298441.setOnClickListener(null);
        view2131298441 = null;
        view2131299154.setOnClickListener(null);
        view2131299154 = null;
        view2131299913.setOnClickListener(null);
        view2131299913 = null;
        view2131299225.setOnClickListener(null);
        view2131299225.setOnTouchListener(null);
        view2131299225 = null;
        view2131299220.setOnClickListener(null);
        view2131299220.setOnTouchListener(null);
        view2131299220 = null;
        view2131299190.setOnClickListener(null);
        view2131299190.setOnTouchListener(null);
        view2131299190 = null;
        view2131299193.setOnClickListener(null);
        view2131299193.setOnTouchListener(null);
        view2131299193 = null;
        view2131299068.setOnClickListener(null);
        view2131299068 = null;
        view2131297998.setOnClickListener(null);
        view2131297998 = null;
        view2131299284.setOnClickListener(null);
        view2131299284 = null;
        view2131296316.setOnClickListener(null);
        view2131296316 = null;
        view2131298536.setOnClickListener(null);
        view2131298536 = null;
        view2131298571.setOnClickListener(null);
        view2131298571 = null;
    }
}
