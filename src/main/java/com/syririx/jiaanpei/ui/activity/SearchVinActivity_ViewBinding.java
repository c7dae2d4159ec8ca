/*
 * Connects SearchVinActivity's view fields to views found under a given root view, and sends taps
 * on eight of those views to the activity's single click(View) handler. The constructor looks up
 * each id with the ButterKnife Utils helpers and stores the matching view in the target's field.
 * For each clickable view it also keeps its own reference, so unbind can later detach the
 * listener. unbind must run once: it sets the target's fields and the listener references to null,
 * and a second call throws.
 */
package com.syririx.jiaanpei.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syririx.jiaanpei.R;

public class SearchVinActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in. unbind sets it to null, which is how a repeated unbind is
   * detected.
   */
  private SearchVinActivity target;

  /**
   * Kept only so unbind can remove this view's click listener; each view* field below has the same
   * role.
   */
  private View viewIvDelectSearch;

  private View viewDelete;

  private View viewVin;

  private View viewCarno;

  /**
   * ll_scan, tv_save_list, ll_photo and beck are not stored in any activity field, so this
   * reference and the next three are the only handles kept for clearing their listeners.
   */
  private View viewLlScan;

  private View viewTvSaveList;

  private View viewLlPhoto;

  private View viewBeck;

  @UiThread
  public SearchVinActivity_ViewBinding(SearchVinActivity target) {
    // Searches from the window's decor view, so every id must exist somewhere in the activity's
    // inflated layout; the content view therefore has to be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchVinActivity_ViewBinding(final SearchVinActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has a different class; the
    // description string is what appears in that error.
    target.et_seacher = Utils.findRequiredViewAsType(source, R.id.et_seacher, "field 'et_seacher'", EditText.class);
    // One lookup serves both the field and the listener, and the description names both uses for
    // the error message.
    view = Utils.findRequiredView(source, R.id.iv_delect_search, "field 'iv_delect_search' and method 'click'");
    target.iv_delect_search = Utils.castView(view, R.id.iv_delect_search, "field 'iv_delect_search'", ImageView.class);
    viewIvDelectSearch = view;
    // DebouncingOnClickListener drops rapid repeated taps, so a double tap calls click only once.
    // Every listener here forwards to the same click, which must tell the views apart by
    // v.getId().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", LinearLayout.class);
    target.questions = Utils.findRequiredViewAsType(source, R.id.questions, "field 'questions'", RecyclerView.class);
    target.question_ll = Utils.findRequiredViewAsType(source, R.id.question_ll, "field 'question_ll'", LinearLayout.class);
    target.questiontv = Utils.findRequiredViewAsType(source, R.id.questiontv, "field 'questiontv'", TextView.class);
    // Typed as a plain View, so no class check is done for this field; the same holds for vintag
    // and carnotag.
    target.cancelquestion = Utils.findRequiredView(source, R.id.cancelquestion, "field 'cancelquestion'");
    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.mRecycleView, "field 'mRecycleView'", RecyclerView.class);
    target.tv_historyHint = Utils.findRequiredViewAsType(source, R.id.tv_historyHint, "field 'tv_historyHint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.delete, "field 'delete' and method 'click'");
    target.delete = Utils.castView(view, R.id.delete, "field 'delete'", Button.class);
    viewDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.vin, "field 'vin' and method 'click'");
    target.vin = Utils.castView(view, R.id.vin, "field 'vin'", TextView.class);
    viewVin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.carno, "field 'carno' and method 'click'");
    target.carno = Utils.castView(view, R.id.carno, "field 'carno'", TextView.class);
    viewCarno = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.vintag = Utils.findRequiredView(source, R.id.vintag, "field 'vintag'");
    target.carnotag = Utils.findRequiredView(source, R.id.carnotag, "field 'carnotag'");
    target.addregistration = Utils.findRequiredViewAsType(source, R.id.addregistration, "field 'addregistration'", TextView.class);
    target.vinnum = Utils.findRequiredViewAsType(source, R.id.vinnum, "field 'vinnum'", TextView.class);
    // Listener-only binding: the view must exist, but no field on the target receives it.
    view = Utils.findRequiredView(source, R.id.ll_scan, "method 'click'");
    viewLlScan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save_list, "method 'click'");
    viewTvSaveList = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_photo, "method 'click'");
    viewLlPhoto = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.beck, "method 'click'");
    viewBeck = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchVinActivity target = this.target;
    // Guards against a second unbind; because target is cleared straight after, any later call
    // reaches this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field the constructor assigned, so the activity stops holding these views.
    target.et_seacher = null;
    target.iv_delect_search = null;
    target.rootView = null;
    target.questions = null;
    target.question_ll = null;
    target.questiontv = null;
    target.cancelquestion = null;
    target.mRecycleView = null;
    target.tv_historyHint = null;
    target.delete = null;
    target.vin = null;
    target.carno = null;
    target.vintag = null;
    target.carnotag = null;
    target.addregistration = null;
    target.vinnum = null;

    // Listeners are removed before the references are dropped because each anonymous listener
    // captures target; if left attached, a view could still call click on the activity.
    viewIvDelectSearch.setOnClickListener(null);
    viewIvDelectSearch = null;
    viewDelete.setOnClickListener(null);
    viewDelete = null;
    viewVin.setOnClickListener(null);
    viewVin = null;
    viewCarno.setOnClickListener(null);
    viewCarno = null;
    viewLlScan.setOnClickListener(null);
    viewLlScan = null;
    viewTvSaveList.setOnClickListener(null);
    viewTvSaveList = null;
    viewLlPhoto.setOnClickListener(null);
    viewLlPhoto = null;
    viewBeck.setOnClickListener(null);
    viewBeck = null;
  }
}
