/*
 * A contact bar built from a layout, showing an avatar, a name and an unread-count badge. The
 * avatar and name come once from XML attributes in initView. After that, callers control the badge
 * through the count setter and the show and hide methods, which change only the badge view.
 */
package com.syririx.im_lib.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syririx.im_lib.R;

/**
 * widget contact item bar
 */
public class ContactItemView extends LinearLayout{
    /**
     * Kept as a field because it is the only child view changed after construction. The other
     * views are set once in initView.
     */
    private TextView unreadView;


    public ContactItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    /**
     * Reads the attributes before inflating, because the values are applied to views that exist
     * only after the inflate.
     */
    private void initView(Context context, AttributeSet attrs){
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ContactItemView);
        String name = ta.getString(R.styleable.ContactItemView_contactItemName);
        Drawable drawable = ta.getDrawable(R.styleable.ContactItemView_contactItemImage);
        // Recycled right away, because the name and drawable are already copied into locals.
        ta.recycle();

        LayoutInflater.from(context).inflate(R.layout.em_widget_contact_item, this);
        ImageView imageView = (ImageView) findViewById(R.id.avatar);
        unreadView = (TextView) findViewById(R.id.unread_msg_number);
        TextView contactName = (TextView) findViewById(R.id.name);
        // With no image attribute, the avatar keeps whatever the layout defines.
        if (drawable != null) {
            imageView.setImageDrawable(drawable);
        }
        // A missing name attribute gives null, which TextView shows as empty text.
        contactName.setText(name);
    }

    public ContactItemView(Context context) {
        super(context);
        // With null attrs, the styled-attribute lookup gives no values, so the name is null and
        // the avatar stays as the layout defines it.
        initView(context, null);
    }

    public void hideUnreadCount(){
        // INVISIBLE keeps the badge's space in the layout, so the name does not shift when the
        // badge is hidden.
        unreadView.setVisibility(View.INVISIBLE);
    }

    public void showUnreadCount(){
        unreadView.setVisibility(View.VISIBLE);
    }

    /**
     * Changes only the text, not the visibility. For example, setUnreadCount(0) on a visible badge
     * shows "0" unless hideUnreadCount is also called.
     */
    public void setUnreadCount(int unreadCount){
        unreadView.setText(String.valueOf(unreadCount));
    }
}
