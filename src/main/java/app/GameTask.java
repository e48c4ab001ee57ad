package app;

import java.util.TimerTask;

/**
 * Runs on the Timer's own background thread, so the canvas repaint request starts outside the UI
 * event thread.
 */
final class GameTask extends TimerTask {
    private MainGameCanvas canvas;
    /**
     * Constructor.
     *
     * @param canvas The canvas notified on each run.
     * @see MainGameCanvas
     */
    public GameTask(MainGameCanvas canvas) {
        this.canvas = canvas;
    }
    
    /**
     * Called by the Timer; forwards each run to the canvas.
     * 
     * @see MainGameCanvas#repaintCanvas()
     */
    public final void run() {
        canvas.repaintCanvas();
    }
}
