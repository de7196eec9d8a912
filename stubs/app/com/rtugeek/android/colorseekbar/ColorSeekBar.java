/*
 * Stand-in for the ColorSeekBar widget (not served by any registry): a bar of colours from black
 * through the rainbow to white. Touching it picks the colour under the finger and tells the
 * listener.
 */
package com.rtugeek.android.colorseekbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class ColorSeekBar extends View {

    public interface OnColorChangeListener {
        void onColorChangeListener(int colorBarPosition, int alphaBarPosition, int color);
    }

    private static final int[] SEEDS = {Color.BLACK, Color.RED, Color.YELLOW, Color.GREEN,
            Color.CYAN, Color.BLUE, Color.MAGENTA, Color.WHITE};

    private final Paint paint = new Paint();
    private OnColorChangeListener listener;
    private int maxPosition = 100;
    private int position;
    private int color = Color.BLACK;

    public ColorSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMaxPosition(int maxPosition) {
        this.maxPosition = maxPosition;
    }

    /** Shows the colour with the thumb where the bar's colour comes nearest to it. */
    public void setColor(int color) {
        this.color = color;
        int best = Integer.MAX_VALUE;
        for (int pos = 0; pos <= maxPosition; pos++) {
            int c = colorAt(pos);
            int dr = Color.red(c) - Color.red(color), dg = Color.green(c) - Color.green(color),
                    db = Color.blue(c) - Color.blue(color);
            if (dr * dr + dg * dg + db * db < best) {
                best = dr * dr + dg * dg + db * db;
                position = pos;
            }
        }
        invalidate();
    }

    public int getColor() {
        return color;
    }

    public void setOnColorChangeListener(OnColorChangeListener listener) {
        this.listener = listener;
    }

    /** The colour at a position of the bar, blended between its two nearest seeds. */
    private int colorAt(int pos) {
        float scaled = (float) pos / maxPosition * (SEEDS.length - 1);
        int i = Math.min((int) scaled, SEEDS.length - 2);
        float t = scaled - i;
        int a = SEEDS[i], b = SEEDS[i + 1];
        return Color.rgb(Math.round(Color.red(a) + (Color.red(b) - Color.red(a)) * t),
                Math.round(Color.green(a) + (Color.green(b) - Color.green(a)) * t),
                Math.round(Color.blue(a) + (Color.blue(b) - Color.blue(a)) * t));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = Math.max(0, Math.min(event.getX(), getWidth()));
        position = getWidth() == 0 ? 0 : Math.round(x / getWidth() * maxPosition);
        color = colorAt(position);
        invalidate();
        if (listener != null) {
            listener.onColorChangeListener(position, 0, color);
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        paint.setShader(new LinearGradient(0, 0, getWidth(), 0, SEEDS, null, Shader.TileMode.CLAMP));
        canvas.drawRect(0, getHeight() / 4f, getWidth(), getHeight() * 3 / 4f, paint);
        paint.setShader(null);
        paint.setColor(color);
        float x = (float) position / maxPosition * getWidth();
        canvas.drawCircle(x, getHeight() / 2f, getHeight() / 2f, paint);
    }
}
