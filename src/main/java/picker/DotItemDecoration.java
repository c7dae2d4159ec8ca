/*
 * Draws a timeline in the left gutter of a RecyclerView. Each item is pushed 100 px right and 50
 * px down. Beside each visible child it draws a dot in the main colour, with one line reaching up
 * into the top gap and another running down to the item's bottom.
 */
package picker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dorlarex.jiaanpei.ordermodule.R;

public class DotItemDecoration extends RecyclerView.ItemDecoration {
    private Paint paint = new Paint();
    private int radius;
    private int offsetX;
    private int offsetY;

    public DotItemDecoration(Context context){
        paint.setColor(context.getResources().getColor(R.color.main_color));
        // Offsets and radius are raw pixels, not converted from dp.
        offsetX = 100;
        offsetY = 50;
        radius = 10;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets( outRect, view, parent, state );
        outRect.set(offsetX, offsetY, 0, 0);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw( c, parent, state );
        int count=parent.getChildCount();
        for (int childItem = 0; childItem < count; ++childItem) {
            View item = parent.getChildAt(childItem);
            // Example: left 100, top 50 and height 100 give x = 100 - 33 = 67 (integer 100/3).
            // They give y = 50 - 50 + 150/2 = 75, the middle of the item plus its top gap. The
            // lines then run from y 0 to 65 and from 85 to 150.
            float drawingStartX = item.getLeft()-offsetX/3;
            float drawingStartY = item.getTop()-offsetY+(item.getHeight()+offsetY)/2;

            c.drawCircle(drawingStartX,
                    drawingStartY,
                    radius,
                    paint);
            c.drawLine(drawingStartX,
                    item.getTop()-offsetY,
                    drawingStartX,
                    drawingStartY-radius,
                    paint);
            c.drawLine(drawingStartX,
                    drawingStartY+radius,
                    drawingStartX,
                    item.getBottom(),
                    paint);
        }
    }
}
