package animator;

import androidx.recyclerview.widget.DefaultItemAnimator;

/**
 * The lists' item animator: add, remove and move animate as usual, a changed item is redrawn in
 * place without the cross-fade (no flicker when a row's count or check mark changes).
 */
public class CustomItemAnimator extends DefaultItemAnimator {
    public CustomItemAnimator() {
        setSupportsChangeAnimations(false);
    }
}
