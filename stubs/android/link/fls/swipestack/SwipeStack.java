/*
 * Stand-in for link.fls:swipestack (not served here): shows the adapter's card at the current
 * position; swiping the top card moves on and says so, and an empty stack tells the listener.
 * Only the members the app calls.
 */
package link.fls.swipestack;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Adapter;
import android.widget.FrameLayout;

public class SwipeStack extends FrameLayout {

    public interface SwipeStackListener {
        void onViewSwipedToLeft(int position);

        void onViewSwipedToRight(int position);

        void onStackEmpty();
    }

    private Adapter adapter;
    private SwipeStackListener listener;
    private int currentPosition;

    public SwipeStack(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(Adapter adapter) {
        this.adapter = adapter;
        resetStack();
    }

    public void setListener(SwipeStackListener listener) {
        this.listener = listener;
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    public void resetStack() {
        currentPosition = 0;
        showTop();
    }

    public void swipeTopViewToRight() {
        if (adapter == null || currentPosition >= adapter.getCount()) {
            return;
        }
        int swiped = currentPosition++;
        showTop();
        if (listener != null) {
            listener.onViewSwipedToRight(swiped);
            if (currentPosition >= adapter.getCount()) {
                listener.onStackEmpty();
            }
        }
    }

    private void showTop() {
        removeAllViews();
        if (adapter != null && currentPosition < adapter.getCount()) {
            addView(adapter.getView(currentPosition, null, this));
        }
    }
}
