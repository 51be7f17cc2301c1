/*
 * Custom View that draws mCount dots in a centred horizontal row, painting the one at index
 * mCurrent in the highlight colour and the rest grey. setCount and setCurrent store the value and
 * call invalidate so onDraw repaints with it.
 */
package com.cynovel.miaojizhang.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * 页面指示器：每页一个圆点，当前页的圆点用深色标出
 */
public class CircleIndicator extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mRadius;
    private final float mSpace;
    private int mCount;
    private int mCurrent;

    public CircleIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Radius 3 dp and gap 8 dp are converted to pixels once; at density 2 that is 6 px and 16
        // px.
        float density = getResources().getDisplayMetrics().density;
        mRadius = 3 * density;
        mSpace = 8 * density;
    }

    public void setCount(int count) {
        mCount = count;
        invalidate();
    }

    public void setCurrent(int current) {
        mCurrent = current;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // 圆点整体居中
        float width = mCount * mRadius * 2 + (mCount - 1) * mSpace;
        // At density 2, three dots span 3*12 + 2*16 = 68 px; in a 200 px wide view the first
        // centre is at (200 - 68)/2 + 6 = 72.
        float x = (getWidth() - width) / 2 + mRadius;
        float y = getHeight() / 2f;
        for (int i = 0; i < mCount; i++) {
            // An mCurrent outside 0..mCount-1 leaves every dot grey, and a count of 0 draws
            // nothing.
            mPaint.setColor(i == mCurrent ? Color.parseColor("#FF8F00") : Color.parseColor("#CCCCCC"));
            canvas.drawCircle(x, y, mRadius, mPaint);
            x += mRadius * 2 + mSpace;
        }
    }
}
