/*
 * Builds one Path and Paint pair per finger gesture and redraws every stroke on a white
 * background. onTouchEvent grows the stroke in current and moves it into drawingList when the
 * finger lifts, then empties removedList and notifies the callback. onDraw paints the finished
 * strokes first and the stroke in progress last.
 */
package com.base.toolslibrary.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import java.util.ArrayList;
import java.util.List;

/** Finger drawing board: strokes in drawingList, undone strokes in removedList. */
public class PaletteView extends View {
    public enum Mode { DRAW, ERASER }

    public interface Callback {
        void onChanged();
    }

    public static final class DrawingInfo {
        final Path path;
        public final Paint paint;

        DrawingInfo(Path path, Paint paint) {
            this.path = path;
            this.paint = paint;
        }
    }

    public List<DrawingInfo> drawingList = new ArrayList<>();
    /**
     * May stay null; the touch code checks for null before clearing it.
     */
    public List<DrawingInfo> removedList;
    public boolean canUndo;
    public Callback callback;
    private Mode mode = Mode.DRAW;
    private int penColor = Color.BLACK;
    private DrawingInfo current;
    private float lastX, lastY;

    public PaletteView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMode(Mode mode) {
        this.mode = mode;
    }

    public void setPenColor(int color) {
        penColor = color;
        // Picking a colour also leaves eraser mode.
        mode = Mode.DRAW;
    }

    public void redraw() {
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The white fill matters for the eraser, because eraser strokes are white paths painted
        // over earlier strokes.
        canvas.drawColor(Color.WHITE);
        for (DrawingInfo info : drawingList) canvas.drawPath(info.path, info.paint);
        if (current != null) canvas.drawPath(current.path, current.paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX(), y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Each stroke gets its own Paint, so later changes of mode or colour do not
                // restyle strokes already drawn. The eraser is 24 dp wide and the pen is 4 dp.
                Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeCap(Paint.Cap.ROUND);
                paint.setStrokeJoin(Paint.Join.ROUND);
                float density = getResources().getDisplayMetrics().density;
                paint.setColor(mode == Mode.ERASER ? Color.WHITE : penColor);
                paint.setStrokeWidth((mode == Mode.ERASER ? 24 : 4) * density);
                current = new DrawingInfo(new Path(), paint);
                current.path.moveTo(x, y);
                break;
            case MotionEvent.ACTION_MOVE:
                if (current == null) return false;
                // Smooths the line: the previous touch point is the control point and the midpoint
                // to the new point is the end. For example, going from (0,0) to (10,20) ends the
                // curve at (5,10).
                current.path.quadTo(lastX, lastY, (x + lastX) / 2, (y + lastY) / 2);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (current == null) return false;
                current.path.lineTo(x, y);
                drawingList.add(current);
                current = null;
                canUndo = true;
                // Finishing a new stroke discards any strokes held as undone.
                if (removedList != null) removedList.clear();
                if (callback != null) callback.onChanged();
                break;
            // Other actions, such as extra pointers, are declined and leave lastX and lastY
            // unchanged.
            default:
                return false;
        }
        lastX = x;
        lastY = y;
        invalidate();
        return true;
    }
}
