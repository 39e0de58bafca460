/*
 * Builds one bold, upper-case TextView tab per adapter page inside an inner LinearLayout strip,
 * and keeps that strip in step with the pager through one listener object. On each pager scroll
 * the listener stores the page and fraction in the strip, which redraws its indicator. It then
 * scrolls this view so the tab stays in sight and passes the event on to the caller's listener.
 * Settings that shape the tabs, such as even distribution, only apply when setViewPager builds the
 * tabs, so they must be set before it.
 */
package com.bramerel.ecaps.retailer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * Tab strip for a ViewPager: one tab per page, titled by the adapter's getPageTitle, with an
 * indicator under the current tab that follows the pager while it scrolls. Tapping a tab shows its
 * page.
 */
public class SlidingTabLayout extends HorizontalScrollView {

    /**
     * Gives the indicator colour of each tab position.
     */
    public interface TabColorizer {
        int getIndicatorColor(int position);
    }

    /**
     * The only child of this scroll view; it holds the tabs and paints the indicator.
     */
    private final TabStrip tabStrip;
    private ViewPager viewPager;
    private ViewPager.OnPageChangeListener userListener;
    /**
     * Read only while setViewPager builds tabs; changing it later leaves the existing tabs as they
     * are.
     */
    private boolean distributeEvenly;
    /**
     * One instance is reused so it can be removed from the previous pager when another is set.
     */
    private final PageListener pageListener = new PageListener();

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        // Stretches the strip to at least this view's width, which lets weighted tabs share the
        // full width.
        setFillViewport(true);
        tabStrip = new TabStrip(context);
        addView(tabStrip, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    public void setDistributeEvenly(boolean distributeEvenly) {
        this.distributeEvenly = distributeEvenly;
    }

    public void setCustomTabColorizer(TabColorizer tabColorizer) {
        tabStrip.colorizer = tabColorizer;
        tabStrip.invalidate();
    }

    /**
     * Receives the pager's page events after the strip has followed them.
     */
    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        userListener = listener;
    }

    public void setViewPager(ViewPager pager) {
        // Clears old tabs and detaches from the previous pager so only one pager drives the strip;
        // a null pager leaves the strip empty.
        tabStrip.removeAllViews();
        if (viewPager != null) {
            viewPager.removeOnPageChangeListener(pageListener);
        }
        viewPager = pager;
        if (pager == null) {
            return;
        }
        pager.addOnPageChangeListener(pageListener);
        PagerAdapter adapter = pager.getAdapter();
        int padding = dp(12);
        for (int i = 0; i < adapter.getCount(); i++) {
            TextView tab = new TextView(getContext());
            tab.setText(adapter.getPageTitle(i));
            tab.setGravity(Gravity.CENTER);
            tab.setTypeface(Typeface.DEFAULT_BOLD);
            tab.setAllCaps(true);
            tab.setPadding(padding, padding, padding, padding);
            // Even mode gives each tab zero width and weight 1, so three tabs on a 900px strip get
            // 300px each; otherwise tabs take their text width and the strip scrolls.
            LinearLayout.LayoutParams params = distributeEvenly
                    ? new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f)
                    : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
            final int position = i;
            // Reads the field at click time; position is copied because the loop variable keeps
            // changing.
            tab.setOnClickListener(v -> viewPager.setCurrentItem(position));
            tabStrip.addView(tab, params);
        }
        // Places the indicator under the current page before any scroll event arrives.
        tabStrip.onPageScrolled(pager.getCurrentItem(), 0f);
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private void scrollToTab(int position, float offset) {
        View tab = tabStrip.getChildAt(position);
        if (tab != null) {
            // Keeps 24dp before the tab in view: tab left 300px, width 200px, offset 0.5 and
            // density 2 give 300 + 100 - 48 = 352px.
            scrollTo(tab.getLeft() + (int) (offset * tab.getWidth()) - dp(24), 0);
        }
    }

    private class PageListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            tabStrip.onPageScrolled(position, positionOffset);
            scrollToTab(position, positionOffset);
            if (userListener != null) {
                userListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }
        }

        @Override
        public void onPageSelected(int position) {
            // A selection ends on a whole page, so the offset is reset to 0.
            tabStrip.onPageScrolled(position, 0f);
            scrollToTab(position, 0f);
            if (userListener != null) {
                userListener.onPageSelected(position);
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            if (userListener != null) {
                userListener.onPageScrollStateChanged(state);
            }
        }
    }

    /**
     * The row of tabs; it draws the indicator under the current tab, sliding towards the next one
     * by the scroll offset.
     */
    private class TabStrip extends LinearLayout {
        private final Paint paint = new Paint();
        private TabColorizer colorizer;
        private int position;
        private float offset;

        TabStrip(Context context) {
            super(context);
            // LinearLayout skips onDraw by default; without this the indicator would never be
            // painted.
            setWillNotDraw(false);
        }

        void onPageScrolled(int position, float offset) {
            this.position = position;
            this.offset = offset;
            invalidate();
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            View tab = getChildAt(position);
            if (tab == null) {
                return;
            }
            int left = tab.getLeft();
            int right = tab.getRight();
            View next = getChildAt(position + 1);
            // Slides both edges toward the next tab: tab 0 at 0-100px, tab 1 at 100-260px and
            // offset 0.25 give 25-140px. The last tab has no next one, so its indicator stays put.
            if (offset > 0f && next != null) {
                left = (int) (left + offset * (next.getLeft() - left));
                right = (int) (right + offset * (next.getRight() - right));
            }
            // The colour belongs to the left page of a scroll, or is a fixed default when no
            // colorizer is set.
            paint.setColor(colorizer != null ? colorizer.getIndicatorColor(position) : 0xFF33B5E5);
            canvas.drawRect(left, getHeight() - dp(3), right, getHeight(), paint);
        }
    }
}
