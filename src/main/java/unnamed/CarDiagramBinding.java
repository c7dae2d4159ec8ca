package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jy.eval.fasteval.customeview.CarDrawLayout;

import q1.k0;

/**
 * Binding for the car diagram screen. It holds four side images, a CarDrawLayout drawing area,
 * tool images for zoom, rotate, flip and mirror, title texts, navigation and footer containers,
 * and a confirm button. Every view field is final and is set once in the constructor.
 */
public abstract class CarDiagramBinding extends ViewDataBinding {
    @k0

    public final ImageView topView;
    @k0

    public final ImageView bottomView;
    @k0

    public final ImageView leftView;
    @k0

    public final ImageView rightView;
    @k0

    public final LinearLayout toolContainer;
    @k0

    public final CarDrawLayout drawLayout;
    @k0

    public final TextView titleText;
    @k0

    public final TextView subtitleText;
    @k0

    public final RelativeLayout backContainer;
    @k0

    public final RelativeLayout nextContainer;
    @k0

    public final LinearLayout leftPanel;
    @k0

    public final LinearLayout rightPanel;
    @k0

    public final ImageView zoomIn;
    @k0

    public final ImageView zoomOut;
    @k0

    public final ImageView resetView;
    @k0

    public final Button confirmButton;
    @k0

    public final ImageView rotateLeft;
    @k0

    public final ImageView rotateRight;
    @k0

    public final ImageView flipView;
    @k0

    public final ImageView mirrorView;
    @k0

    public final RelativeLayout topContainer;
    @k0

    public final RelativeLayout bottomContainer;
    @k0

    public final ImageView hotspotView;
    @k0

    public final ImageView markerView;
    @k0

    public final LinearLayout footerContainer;
    @k0

    public final TextView footerText;

    /**
     * Each argument is assigned to the same-named field by position. Many arguments share a type,
     * such as the ImageViews and RelativeLayouts, so a swapped order still compiles but binds the
     * wrong view. Callers must pass views in exactly this order.
     */
    public CarDiagramBinding(k4.k bindingComponent, View root, int fieldCount,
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
        // The superclass constructor must run before any field is assigned; root and fieldCount go
        // to it unchanged.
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
