/*
 * Abstract data-binding holder that exposes twenty-six views of one layout as public final fields.
 * The constructor passes the root and the observable-field count to ViewDataBinding, then stores
 * each given view once. Nothing here reads or changes the views after that. The class declares no
 * bindable variables, and a concrete subclass must supply the view instances.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jy.eval.fasteval.customeview.CarDrawLayout;

import androidx.annotation.NonNull;

public abstract class CarDiagramBinding extends ViewDataBinding {
    @NonNull

    public final ImageView topView;
    @NonNull

    public final ImageView bottomView;
    @NonNull

    public final ImageView leftView;
    @NonNull

    public final ImageView rightView;
    @NonNull

    public final LinearLayout toolContainer;
    /**
     * drawLayout is the only field of a custom type, CarDrawLayout. Every other field is a stock
     * Android widget or layout.
     */
    @NonNull

    public final CarDrawLayout drawLayout;
    @NonNull

    public final TextView titleText;
    @NonNull

    public final TextView subtitleText;
    @NonNull

    public final RelativeLayout backContainer;
    @NonNull

    public final RelativeLayout nextContainer;
    @NonNull

    public final LinearLayout leftPanel;
    @NonNull

    public final LinearLayout rightPanel;
    @NonNull

    public final ImageView zoomIn;
    @NonNull

    public final ImageView zoomOut;
    @NonNull

    public final ImageView resetView;
    @NonNull

    public final Button confirmButton;
    @NonNull

    public final ImageView rotateLeft;
    @NonNull

    public final ImageView rotateRight;
    @NonNull

    public final ImageView flipView;
    @NonNull

    public final ImageView mirrorView;
    @NonNull

    public final RelativeLayout topContainer;
    @NonNull

    public final RelativeLayout bottomContainer;
    @NonNull

    public final ImageView hotspotView;
    @NonNull

    public final ImageView markerView;
    @NonNull

    public final LinearLayout footerContainer;
    @NonNull

    public final TextView footerText;

    /**
     * The view parameters come in the same order as the fields and are stored exactly as given. No
     * null check is made.
     */
    public CarDiagramBinding(DataBindingComponent bindingComponent, View root, int fieldCount,
                             ImageView topView,
                             ImageView bottomView,
                             ImageView leftView,
                             ImageView rightView,
                             LinearLayout toolContainer,
                             CarDrawLayout drawLayout,
                             TextView titleText,
                             TextView subtitleText,
                             RelativeLayout backContainer,
                             RelativeLayout nextContainer,
                             LinearLayout leftPanel,
                             LinearLayout rightPanel,
                             ImageView zoomIn,
                             ImageView zoomOut,
                             ImageView resetView,
                             Button confirmButton,
                             ImageView rotateLeft,
                             ImageView rotateRight,
                             ImageView flipView,
                             ImageView mirrorView,
                             RelativeLayout topContainer,
                             RelativeLayout bottomContainer,
                             ImageView hotspotView,
                             ImageView markerView,
                             LinearLayout footerContainer,
                             TextView footerText) {
        // The superclass is set up first with the binding component, root view and tracked field
        // count, and only then are the view fields filled.
        super(bindingComponent, root, fieldCount);
        this.topView = topView;
        this.bottomView = bottomView;
        this.leftView = leftView;
        this.rightView = rightView;
        this.toolContainer = toolContainer;
        this.drawLayout = drawLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.backContainer = backContainer;
        this.nextContainer = nextContainer;
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
        this.zoomIn = zoomIn;
        this.zoomOut = zoomOut;
        this.resetView = resetView;
        this.confirmButton = confirmButton;
        this.rotateLeft = rotateLeft;
        this.rotateRight = rotateRight;
        this.flipView = flipView;
        this.mirrorView = mirrorView;
        this.topContainer = topContainer;
        this.bottomContainer = bottomContainer;
        this.hotspotView = hotspotView;
        this.markerView = markerView;
        this.footerContainer = footerContainer;
        this.footerText = footerText;
    }
}
