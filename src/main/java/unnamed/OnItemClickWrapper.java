/*
 * Turns a View click into an item-click callback that carries the position fixed at construction,
 * so each row gets its own wrapper around one shared listener.
 */
package unnamed;

import android.view.View;

public final class OnItemClickWrapper implements View.OnClickListener {
    public final OnItemClickCallback listener;
    public final int position;

    public OnItemClickWrapper(OnItemClickCallback listener, int position) {
        this.listener = listener;
        this.position = position;
    }

    @Override public void onClick(View view) {
        listener.onItemClick(position, view);
    }

    public interface OnItemClickCallback {
        void onItemClick(int position, View v);
    }
}
