/*
 * Lets the user drag the button. On touch down it records the offset between the view's position
 * and the raw touch point. On each move it places the view at the touch point plus that offset,
 * clamped to the parent's size minus the layout margins. On release, the distance from the down
 * point decides whether the gesture was a click or the end of a drag.
 */
package com.bramerel.ecaps;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * A floating action button the user can drag anywhere inside its parent. A touch that moves less
 * than CLICK_DRAG_TOLERANCE pixels counts as a click.
 */
public class MovableFloatingActionButton extends FloatingActionButton implements View.OnTouchListener {

    private static final float CLICK_DRAG_TOLERANCE = 10;
    private float downRawX, downRawY;
    private float dX, dY;

    /**
     * The button registers itself as its own touch listener, so onTouch sees every event first.
     * Because ACTION_DOWN returns true, a click has to be raised by hand on ACTION_UP.
     */
    public MovableFloatingActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnTouchListener(this);
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downRawX = motionEvent.getRawX();
                downRawY = motionEvent.getRawY();
                // Example: the view is at x 200 and the finger goes down at raw x 250, so dX is
                // -50. A move to raw x 300 then places the view at 250, keeping the grab point
                // under the finger.
                dX = view.getX() - downRawX;
                dY = view.getY() - downRawY;
                return true;
            case MotionEvent.ACTION_MOVE:
                View parent = (View) view.getParent();
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
                // The button is kept inside the parent, margins included.
                float newX = Math.max(params.leftMargin, motionEvent.getRawX() + dX);
                // Example: a parent 1080 wide, a view 168 wide and a right margin of 48 give a
                // largest x of 864.
                newX = Math.min(parent.getWidth() - view.getWidth() - params.rightMargin, newX);
                float newY = Math.max(params.topMargin, motionEvent.getRawY() + dY);
                newY = Math.min(parent.getHeight() - view.getHeight() - params.bottomMargin, newY);
                view.animate().x(newX).y(newY).setDuration(0).start();
                return true;
            case MotionEvent.ACTION_UP:
                // Each axis is tested on its own, so a release 9 px away on x and 9 px away on y
                // still counts as a click.
                if (Math.abs(motionEvent.getRawX() - downRawX) < CLICK_DRAG_TOLERANCE
                        && Math.abs(motionEvent.getRawY() - downRawY) < CLICK_DRAG_TOLERANCE) {
                    return performClick();
                }
                return true;
            default:
                return super.onTouchEvent(motionEvent);
        }
    }
}
