/*
 * Robolectric tests of DView on its own, with no activity. The view is laid out at 100x100 and fed
 * strokes through onTouchEvent, and pixels are read straight from its bitmap field to check undo,
 * redo and eraser behaviour. Native graphics mode is needed so those pixels reflect the drawing.
 */
package com.talderio.cse.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DViewTest {
    DView dv;

    @Before
    public void create() {
        dv = new DView(RuntimeEnvironment.getApplication());
        // The view gets only this layout, with no measure or window, and px reads dv.bitmap after
        // it.
        dv.layout(0, 0, 100, 100);
    }

    void stroke(float x1, float y1, float x2, float y2) {
        long now = SystemClock.uptimeMillis();
        dv.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x1, y1, 0));
        // onTouchEvent is called directly, so no touch dispatch or parent is involved.
        dv.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, (x1 + x2) / 2, (y1 + y2) / 2, 0));
        dv.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x2, y2, 0));
    }

    int px(int x, int y) {
        return dv.bitmap.getPixel(x, y);
    }

    @Test
    public void undoAndRedoFollowTheStrokesAndANewStrokeClearsRedo() {
        // Undo and redo with no history must do nothing and leave strokes empty.
        dv.undo();
        dv.redo();
        assertTrue(dv.strokes.isEmpty());

        stroke(10, 20, 90, 20);
        stroke(10, 60, 90, 60);
        dv.undo();
        assertEquals(0, px(50, 60));
        assertNotEquals(0, px(50, 20));
        dv.redo();
        assertNotEquals(0, px(50, 60));

        // After undoing the line at y=60, a new stroke drops that redo entry: redo restores
        // nothing and strokes holds the y=20 and y=80 lines.
        dv.undo();
        stroke(10, 80, 90, 80);
        dv.redo();
        assertEquals(0, px(50, 60));
        assertEquals(2, dv.strokes.size());
    }

    @Test
    public void eraserClearsOnlyItsPathAndIsUndoneLikeAStroke() {
        stroke(10, 50, 90, 50);
        dv.setMode(DView.Mode.ERASER);
        assertTrue(dv.isErasing());
        // The vertical eraser stroke crosses the horizontal line at (50,50) only, so (20,50) keeps
        // its colour.
        stroke(50, 10, 50, 90);
        assertEquals(0, px(50, 50));
        assertNotEquals(0, px(20, 50));

        // The eraser stroke is undone like a drawn one, bringing back the pixel it cleared.
        dv.undo();
        assertNotEquals(0, px(50, 50));
        dv.setMode(DView.Mode.DRAW);
        assertFalse(dv.isErasing());
        stroke(50, 10, 50, 90);
        assertNotEquals(0, px(50, 30));
    }
}
