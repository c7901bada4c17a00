package com.ellalin.hangman.animation;

import android.graphics.Canvas;

/**
 * What AnimationThread drives: each frame it calls update(), then render() with the locked canvas.
 */
public interface Animation {

    /**
     * Runs before render() in each frame, so render always draws the state this frame's update
     * produced.
     */
    void update();

    void render(Canvas canvas);
}
