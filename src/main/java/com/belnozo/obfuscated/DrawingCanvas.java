/*
 * Declares the drawing operations a canvas backend must provide: applying state, clipping, matrix
 * transforms, shapes, images, paths, text, and save, restore, reset, flush and finish.
 */
package com.belnozo.obfuscated;

public interface DrawingCanvas {
    /**
     * Passes phase 1, so callers that do not choose a phase all get the same variant of
     * applyState.
     */
    static void applyDefaultState(DrawingCanvas canvas, CanvasState state) {
        canvas.applyState(state, 1);
    }

    void applyState(CanvasState state, int phase);

    void clipRect(float left, float top, float right, float bottom, int clipOp);

    void concat(float[] matrix);

    void drawArc(float left, float top, float right, float bottom, float startAngle, float sweepAngle, Paint2 paint);

    void drawCircle(float radius, long color, Paint2 paint);

    void drawImage(Image image, long topLeft, Paint2 paint);

    void drawImageRect(Image image, long srcOffset, long srcSize, long dstOffset, long dstSize, Paint2 paint);

    void drawPath(Path2 path, Paint2 paint);

    void drawRect(float left, float top, float right, float bottom, Paint2 paint);

    void drawRoundRect(float left, float top, float right, float bottom, float rx, float ry, Paint2 paint);

    void drawText(Text textAtom, Paint2 paint);

    void finish();

    void flush();

    void restore();

    void reset();

    void save();

    void translate(float tx, float ty);
}
