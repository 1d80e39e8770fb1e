package com.sg.gardavio;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.sg.gardavio.core.util.GLayer;
import com.sg.gardavio.core.util.GStage;
import com.sg.gardavio.stub.UnpaidPayDialog;

import java.io.File;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/** Starts the real GMain once in an LWJGL3 window and runs test code on its render thread. */
public class GdxTestApp {

	public interface Code {
		void run() throws Exception;
	}

	/**
	 * One application per JVM. Later tests reuse it, so static game state carries over between
	 * tests.
	 */
	private static boolean started;

	/**
	 * synchronized so concurrent callers start the application only once.
	 */
	private static synchronized void start() throws InterruptedException {
		if (started) {
			return;
		}
		started = true;
		// Deleted before create reads record 0, so a run starts from default data.
		new File("record0.sav").delete();
		final CountDownLatch ready = new CountDownLatch(1);
		// The Lwjgl3Application constructor runs the loop and does not return, so it needs its own
		// thread.
		Thread thread = new Thread(new Runnable() {
			public void run() {
				new Lwjgl3Application(new GMain(new UnpaidPayDialog()) {
					@Override
					public void create() {
						super.create();
						// Released only after create, when the stage and record are ready.
						ready.countDown();
					}
				}, DesktopLauncher.config());
			}
		});
		// Daemon so the JVM can exit after tests without closing the window.
		thread.setDaemon(true);
		thread.start();
		// Fails after 60 s rather than hanging the test run.
		if (!ready.await(60, TimeUnit.SECONDS)) {
			throw new IllegalStateException("GMain did not start");
		}
	}

	/** Runs code on the render thread and waits for it; two calls are at least one frame apart. */
	public static void run(final Code code) throws Throwable {
		start();
		// One-element array so the anonymous runnable can hand the throwable back.
		final Throwable[] error = new Throwable[1];
		final CountDownLatch done = new CountDownLatch(1);
		Gdx.app.postRunnable(new Runnable() {
			public void run() {
				try {
					code.run();
				} catch (Throwable t) {
					error[0] = t;
				}
				// Counted down after the catch, so the test thread wakes even when code throws.
				done.countDown();
			}
		});
		if (!done.await(30, TimeUnit.SECONDS)) {
			throw new IllegalStateException("render thread did not answer");
		}
		if (error[0] != null) {
			// Rethrown on the test thread so JUnit sees the assertion.
			throw error[0];
		}
	}

	/** Empties the layers, on the render thread. */
	public static void clear() throws Throwable {
		run(new Code() {
			public void run() {
				GStage.clearAllLayers();
			}
		});
	}

	public static Stage stage() {
		// This relies on GStage.init making the stage the input processor.
		return (Stage) Gdx.input.getInputProcessor();
	}

	public static Group layer(GLayer layer) {
		// Root child index equals GLayer ordinal because the layers are the first actors added.
		return (Group) stage().getRoot().getChildren().get(layer.ordinal());
	}

	/** Acts the stage for the given seconds in steps of 0.1 s. */
	public static void advance(float seconds) {
		// Call inside run(), since this acts the stage directly. Steps come from float sums: 0.25
		// s gives three steps.
		for (float t = 0; t < seconds; t += 0.1f) {
			stage().act(0.1f);
		}
	}

	/** A touch down and up at a stage point, given to the stage as screen coordinates. */
	public static void tap(float x, float y) {
		// Converted through the viewport, y flipped, and then truncated to ints.
		Vector2 p = stage().stageToScreenCoordinates(new Vector2(x, y));
		// Pointer 0 and button 0.
		stage().touchDown((int) p.x, (int) p.y, 0, 0);
		stage().touchUp((int) p.x, (int) p.y, 0, 0);
	}

	/** The label on a layer with this text, or null. */
	public static Label findLabel(GLayer layer, String text) {
		for (Actor actor : layer(layer).getChildren()) {
			// Only an exact text match counts.
			if (actor instanceof Label && ((Label) actor).getText().toString().equals(text)) {
				return (Label) actor;
			}
		}
		return null;
	}
}
