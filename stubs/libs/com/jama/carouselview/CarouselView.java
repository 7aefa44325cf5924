// A stand-in of our own for the CarouselView library (com.jama.carouselview), which no registry
// serves: only the members the app calls. show() inflates `size` pages from one layout into a
// horizontal, scrollable row and binds each through the listener; a row of thin bars below marks
// the page at the start edge; auto-play moves on one page every 3 s and wraps round.
package com.jama.carouselview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.jama.carouselview.enums.IndicatorAnimationType;
import com.jama.carouselview.enums.OffsetType;

public class CarouselView extends LinearLayout {
    private static final long AUTO_PLAY_DELAY_MS = 3000;

    private final HorizontalScrollView scroller;
    private final LinearLayout pages;
    private final LinearLayout indicator;
    private int size;
    private int resource;
    private boolean autoPlay;
    private IndicatorAnimationType indicatorAnimationType = IndicatorAnimationType.THIN_WORM;
    private OffsetType offsetType = OffsetType.START;
    private CarouselViewListener listener;
    private int current;

    private final Runnable autoPlayStep = new Runnable() {
        @Override
        public void run() {
            if (size > 1) {
                scrollToPage((current + 1) % size);
                postDelayed(this, AUTO_PLAY_DELAY_MS);
            }
        }
    };

    public CarouselView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        scroller = new HorizontalScrollView(context) {
            @Override
            protected void onScrollChanged(int l, int t, int oldl, int oldt) {
                super.onScrollChanged(l, t, oldl, oldt);
                markPage(pageAt(l));
            }
        };
        scroller.setHorizontalScrollBarEnabled(false);
        pages = new LinearLayout(context);
        scroller.addView(pages);
        addView(scroller, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        indicator = new LinearLayout(context);
        indicator.setGravity(android.view.Gravity.CENTER);
        addView(indicator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setResource(int resource) {
        this.resource = resource;
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    /**
     * The type is stored but never read. This stub always draws plain thin bars, unlike the
     * library, which animates its page indicator in the chosen style.
     */
    public void setIndicatorAnimationType(IndicatorAnimationType indicatorAnimationType) {
        this.indicatorAnimationType = indicatorAnimationType;
    }

    /**
     * The offset is stored but never read. Pages always line up with the start edge, whereas the
     * library can also centre the current page.
     */
    public void setCarouselOffset(OffsetType offsetType) {
        this.offsetType = offsetType;
    }

    public void setCarouselViewListener(CarouselViewListener listener) {
        this.listener = listener;
    }

    public void show() {
        removeCallbacks(autoPlayStep);
        pages.removeAllViews();
        indicator.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        float density = getResources().getDisplayMetrics().density;
        for (int i = 0; i < size; i++) {
            View page = inflater.inflate(resource, pages, false);
            pages.addView(page);
            if (listener != null) {
                listener.onBindView(page, i);
            }
            // THIN_WORM: a thin bar per page
            LayoutParams lp = new LayoutParams(Math.round(12 * density), Math.round(3 * density));
            lp.setMargins(Math.round(2 * density), Math.round(4 * density), Math.round(2 * density), 0);
            indicator.addView(new View(getContext()), lp);
        }
        current = -1;
        markPage(0);
        if (autoPlay) {
            postDelayed(autoPlayStep, AUTO_PLAY_DELAY_MS);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(autoPlayStep);
        super.onDetachedFromWindow();
    }

    private void scrollToPage(int position) {
        // OffsetType.START: the page's left edge goes to the carousel's left edge
        scroller.smoothScrollTo(pages.getChildAt(position).getLeft(), 0);
        markPage(position);
    }

    private int pageAt(int scrollX) {
        int position = 0;
        for (int i = 0; i < pages.getChildCount(); i++) {
            if (pages.getChildAt(i).getLeft() <= scrollX) {
                position = i;
            }
        }
        return position;
    }

    private void markPage(int position) {
        if (position == current || position >= indicator.getChildCount()) {
            return;
        }
        current = position;
        for (int i = 0; i < indicator.getChildCount(); i++) {
            indicator.getChildAt(i).setBackgroundColor(i == position ? Color.DKGRAY : Color.LTGRAY);
        }
    }
}
