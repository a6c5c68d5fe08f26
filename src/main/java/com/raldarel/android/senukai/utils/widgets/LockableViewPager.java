/*
 * Lets touch paging be switched off. While locked is set, both touch hooks return false without
 * reaching the pager. While it is clear, they pass the event on to the pager. setLocked and
 * toggleLock can change the flag at any time, and the change applies from the next touch event.
 */
package com.raldarel.android.senukai.utils.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/*
 * This class allows disabling view pager swipe
 */

public class LockableViewPager extends ViewPager {

    public boolean locked = false;

    public LockableViewPager(Context context) {
        super(context);
    }

    public LockableViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isLocked() {
        return locked;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (!locked) { // not locked
            try {
                return super.onInterceptTouchEvent(event);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
                return false;
            }
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!locked)
            return super.onTouchEvent(event);

        return false;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    public void toggleLock() {
        locked = !locked;
    }
}
