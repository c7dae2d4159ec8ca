/*
 * Binds one outside-repair record (OutRepairInfo) and its hosting RepairOrderOutRepairFragment to
 * a fixed view tree. The setters record what changed as bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits, refreshes the price, low-carbon and supplier
 * text, and on a full refresh attaches click listeners and two text watchers. The watchers feed
 * edits in two price fields back into the current record. Six click listeners route through
 * onItemClick to fragment methods, which read both fields only at click time. mDirtyFlags is
 * touched only under this object's lock, so setters and binding passes can interleave without
 * losing bits.
 */
package unnamed;

import com.jy.eval.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jy.eval.R;
import com.jy.eval.bds.order.view.RepairOrderOutRepairFragment;
import com.jy.eval.bds.table.model.OutRepairInfo;
import com.jy.eval.corelib.util.common.InputLimitUtil;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;

public class FragmentOutRepairBinding extends OutRepairBinding implements
    OnItemClickWrapper.OnItemClickCallback {

  @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps the layout ids of views that have an id but no binding expression to slots 16 to 34 of
   * the array built by mapBindings. Slots below 16 are filled by mapBindings without this table.
   */
  @Nullable private static final SparseIntArray sViewsWithIds;
  /**
   * One click listener per index 1 to 6. Each is created in the constructor and attached during a
   * full refresh, and each index selects one case in onItemClick.
   */
  @Nullable
  private final android.view.View.OnClickListener mCallback4;
  @Nullable
  private final android.view.View.OnClickListener mCallback5;
  @Nullable
  private final android.view.View.OnClickListener mCallback2;
  @Nullable
  private final android.view.View.OnClickListener mCallback3;
  @Nullable
  private final android.view.View.OnClickListener mCallback1;
  @Nullable
  private final android.view.View.OnClickListener mCallback6;
  /**
   * These bound views have no field in the parent binding, so they are taken here from fixed slots
   * of the bindings array.
   */
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final FrameLayout mboundView1;
  @NonNull
  private final TextView mboundView10;
  @NonNull
  private final TextView mboundView14;
  @NonNull
  private final LinearLayout mboundView2;
  @NonNull
  private final TextView mboundView5;
  @NonNull
  private final TextView mboundView6;
  @NonNull
  private final TextView mboundView7;
  @NonNull
  private final TextView mboundView9;
  /**
   * Runs after editRow7's text changes and writes the parsed text back as the record's eval price,
   * with the current price as the fallback. Nothing happens when no record is set. executeBindings
   * writes evalPriceStr into the same field, so edits and refreshes form a two-way link.
   */
  private InverseBindingListener evalPriceWatcher = new InverseBindingListener() {

    @Override
    public void onChange() {
      String editRow7Str = TextViewBindingAdapter.getTextString(editRow7);
      OutRepairInfo info = outRepairInfo;
      if (info != null) {
        info.setEvalPrice(parseEvalPrice(editRow7Str, info.getEvalPrice()));
      }
    }
  };
  /**
   * Same two-way path for editRow8 and the record's ass price.
   */
  private InverseBindingListener assPriceWatcher = new InverseBindingListener() {

    @Override
    public void onChange() {
      String editRow8Str = TextViewBindingAdapter.getTextString(editRow8);
      OutRepairInfo info = outRepairInfo;
      if (info != null) {
        info.setAssPrice(parseAssPrice(editRow8Str, info.getAssPrice()));
      }
    }
  };
  /**
   * Bit 1 marks a new record, bit 2 a new fragment and bit 4 a full refresh. All bits are set at
   * first, until the constructor's invalidateAll narrows the value to 4.
   */
  private long mDirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.order_parent_layout, 16);
    sViewsWithIds.put(R.id.order_child_layout, 17);
    sViewsWithIds.put(R.id.notice_icon, 18);
    sViewsWithIds.put(R.id.item_out_repair_image, 19);
    sViewsWithIds.put(R.id.item_out_repair_image_count, 20);
    sViewsWithIds.put(R.id.out_repair_tag, 21);
    sViewsWithIds.put(R.id.low_carbon_new_add_tag, 22);
    sViewsWithIds.put(R.id.assMaterial_tv, 23);
    sViewsWithIds.put(R.id.out_repair_maintain, 24);
    sViewsWithIds.put(R.id.item_repair_out_repair_list_remark_icon, 25);
    sViewsWithIds.put(R.id.out_normal_layout, 26);
    sViewsWithIds.put(R.id.out_read_layout, 27);
    sViewsWithIds.put(R.id.ass_price_layout, 28);
    sViewsWithIds.put(R.id.add_suggest_layout, 29);
    sViewsWithIds.put(R.id.diff_layout, 30);
    sViewsWithIds.put(R.id.ass_layout, 31);
    sViewsWithIds.put(R.id.part_opinion_tag, 32);
    sViewsWithIds.put(R.id.part_opinion_tv, 33);
    sViewsWithIds.put(R.id.part_remark, 34);
  }

  /**
   * mapBindings walks root and fills a 35-slot array (indices 0 to 34), which the private
   * constructor unpacks.
   */
  public FragmentOutRepairBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
  }

  /**
   * Both parsers delegate to ViewDataBinding.parse with the field's current value as the fallback.
   * Text "12.5" yields 12.5, while text that is not a number, such as "abc", keeps the old price.
   */
  public static double parseEvalPrice(String string, double evalPrice) {
    return ViewDataBinding.parse(string, evalPrice);
  }

  public static double parseAssPrice(String string, double assPrice) {
    return ViewDataBinding.parse(string, assPrice);
  }

  /**
   * Dispatches on the BR id. BR.info and BR.fragment go to their setters and return true, and any
   * other id is reported as unhandled with false. An object of the wrong type for a known id
   * throws ClassCastException at the cast.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BR.info == variableId) {
      setInfo((OutRepairInfo)variable);
    } else if (BR.fragment == variableId) {
      setFragment((RepairOrderOutRepairFragment)variable);
    } else {
      return false;
    }
    return true;
  }

  /**
   * Stores the fragment and sets bit 2. No check in executeBindings tests that bit, because
   * onItemClick reads fragment at click time, so the rebind this requests only clears the flag.
   */
  public void setFragment(@Nullable RepairOrderOutRepairFragment Fragment) {
    this.fragment = Fragment;
    // The lock keeps this OR from racing with executeBindings, which swaps the flags to 0.
    synchronized (this) {
      mDirtyFlags |= 2L;
    }
    notifyPropertyChanged(BR.fragment);
    super.requestRebind();
  }

  /**
   * Stores the record and sets bit 1, which executeBindings tests through mask 5 to redo all text
   * and the supplier color. Listeners and watchers are not reattached. A null record still
   * triggers a pass, which shows default numbers.
   */
  public void setInfo(@Nullable OutRepairInfo Info) {
    this.outRepairInfo = Info;
    synchronized (this) {
      mDirtyFlags |= 1L;
    }
    notifyPropertyChanged(BR.info);
    super.requestRebind();
  }


  /**
   * True while any flag bit is still set, that is, while a change has been recorded but
   * executeBindings has not yet consumed it.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0L) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 4L;
    }
    requestRebind();
  }

  /**
   * No observable fields are tracked, since the parent was given 0 local fields, so a field change
   * never marks this binding dirty.
   */
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // The flags are snapshotted and cleared under the lock, so a setter called during this pass
    // sets bits for the next pass instead of losing them.
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The record is read once, and all text below comes from this snapshot.
    OutRepairInfo info = this.outRepairInfo;
    String supLowCarbonName = null;
    String assPriceStr = null;
    String assCarbonStr = null;
    String evalPriceStr = null;
    String evalCarbonStr = null;
    int textRow12ColorBaseline = 0;
    // Mask 5 catches a new record (bit 1) or a full refresh (bit 4). With a null record the
    // numbers stay 0, so the prices show "0.0", the ass carbon count shows "x0" and the supplier
    // name is null.
    if ((dirtyFlags & 5) != 0) {
      double assPrice = 0.0;
      double evalPrice = 0.0;
      String handAddFlag = null;
      int assCarbonNum = 0;
      int evalCarbonNum = 0;
      if (info != null) {
        assPrice = info.getAssPrice();
        handAddFlag = info.getHandAddFlag();
        assCarbonNum = info.getAssLowCarbonAmount();
        evalPrice = info.getEvalPrice();
        evalCarbonNum = info.getEvalLowCarbonAmount();
        supLowCarbonName = info.getSupLowCarbonName();
      }

      // Plain concatenation formats the numbers: assPrice 12.5 gives "12.5", assCarbonNum 3 gives
      // "x3" and evalCarbonNum 3 gives "3".
      assPriceStr = ("" + assPrice);
      assCarbonStr = ("x" + assCarbonNum);
      evalPriceStr = ("" + evalPrice);
      evalCarbonStr = ("" + evalCarbonNum);
      // the text color of textRow12 depends on whether handAddFlag matches R.string.eval_bds_is
      boolean isHandAdd = false;
      // A null flag counts as not hand-added, so textRow12 gets the second color. The resource
      // string is looked up from textRow12's Resources on each pass.
      if (handAddFlag != null) {
        isHandAdd = handAddFlag.equalsIgnoreCase(textRow12.getResources().getString(R.string.eval_bds_is));
      }
      if((dirtyFlags & 5) != 0) {
        if(isHandAdd) {
          dirtyFlags |= 16;
        } else {
          dirtyFlags |= 8;
        }
      }
      if (isHandAdd) {
        textRow12ColorBaseline = getColorFromResource(textRow12, R.color.eval_bds_color_E46B00);
      } else {
        textRow12ColorBaseline = getColorFromResource(textRow12, R.color.eval_bds_color_3A62FF);
      }
    }
    // Bit 4 is set only by invalidateAll, which the constructor calls. Listeners, input filters
    // and watchers are therefore attached on the first pass, and again only after a later
    // invalidateAll.
    if ((dirtyFlags & 4) != 0) {
      this.textHeader.setOnClickListener(mCallback3);
      this.textRow2.setOnClickListener(mCallback6);
      this.mboundView1.setOnClickListener(mCallback1);
      this.mboundView14.setOnClickListener(mCallback5);
      this.mboundView2.setOnClickListener(this.mCallback2);

      // The input filters from InputLimitUtil are applied before the watcher. setTextWatcher
      // receives only the after-change listener, so evalPriceWatcher runs after each text change.
      this.editRow7.setFilters(InputLimitUtil.inputFilters());
      TextViewBindingAdapter.setTextWatcher(this.editRow7,
          null,
          null,
          null,
          evalPriceWatcher);

      this.editRow8.setFilters(InputLimitUtil.inputFilters());
      TextViewBindingAdapter.setTextWatcher(this.editRow8,
          null,
          null,
          null,
          assPriceWatcher);
      this.textRow11.setOnClickListener(mCallback4);
    }
    // On the first pass the watchers are already attached when these writes happen, so writing the
    // initial prices also parses them back into the record. TextViewBindingAdapter.setText skips a
    // write whose content equals the current text.
    if ((dirtyFlags & 5) != 0) {
      TextViewBindingAdapter.setText(this.mboundView10, evalCarbonStr);
      TextViewBindingAdapter.setText(this.mboundView5, assCarbonStr);
      TextViewBindingAdapter.setText(this.mboundView6, assCarbonStr);
      TextViewBindingAdapter.setText(this.mboundView7, assPriceStr);
      TextViewBindingAdapter.setText(this.mboundView9, evalPriceStr);
      TextViewBindingAdapter.setText(this.editRow7, evalPriceStr);
      TextViewBindingAdapter.setText(this.textRow8, evalPriceStr);
      TextViewBindingAdapter.setText(this.editRow8, assPriceStr);
      TextViewBindingAdapter.setText(this.textRow12, supLowCarbonName);
      this.textRow12.setTextColor(textRow12ColorBaseline);
    }
  }

  /**
   * Passes the parent its views by fixed slot index, keeps the other bound views locally, and
   * clears the tags used to find them. setRootTag then links root to this binding. The callbacks
   * are built last, after every view field is assigned.
   */
  private FragmentOutRepairBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[29]
        , (TextView) bindings[8]
        , (RelativeLayout) bindings[31]
        , (TextView) bindings[23]
        , (LinearLayout) bindings[28]
        , (LinearLayout) bindings[30]
        , (TextView) bindings[15]
        , (ImageView) bindings[19]
        , (TextView) bindings[20]
        , (TextView) bindings[25]
        , (TextView) bindings[22]
        , (ImageView) bindings[18]
        , (LinearLayout) bindings[17]
        , (LinearLayout) bindings[16]
        , (EditText) bindings[11]
        , (TextView) bindings[12]
        , (EditText) bindings[4]
        , (LinearLayout) bindings[26]
        , (LinearLayout) bindings[27]
        , (TextView) bindings[24]
        , (ImageView) bindings[21]
        , (TextView) bindings[13]
        , (TextView) bindings[3]
        , (TextView) bindings[32]
        , (TextView) bindings[33]
        , (TextView) bindings[34]
        );
    this.textHeader.setTag(null);
    this.textRow2.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (FrameLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView10 = (TextView) bindings[10];
    this.mboundView10.setTag(null);
    this.mboundView14 = (TextView) bindings[14];
    this.mboundView14.setTag(null);
    this.mboundView2 = (LinearLayout) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView5 = (TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (TextView) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView7 = (TextView) bindings[7];
    this.mboundView7.setTag(null);
    this.mboundView9 = (TextView) bindings[9];
    this.mboundView9.setTag(null);
    this.editRow7.setTag(null);
    this.textRow8.setTag(null);
    this.editRow8.setTag(null);
    this.textRow11.setTag(null);
    this.textRow12.setTag(null);
    setRootTag(root);
    // listeners
    mCallback4 = new OnItemClickWrapper(this, 4);
    mCallback5 = new OnItemClickWrapper(this, 5);
    mCallback2 = new OnItemClickWrapper(this, 2);
    mCallback3 = new OnItemClickWrapper(this, 3);
    mCallback1 = new OnItemClickWrapper(this, 1);
    mCallback6 = new OnItemClickWrapper(this, 6);
    // Sets the flags to 4 and requests the first binding pass, which attaches the listeners just
    // created.
    invalidateAll();
  }

  /**
   * Index 1 (mboundView1) calls onOutRepairImageClick, 2 (mboundView2) onOutRepairItemDetailClick,
   * 3 (textHeader) onEvalExamin, 4 (textRow11) outRepairHistoryPop, 5 (mboundView14)
   * agreeEvalOpinion and 6 (textRow2) onRepairItemDetailDeleteClick. Each call passes the record
   * current at click time, which may be null. A null fragment or an unknown index does nothing.
   */
  @Override
  public final void onItemClick(int _internalCallbackDataBindingcomponentItemModuleIndex,
      View callbackArg) {
    // fragment != null
    boolean internalCallbackDataBindingcomponentItemDataBindingfragmentJavaLangObjectNull1 = false;

    switch(_internalCallbackDataBindingcomponentItemModuleIndex) {
      case 1: {
        // Both fields are copied into locals once, so the null check and the call use the same
        // fragment even if setFragment runs in between.
        com.jy.eval.bds.table.model.OutRepairInfo internalCallbackDataBindingcomponentItemDataBindingItem = outRepairInfo;
        com.jy.eval.bds.order.view.RepairOrderOutRepairFragment internalCallbackDataBindingcomponentItemDataBindingfragmentJavaLangObjectNull = fragment;
        internalCallbackDataBindingcomponentItemDataBindingfragmentJavaLangObjectNull1 = (internalCallbackDataBindingcomponentItemDataBindingfragmentJavaLangObjectNull) != (null);
        if (internalCallbackDataBindingcomponentItemDataBindingfragmentJavaLangObjectNull1) {
          internalCallbackDataBindingcomponentItemDataBindingfragmentJavaLangObjectNull.onOutRepairImageClick(internalCallbackDataBindingcomponentItemDataBindingItem);
        }
        break;
      }
      case 2: {
        com.jy.eval.bds.table.model.OutRepairInfo internalCallbackDataBindingcomponentItemDataBindingItem1 = outRepairInfo;
        com.jy.eval.bds.order.view.RepairOrderOutRepairFragment internalCallbackDataBindingcomponentItemDataBindingfragmentJavaLangObjectNull2 = fragment;
        internalCallbackDataBindingcomponentItemDataBindingfragmentJavaLangObjectNull1 = (internalCallbackDataBindingcomponentItemDataBindingfragmentJavaLangObjectNull2) != (null);
        if (internalCallbackDataBindingcomponentItemDataBindingfragmentJavaLangObjectNull1) {
          internalCallbackDataBindingcomponentItemDataBindingfragmentJavaLangObjectNull2.onOutRepairItemDetailClick(internalCallbackDataBindingcomponentItemDataBindingItem1);
        }
        break;
      }
      case 3: {
        com.jy.eval.bds.table.model.OutRepairInfo internalCallbackDataBindingcomponentItemDataBindingItem2 = outRepairInfo;
        com.jy.eval.bds.order.view.RepairOrderOutRepairFragment internalCallbackDataBindingcomponentItemDataBindingfragmentJavaLangObjectNull3 = fragment;
        internalCallbackDataBindingcomponentItemDataBindingfragmentJavaLangObjectNull1 = (internalCallbackDataBindingcomponentItemDataBindingfragmentJavaLangObjectNull3) != (null);
        if (internalCallbackDataBindingcomponentItemDataBindingfragmentJavaLangObjectNull1) {
          internalCallbackDataBindingcomponentItemDataBindingfragmentJavaLangObjectNull3.onEvalExamin(internalCallbackDataBindingcomponentItemDataBindingItem2);
        }
        break;
      }
      case 4: {
        com.jy.eval.bds.table.model.OutRepairInfo internalCallbackDataBindingcomponentItemDataBindingItem3 = outRepairInfo;
        com.jy.eval.bds.order.view.RepairOrderOutRepairFragment internalCallbackDataBindingcomponentItemDataBindingfragmentJavaLangObjectNull4 = fragment;
        internalCallbackDataBindingcomponentItemDataBindingfragmentJavaLangObjectNull1 = (internalCallbackDataBindingcomponentItemDataBindingfragmentJavaLangObjectNull4) != (null);
        if (internalCallbackDataBindingcomponentItemDataBindingfragmentJavaLangObjectNull1) {
          internalCallbackDataBindingcomponentItemDataBindingfragmentJavaLangObjectNull4.outRepairHistoryPop(internalCallbackDataBindingcomponentItemDataBindingItem3);
        }
        break;
      }
      case 5: {
        com.jy.eval.bds.table.model.OutRepairInfo internalCallbackDataBindingcomponentItemDataBindingItem4 = outRepairInfo;
        com.jy.eval.bds.order.view.RepairOrderOutRepairFragment internalCallbackDataBindingcomponentItemDataBindingfragmentJavaLangObjectNull5 = fragment;
        internalCallbackDataBindingcomponentItemDataBindingfragmentJavaLangObjectNull1 = (internalCallbackDataBindingcomponentItemDataBindingfragmentJavaLangObjectNull5) != (null);
        if (internalCallbackDataBindingcomponentItemDataBindingfragmentJavaLangObjectNull1) {
          internalCallbackDataBindingcomponentItemDataBindingfragmentJavaLangObjectNull5.agreeEvalOpinion(internalCallbackDataBindingcomponentItemDataBindingItem4);
        }
        break;
      }
      case 6: {
        com.jy.eval.bds.table.model.OutRepairInfo internalCallbackDataBindingcomponentItemDataBindingItem5 = outRepairInfo;
        com.jy.eval.bds.order.view.RepairOrderOutRepairFragment internalCallbackDataBindingcomponentItemDataBindingfragmentJavaLangObjectNull6 = fragment;
        internalCallbackDataBindingcomponentItemDataBindingfragmentJavaLangObjectNull1 = (internalCallbackDataBindingcomponentItemDataBindingfragmentJavaLangObjectNull6) != (null);
        if (internalCallbackDataBindingcomponentItemDataBindingfragmentJavaLangObjectNull1) {
          internalCallbackDataBindingcomponentItemDataBindingfragmentJavaLangObjectNull6.onRepairItemDetailDeleteClick(internalCallbackDataBindingcomponentItemDataBindingItem5);
        }
        break;
      }
    }
  }
}
