/*
 * Builds every adapter view at once and lays them side by side as squares whose side is the list
 * height. Scrolling only moves the scroll offset. All touches go to a GestureDetector: scrolls are
 * clamped to the content width, and a tap's scrolled x divided by the item size gives the tapped
 * position.
 */
package obmezo.pbgphotoeditot.photoeditor.View;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;

/**
 * A list that lays its adapter's views out left to right, each a square as high as the list. A
 * finger scrolls it sideways; a tap on an item is reported to the OnItemClickListener.
 */
public class HorizontalListView extends AdapterView<ListAdapter> {

    public ListAdapter adapter;
    public GestureDetector gestureDetector;

    public HorizontalListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Returning true on down lets the detector keep receiving the gesture, so the
                // later scroll and tap callbacks fire.
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // Content width is the item count times the height. 25 items, height 100, width
                // 720: 2500 - 720 = 1780. Content narrower than the list gives 0.
                int maxScroll = Math.max(0, getChildCount() * getHeight() - getWidth());
                // distanceX is positive when the finger moves left, which scrolls toward later
                // items.
                scrollTo(Math.max(0, Math.min(maxScroll, getScrollX() + (int) distanceX)), 0);
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // The item under the scrolled x: x 650 with scroll 1780 and height 100 gives 2430
                // / 100 = 24. Math.max(1, ...) stops a zero height before layout from dividing by
                // zero.
                int position = (int) (e.getX() + getScrollX()) / Math.max(1, getHeight());
                // Taps past the last item are not reported.
                if (position >= getChildCount()) {
                    return false;
                }
                return performItemClick(getChildAt(position), position, adapter.getItemId(position));
            }
        });
    }

    @Override
    public ListAdapter getAdapter() {
        return adapter;
    }

    // Every item's view is made at once: the lists here are short.
    @Override
    public void setAdapter(ListAdapter adapter) {
        this.adapter = adapter;
        // The InLayout variants skip a layout request for each change; one requestLayout follows
        // the loop.
        removeAllViewsInLayout();
        // A new adapter starts from the first item.
        scrollTo(0, 0);
        for (int i = 0; i < adapter.getCount(); i++) {
            addViewInLayout(adapter.getView(i, null, this), i, generateDefaultLayoutParams(), true);
        }
        requestLayout();
        invalidate();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // The list height sets both sides of every item.
        int size = bottom - top;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.measure(MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY));
            child.layout(i * size, 0, (i + 1) * size, size);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestureDetector.onTouchEvent(event);
    }

    @Override
    public View getSelectedView() {
        return null;
    }

    @Override
    public void setSelection(int position) {
    }
}
