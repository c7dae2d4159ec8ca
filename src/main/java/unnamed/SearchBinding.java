/*
 * Binds a search screen layout to an OutRepairFragment presenter and turns clicks on five views
 * into presenter calls. The constructor maps twelve views, hands eight to the base class, keeps
 * four itself and builds one click wrapper per clickable view, each carrying an id from 1 to 5.
 * setVariable or setPresenter stores the presenter and requests a rebind, and executeBindings
 * attaches the listeners on a full rebind. onItemClick then routes each id to a presenter method,
 * reading the presenter at click time, so a presenter set after binding still takes effect.
 */
package unnamed;

import com.jy.eval.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jy.eval.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.DataBindingComponent;

public class SearchBinding extends RadioRecyclerBinding implements OnItemClickWrapper.OnItemClickCallback {
    
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Ids that have no binding expression fill slots 7 to 11 of the mapBindings array; slots 0
        // to 6 are tagged views, and all twelve are cast in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.empty_layout, 7);
        sViewsWithIds.put(R.id.search_bar, 8);
        sViewsWithIds.put(R.id.eval_bds_material_radio_group, 9);
        sViewsWithIds.put(R.id.recycle_view, 10);
        sViewsWithIds.put(R.id.custom_layout, 11);
    }

    
    @NonNull
    private final RelativeLayout mRootLayout;
    @NonNull
    private final ImageView mIconImage;
    @NonNull
    private final TextView mTitleText;
    @NonNull
    private final ImageView mCloseImage;
    @Nullable
    private final View.OnClickListener mSearchClickListener;
    @Nullable
    private final View.OnClickListener mCloseClickListener;
    @Nullable
    private final View.OnClickListener mRadioClickListener;





    @Nullable
    private final View.OnClickListener mBackClickListener;
    @Nullable
    private final View.OnClickListener mCustomClickListener;
    private long mDirtyFlags = -1;

    public SearchBinding(
            @Nullable DataBindingComponent  component, @NonNull View view) {
        // 12 is the total slot count, so any index up to 11 used in the casts is valid.
        this(component, view, ViewDataBinding.mapBindings(component, view, 12, sIncludes, sViewsWithIds));
    }

    private SearchBinding(DataBindingComponent  component, View view, Object[] objArr) {
        super(component, view, 0, (FrameLayout) objArr[11], (View) objArr[7], (RadioGroup) objArr[9], (RadioButton) objArr[4], (RadioButton) objArr[5], (RelativeLayout) objArr[6], (RecyclerView) objArr[10], (RelativeLayout) objArr[8]);
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        this.mRootLayout = (RelativeLayout) objArr[0];
        this.mRootLayout.setTag(null);
        this.mIconImage = (ImageView) objArr[1];
        this.mIconImage.setTag(null);
        this.mTitleText = (TextView) objArr[2];
        this.mTitleText.setTag(null);
        this.mCloseImage = (ImageView) objArr[3];
        this.mCloseImage.setTag(null);
        this.headerLayout.setTag(null);
        setRootTag(view);
        // The id passed to each wrapper is what onItemClick switches on: 1 back icon, 2 title, 3
        // close icon, 4 first button, 5 second button.
        this.mSearchClickListener = new OnItemClickWrapper(this, 2);
        this.mCloseClickListener = new OnItemClickWrapper(this, 3);
        this.mRadioClickListener = new OnItemClickWrapper(this, 4);
        this.mBackClickListener = new OnItemClickWrapper(this, 1);
        this.mCustomClickListener = new OnItemClickWrapper(this, 5);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 2, the full-rebind bit, dropping any pending presenter bit 1; the
            // presenter field itself is kept.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        boolean z;
        // Only BR.handler is accepted; a value of another type for that id makes the cast throw
        // ClassCastException, and other ids return false.
        if (BR.handler == i) {
            setPresenter((OutRepairFragment) obj);
            z = true;
        } else {
            z = false;
        }
        return z;
    }

    @Override
    public void setPresenter(@Nullable OutRepairFragment outRepairFragment) {
        this.presenter = outRepairFragment;
        synchronized (this) {
            // Bit 1 only asks for a rebind; executeBindings acts on bit 2 alone, because the
            // presenter is read in onItemClick rather than bound to a view.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long j;
        synchronized (this) {
            // The flags are read and cleared together under the lock, so a change made during
            // binding is kept for the next pass.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // bit 2: full rebind, attach the click listeners once
        if ((j & 2) != 0) {
            this.firstButton.setOnClickListener(this.mRadioClickListener);
            this.secondButton.setOnClickListener(this.mCustomClickListener);
            this.mIconImage.setOnClickListener(this.mBackClickListener);
            this.mTitleText.setOnClickListener(this.mSearchClickListener);
            this.mCloseImage.setOnClickListener(this.mCloseClickListener);
        }
    }

    @Override
    public final void onItemClick(int i, View view) {
        // Each branch reads the presenter once into a local and skips the call when none is set,
        // so clicks before setPresenter do nothing; ids outside 1 to 5 are ignored.
        boolean z = false;
        if (i != 1) {
            if (i != 2) {
                if (i != 3) {
                    if (i != 4) {
                        if (i == 5) {
                            OutRepairFragment presenter = this.presenter;
                            z = presenter != null;
                            if (z) {
                                presenter.enterSearchMode();
                            }
                        }
                    } else {
                        OutRepairFragment presenter = this.presenter;
                        z = presenter != null;
                        if (z) {
                            presenter.exitSearchMode();
                        }
                    }
                } else {
                    OutRepairFragment presenter = this.presenter;
                    z = presenter != null;
                    if (z) {
                        presenter.openCodeSearch();
                    }
                }
            } else {
                OutRepairFragment presenter = this.presenter;
                z = presenter != null;
                if (z) {
                    presenter.openNameSearch();
                }
            }
        } else {
            // Id 1, from the icon image, calls the same openNameSearch as id 2 from the title.
            OutRepairFragment presenter = this.presenter;
            z = presenter != null;
            if (z) {
                presenter.openNameSearch();
            }
        }
    }
}
