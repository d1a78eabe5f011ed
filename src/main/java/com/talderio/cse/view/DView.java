/*
 * Finger-drawing canvas that keeps each stroke as a Path with its own Paint copy and replays the
 * whole list into an offscreen ARGB bitmap after every change, which onDraw then copies to the
 * screen. Undo and redo move strokes between two stacks, and starting a new stroke empties the
 * redo stack. Eraser strokes are ordinary strokes drawn with a CLEAR transfer mode, so replaying
 * them in order wipes the pixels of earlier strokes.
 */
package com.talderio.cse.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.talderio.cse.R;
import com.talderio.cse.bean.Size;
import com.talderio.cse.tools.Tools;

import java.util.ArrayList;
import java.util.List;

/**
 * 画板：手指画线，支持橡皮擦、撤销、恢复
 */
public class DView extends View {

    public enum Mode {
        DRAW, ERASER
    }

    /**
     * 一笔：路径和当时的画笔
     */
    static class Stroke {
        Path path = new Path();
        Paint paint;

        Stroke(Paint paint) {
            // Copies the pen so later color, size or mode changes leave finished strokes
            // untouched.
            this.paint = new Paint(paint);
        }
    }

    Mode mode = Mode.DRAW;
    Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
    List<Stroke> strokes = new ArrayList<>();
    List<Stroke> undone = new ArrayList<>();
    /**
     * Stroke under the finger; null between gestures, which is how a MOVE or UP without a
     * preceding DOWN gets ignored.
     */
    Stroke current;
    Bitmap bitmap;
    Canvas bitmapCanvas;
    float lastX, lastY;

    public DView(Context context) {
        this(context, null);
    }

    public DView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        //与颜色、大小列表默认选中的第一项一致
        setPenColor(R.color.white);
        setPenRawSize(Size.SIZE1.size);
    }

    public void setPenColor(int colorId) {
        paint.setColor(Tools.getColor(colorId));
    }

    public void setPenRawSize(int dp) {
        paint.setStrokeWidth(Tools.dp2px(getContext(), dp));
    }

    public void setMode(Mode mode) {
        this.mode = mode;
    }

    public boolean isErasing() {
        return mode == Mode.ERASER;
    }

    public void undo() {
        if (strokes.isEmpty()) return;
        undone.add(strokes.remove(strokes.size() - 1));
        redraw();
    }

    public void redo() {
        if (undone.isEmpty()) return;
        strokes.add(undone.remove(undone.size() - 1));
        redraw();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // createBitmap rejects a zero or negative width or height, so no bitmap is made until the
        // view has a real size.
        if (w <= 0 || h <= 0) return;
        bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        bitmapCanvas = new Canvas(bitmap);
        redraw();
    }

    void redraw() {
        if (bitmap != null) {
            // Clears to transparent and replays every stroke, so cost grows with the stroke count,
            // and undo takes effect simply by leaving the removed stroke out.
            bitmap.eraseColor(Color.TRANSPARENT);
            for (Stroke stroke : strokes) {
                bitmapCanvas.drawPath(stroke.path, stroke.paint);
            }
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (bitmap != null) canvas.drawBitmap(bitmap, 0, 0, null);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                current = new Stroke(paint);
                if (isErasing()) {
                    current.paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
                }
                current.path.moveTo(x, y);
                //新的一笔之后不能再恢复
                undone.clear();
                // The stroke joins the list on DOWN and its Path keeps growing, so each redraw
                // shows it live.
                strokes.add(current);
                break;
            case MotionEvent.ACTION_MOVE:
                if (current == null) return false;
                // Uses the previous point as control and the midpoint as end, smoothing the line;
                // from (0,0) to (10,4) the segment ends at (5,2).
                current.path.quadTo(lastX, lastY, (x + lastX) / 2, (y + lastY) / 2);
                break;
            case MotionEvent.ACTION_UP:
                if (current == null) return false;
                // Finishes at the exact lift point, which the midpoint curves always stop short
                // of.
                current.path.lineTo(x, y);
                current = null;
                break;
            default:
                return false;
        }
        lastX = x;
        lastY = y;
        redraw();
        return true;
    }
}
