/*
 * Binds views from a view tree into fields of an EnquirySelectPartActivity and routes clicks on
 * thirteen of those views to same-named methods on the activity, using ButterKnife's helper calls.
 * The constructor runs all lookups in a fixed order and stores each clickable view in a private
 * field so its listener can be removed later. unbind() reverses the work: it nulls every bound
 * field on the activity, detaches each stored listener, and leaves the object unusable. One
 * binding object serves one activity for one bind/unbind cycle.
 */
package com.syririx.jiaanpei.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.ocr.ui.R;
import com.syririx.jiaanpei.widget.SiriView;
import com.syririx.jiaanpei.widget.VoiceButton;

public class EnquirySelectPartActivity_ViewBinding implements Unbinder {
  /**
   * Set once by the constructor and cleared by unbind(); a null value is how unbind() detects that
   * it has already run.
   */
  private EnquirySelectPartActivity target;

  /**
   * Each view* field keeps the raw clicked view solely so unbind() can remove its listener, since
   * the matching activity field is nulled first.
   */
  private View viewSubmit;

  private View viewOpenLl;

  private View viewStopvoice;

  private View viewCancelvoiceLl;

  private View viewCancelpartlistRl;

  private View viewMorepart;

  private View viewLlAllselect;

  private View viewVoiceStart;

  private View viewPeizhi;

  private View viewCopy;

  private View viewPinzhi;

  private View viewDelete;

  /**
   * Unlike the other clickable views, finishoption has no activity field, so this is the only
   * reference the binding keeps to it.
   */
  private View viewFinishoption;

  @UiThread
  public EnquirySelectPartActivity_ViewBinding(EnquirySelectPartActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set; otherwise the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EnquirySelectPartActivity_ViewBinding(final EnquirySelectPartActivity target,
      View source) {
    // Stored before any lookup so the anonymous click listeners and unbind() share the same
    // activity reference.
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is absent or the view is not
    // of the given class, so a layout mismatch fails at bind time rather than later with a null
    // field.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.search_view = Utils.findRequiredViewAsType(source, com.syririx.jiaanpei.R.id.search_view, "field 'search_view'", SearchView.class);
    target.voice_img = Utils.findRequiredViewAsType(source, com.syririx.jiaanpei.R.id.voice_img, "field 'voice_img'", VoiceButton.class);
    target.partlist = Utils.findRequiredViewAsType(source, com.syririx.jiaanpei.R.id.partlist, "field 'partlist'", RecyclerView.class);
    // Clickable views follow a fixed pattern: look up the raw view, cast it into the activity
    // field, keep the raw view for unbind(), then attach the listener.
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'submit'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", Button.class);
    viewSubmit = view;
    // ButterKnife's DebouncingOnClickListener drops a click that arrives before the main thread
    // has re-enabled it after a previous click, so a quick double tap runs submit() only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.submit();
      }
    });
    target.normal = Utils.findRequiredViewAsType(source, com.syririx.jiaanpei.R.id.normal, "field 'normal'", RecyclerView.class);
    target.normal_area = Utils.findRequiredViewAsType(source, com.syririx.jiaanpei.R.id.normal_area, "field 'normal_area'", LinearLayout.class);
    target.num = Utils.findRequiredViewAsType(source, com.syririx.jiaanpei.R.id.num, "field 'num'", TextView.class);
    target.search_area = Utils.findRequiredViewAsType(source, com.syririx.jiaanpei.R.id.search_area, "field 'search_area'", LinearLayout.class);
    target.searchlist = Utils.findRequiredViewAsType(source, com.syririx.jiaanpei.R.id.searchlist, "field 'searchlist'", RecyclerView.class);
    target.rlpartlist = Utils.findRequiredViewAsType(source, com.syririx.jiaanpei.R.id.rlpartlist, "field 'rlpartlist'", RelativeLayout.class);
    target.partlist_rl = Utils.findRequiredViewAsType(source, com.syririx.jiaanpei.R.id.partlist_rl, "field 'partlist_rl'", LinearLayout.class);
    target.nodata = Utils.findRequiredViewAsType(source, com.syririx.jiaanpei.R.id.nodata, "field 'nodata'", TextView.class);
    target.open = Utils.findRequiredViewAsType(source, com.syririx.jiaanpei.R.id.open, "field 'open'", TextView.class);
    // Both the field and the handler use the open_ll container, so tapping anywhere in it calls
    // open_ll(), not just on the open text view.
    view = Utils.findRequiredView(source, com.syririx.jiaanpei.R.id.open_ll, "field 'open_ll' and method 'open_ll'");
    target.open_ll = Utils.castView(view, com.syririx.jiaanpei.R.id.open_ll, "field 'open_ll'", LinearLayout.class);
    viewOpenLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.open_ll();
      }
    });
    target.voice_ll = Utils.findRequiredViewAsType(source, com.syririx.jiaanpei.R.id.voice_ll, "field 'voice_ll'", LinearLayout.class);
    target.tag1 = Utils.findRequiredViewAsType(source, com.syririx.jiaanpei.R.id.tag1, "field 'tag1'", TextView.class);
    view = Utils.findRequiredView(source, com.syririx.jiaanpei.R.id.stopvoice, "field 'stopvoice' and method 'stopvoice'");
    target.stopvoice = Utils.castView(view, com.syririx.jiaanpei.R.id.stopvoice, "field 'stopvoice'", Button.class);
    viewStopvoice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.stopvoice();
      }
    });
    view = Utils.findRequiredView(source, com.syririx.jiaanpei.R.id.cancelvoice_ll, "field 'cancelvoice_ll' and method 'cancelvoice_ll'");
    // Stored as a plain View with no cast, so the activity field must be declared as View or a
    // supertype compatible with this assignment.
    target.cancelvoice_ll = view;
    viewCancelvoiceLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.cancelvoice_ll();
      }
    });
    view = Utils.findRequiredView(source, com.syririx.jiaanpei.R.id.cancelpartlist_rl, "field 'cancelpartlist_rl' and method 'cancelpartlist_rl'");
    // Same uncast assignment as cancelvoice_ll; its listener calls cancelpartlist_rl().
    target.cancelpartlist_rl = view;
    viewCancelpartlistRl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.cancelpartlist_rl();
      }
    });
    target.siriView = Utils.findRequiredViewAsType(source, com.syririx.jiaanpei.R.id.siriView, "field 'siriView'", SiriView.class);
    target.option = Utils.findRequiredViewAsType(source, com.syririx.jiaanpei.R.id.option, "field 'option'", LinearLayout.class);
    view = Utils.findRequiredView(source, com.syririx.jiaanpei.R.id.morepart, "field 'morepart' and method 'morepart'");
    target.morepart = Utils.castView(view, com.syririx.jiaanpei.R.id.morepart, "field 'morepart'", TextView.class);
    viewMorepart = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.morepart();
      }
    });
    view = Utils.findRequiredView(source, com.syririx.jiaanpei.R.id.ll_allselect, "field 'll_allselect' and method 'll_allselect'");
    target.ll_allselect = Utils.castView(view, com.syririx.jiaanpei.R.id.ll_allselect, "field 'll_allselect'", LinearLayout.class);
    viewLlAllselect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ll_allselect();
      }
    });
    // The allselect CheckBox gets no listener here; all-select clicks are routed through the
    // enclosing ll_allselect container above.
    target.allselect = Utils.findRequiredViewAsType(source, com.syririx.jiaanpei.R.id.allselect, "field 'allselect'", CheckBox.class);
    view = Utils.findRequiredView(source, com.syririx.jiaanpei.R.id.voice_start, "field 'voice_start' and method 'voice_start'");
    target.voice_start = Utils.castView(view, com.syririx.jiaanpei.R.id.voice_start, "field 'voice_start'", RelativeLayout.class);
    viewVoiceStart = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.voice_start();
      }
    });
    target.normalview = Utils.findRequiredViewAsType(source, com.syririx.jiaanpei.R.id.normalview, "field 'normalview'", RecyclerView.class);
    view = Utils.findRequiredView(source, com.syririx.jiaanpei.R.id.peizhi, "field 'peizhi' and method 'peizhi'");
    target.peizhi = Utils.castView(view, com.syririx.jiaanpei.R.id.peizhi, "field 'peizhi'", RelativeLayout.class);
    viewPeizhi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.peizhi();
      }
    });
    view = Utils.findRequiredView(source, com.syririx.jiaanpei.R.id.copy, "field 'copy' and method 'copy'");
    target.copy = Utils.castView(view, com.syririx.jiaanpei.R.id.copy, "field 'copy'", ImageView.class);
    viewCopy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.copy();
      }
    });
    // The field vinview is filled from the view with id vin; the description string names the
    // field, which is what appears in the exception if the lookup fails.
    target.vinview = Utils.findRequiredViewAsType(source, com.syririx.jiaanpei.R.id.vin, "field 'vinview'", TextView.class);
    target.cartype = Utils.findRequiredViewAsType(source, com.syririx.jiaanpei.R.id.cartype, "field 'cartype'", TextView.class);
    target.selectall = Utils.findRequiredViewAsType(source, com.syririx.jiaanpei.R.id.selectall, "field 'selectall'", LinearLayout.class);
    target.nextall = Utils.findRequiredViewAsType(source, com.syririx.jiaanpei.R.id.nextall, "field 'nextall'", LinearLayout.class);
    view = Utils.findRequiredView(source, com.syririx.jiaanpei.R.id.pinzhi, "field 'pinzhi' and method 'pinzhi'");
    target.pinzhi = Utils.castView(view, com.syririx.jiaanpei.R.id.pinzhi, "field 'pinzhi'", TextView.class);
    viewPinzhi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.pinzhi();
      }
    });
    view = Utils.findRequiredView(source, com.syririx.jiaanpei.R.id.delete, "field 'delete' and method 'delete'");
    target.delete = Utils.castView(view, com.syririx.jiaanpei.R.id.delete, "field 'delete'", TextView.class);
    viewDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.delete();
      }
    });
    // Only a handler is bound for finishoption, so the description mentions just the method.
    view = Utils.findRequiredView(source, com.syririx.jiaanpei.R.id.finishoption, "method 'finishoption'");
    viewFinishoption = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.finishoption();
      }
    });
  }

  /**
   * Must run on the same thread as the constructor. A subclass overriding it must call super
   * because of CallSuper.
   */
  @Override
  @CallSuper
  public void unbind() {
    EnquirySelectPartActivity target = this.target;
    // A second call throws instead of silently doing nothing, because target was cleared on the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the nulling below, so a repeated call fails at the check above even if the
    // clearing that follows throws.
    this.target = null;

    // Nulling the fields releases the activity's references to its views; finishoption is absent
    // because the activity has no field for it.
    target.toolbar = null;
    target.search_view = null;
    target.voice_img = null;
    target.partlist = null;
    target.submit = null;
    target.normal = null;
    target.normal_area = null;
    target.num = null;
    target.search_area = null;
    target.searchlist = null;
    target.rlpartlist = null;
    target.partlist_rl = null;
    target.nodata = null;
    target.open = null;
    target.open_ll = null;
    target.voice_ll = null;
    target.tag1 = null;
    target.stopvoice = null;
    target.cancelvoice_ll = null;
    target.cancelpartlist_rl = null;
    target.siriView = null;
    target.option = null;
    target.morepart = null;
    target.ll_allselect = null;
    target.allselect = null;
    target.voice_start = null;
    target.normalview = null;
    target.peizhi = null;
    target.copy = null;
    target.vinview = null;
    target.cartype = null;
    target.selectall = null;
    target.nextall = null;
    target.pinzhi = null;
    target.delete = null;

    // Listeners are anonymous classes that capture target, so each must be detached or the views
    // would keep the activity reachable and could still call its methods.
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
    viewOpenLl.setOnClickListener(null);
    viewOpenLl = null;
    viewStopvoice.setOnClickListener(null);
    viewStopvoice = null;
    viewCancelvoiceLl.setOnClickListener(null);
    viewCancelvoiceLl = null;
    viewCancelpartlistRl.setOnClickListener(null);
    viewCancelpartlistRl = null;
    viewMorepart.setOnClickListener(null);
    viewMorepart = null;
    viewLlAllselect.setOnClickListener(null);
    viewLlAllselect = null;
    viewVoiceStart.setOnClickListener(null);
    viewVoiceStart = null;
    viewPeizhi.setOnClickListener(null);
    viewPeizhi = null;
    viewCopy.setOnClickListener(null);
    viewCopy = null;
    viewPinzhi.setOnClickListener(null);
    viewPinzhi = null;
    viewDelete.setOnClickListener(null);
    viewDelete = null;
    viewFinishoption.setOnClickListener(null);
    viewFinishoption = null;
  }
}
