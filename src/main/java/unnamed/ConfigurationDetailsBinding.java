/*
 * Holds final references to fifteen views of a details screen, namely layouts, text views, a
 * RecyclerView, two check boxes and a ScrollView, for code that fills them. Each reference is
 * assigned once in the constructor, after ViewDataBinding has been initialised with the root view.
 * The screen's data lives in @Bindable fields. The activity, detail info and base info each have
 * an abstract setter that a concrete subclass must supply.
 */
package unnamed;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jy.eval.bds.order.bean.ConfigDetailInfo;
import com.jy.eval.bds.order.view.ConfigurationDetailsActivity;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ConfigurationDetailsBinding extends ViewDataBinding {

    @NonNull

    public final LinearLayout layoutTop;

    @NonNull

    public final TextView titleView;

    @NonNull

    public final LinearLayout layoutDetail;

    @NonNull

    public final RecyclerView recyclerView;

    @NonNull

    public final LinearLayout layoutSummary;

    @NonNull

    public final TextView summaryView;

    @NonNull

    public final CheckBox checkFirst;

    @NonNull

    public final CheckBox checkSecond;

    @NonNull

    public final LinearLayout layoutRemark;

    @NonNull

    public final TextView remarkView;

    @NonNull

    public final LinearLayout layoutPrice;

    @NonNull

    public final TextView priceView;

    @NonNull

    public final ScrollView scrollView;

    @NonNull

    public final LinearLayout layoutBottom;

    @NonNull

    public final TextView footerView;

    @Bindable
    public ConfigurationDetailsActivity mActivity;

    /**
     * Detail info and base info share the type ConfigDetailInfo but have separate setters, so
     * passing an object to the wrong one still compiles.
     */
    @Bindable
    public ConfigDetailInfo mDetailInfo;

    @Bindable
    public ConfigDetailInfo mBaseInfo;

    @Bindable
    public EvalDictionary mViewModel;

    /**
     * Arguments are assigned to fields in the order listed. Many neighbours share a type
     * (LinearLayout, TextView, CheckBox), so swapping two of them compiles but wires a field to
     * the wrong view.
     */
    public ConfigurationDetailsBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , LinearLayout layoutTop
        , TextView titleView
        , LinearLayout layoutDetail
        , RecyclerView recyclerView
        , LinearLayout layoutSummary
        , TextView summaryView
        , CheckBox checkFirst
        , CheckBox checkSecond
        , LinearLayout layoutRemark
        , TextView remarkView
        , LinearLayout layoutPrice
        , TextView priceView
        , ScrollView scrollView
        , LinearLayout layoutBottom
        , TextView footerView
    ) {
        // super must run first; it gives ViewDataBinding the root and the number of observed local
        // fields.
        super(bindingComponent, root, localFieldCount);
        this.layoutTop = layoutTop;
        this.titleView = titleView;
        this.layoutDetail = layoutDetail;
        this.recyclerView = recyclerView;
        this.layoutSummary = layoutSummary;
        this.summaryView = summaryView;
        this.checkFirst = checkFirst;
        this.checkSecond = checkSecond;
        this.layoutRemark = layoutRemark;
        this.remarkView = remarkView;
        this.layoutPrice = layoutPrice;
        this.priceView = priceView;
        this.scrollView = scrollView;
        this.layoutBottom = layoutBottom;
        this.footerView = footerView;
    }

    /**
     * The annotation allows null. What a null does to the views is up to the subclass.
     */
    public abstract void setDetailInfo(@Nullable ConfigDetailInfo detailInfo);

    public abstract void setActivity(@Nullable ConfigurationDetailsActivity activity);

    public abstract void setBaseInfo(@Nullable ConfigDetailInfo baseInfo);

}
