package com.ellalin.hangman.animation;

import android.graphics.Canvas;
import android.util.Log;
import android.view.SurfaceHolder;

public class AnimationThread extends Thread {
    private SurfaceHolder surfaceHolder;
    private volatile boolean running;
    private Animation animationPanel;          //Reference to the Animation class


    private static final int MAX_FPS = 50;              // Desired fps
    /**
     * At 50 fps this is 20 ms per frame; integer division, so a MAX_FPS that does not divide 1000
     * rounds the period down.
     */
    private static final int FRAME_PERIOD = 1000 / MAX_FPS; // the frame period
    private static final int MAX_FRAME_SKIPS = 5;     // maximum number of frames to be skipped

    public void setRunning(boolean run) {
        running = run;
    }

    public AnimationThread(SurfaceHolder surfaceHolder, Animation animationPanel) {
        this.surfaceHolder = surfaceHolder;
        this.animationPanel = animationPanel;
    }

    @Override
    public void run() {
        Canvas c;
        Log.d("animation","Starting animation loop");
        // running is volatile, so a setRunning(false) from another thread ends the loop after
        // the frame under way.
        while (running) {
            c = null;
            try {
                // lockCanvas can return null, so render may receive null; the finally block only
                // posts a canvas that was actually locked.
                c = surfaceHolder.lockCanvas();
                // Update and render hold the holder's lock, so other code synchronizing on the
                // same holder cannot change state mid-frame.
                synchronized (surfaceHolder) {
                    long beginTime = System.currentTimeMillis();
                    int framesSkipped = 0;    // resetting the frames skipped
                    // update game state
                    this.animationPanel.update();
                    // draw game
                    this.animationPanel.render(c);

                    long timeDiff = System.currentTimeMillis() - beginTime;
                    // calculate sleep time
                    int sleepTime = (int)(FRAME_PERIOD - timeDiff);

                    if(sleepTime > 0) {
                        // if sleepTime > 0 we're OK
                        try {
                            // send the thread to sleep for a short period
                            Thread.sleep(sleepTime);
                        } catch (InterruptedException e) {}
                    }
                    // update game state
                    // if sleepTime < 0 we fall behind and we need to drop some frames
                    while (sleepTime < 0 && framesSkipped < MAX_FRAME_SKIPS) {
                        this.animationPanel.update();        // update without render
                        sleepTime += FRAME_PERIOD;        // add frame period to check
                        // if it's still OK
                        framesSkipped++;
                    }
                }
            } finally {
                // Posting in finally keeps the surface unlocked even when update or render throws.
                if (c != null) {
                    surfaceHolder.unlockCanvasAndPost(c);
                }
            }
        }

    }
}
