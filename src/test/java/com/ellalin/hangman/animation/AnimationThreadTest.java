/*
 * Checks AnimationThread's loop against a SurfaceHolder proxy that hands out one fixed Canvas and
 * an Animation that logs each call into a shared synchronized list. The test starts the thread,
 * waits for three posts, stops it, and then checks the order: the first frame is lock, update,
 * render, and the lock, render and post counts all match.
 */
package com.ellalin.hangman.animation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Canvas;
import android.view.SurfaceHolder;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The frame loop. */
@RunWith(RobolectricTestRunner.class)
public class AnimationThreadTest {

    @Test
    public void eachFrameUpdatesThenRendersTheLockedCanvasAndPostsIt() throws Exception {
        Canvas canvas = new Canvas();
        List<String> calls = Collections.synchronizedList(new ArrayList<>());
        // The proxy answers only lockCanvas and unlockCanvasAndPost; the "another canvas" entries
        // make the counts below fail if any other canvas is passed.
        SurfaceHolder holder = (SurfaceHolder) Proxy.newProxyInstance(SurfaceHolder.class.getClassLoader(),
                new Class<?>[] {SurfaceHolder.class}, (proxy, method, args) -> {
                    if (method.getName().equals("lockCanvas")) {
                        calls.add("lock");
                        return canvas;
                    }
                    if (method.getName().equals("unlockCanvasAndPost")) {
                        calls.add(args[0] == canvas ? "post" : "post another canvas");
                    }
                    return null;
                });
        AnimationThread thread = new AnimationThread(holder, new Animation() {
            @Override
            public void update() {
                calls.add("update");
            }

            @Override
            public void render(Canvas given) {
                calls.add(given == canvas ? "render" : "render another canvas");
            }
        });
        thread.setRunning(true);
        thread.start();
        // Polls up to 500 times at 10 ms, about five seconds, stopping once three posts are
        // logged.
        for (int i = 0; i < 500 && Collections.frequency(calls, "post") < 3; i++) {
            Thread.sleep(10);
        }
        thread.setRunning(false);
        thread.join(5000);
        assertFalse(thread.isAlive());

        // A snapshot taken after the thread has stopped.
        List<String> frames = new ArrayList<>(calls);
        assertEquals(List.of("lock", "update", "render"), frames.subList(0, 3));
        assertTrue(Collections.frequency(frames, "post") >= 3);
        assertEquals(Collections.frequency(frames, "lock"), Collections.frequency(frames, "post"));
        assertEquals(Collections.frequency(frames, "lock"), Collections.frequency(frames, "render"));
        // Each render must directly follow an update; frames start with lock, so a render is never
        // at index 0 and i - 1 stays in range.
        for (int i = 0; i < frames.size(); i++) {
            if (frames.get(i).equals("render")) {
                assertEquals("update", frames.get(i - 1));
            }
        }
    }
}
