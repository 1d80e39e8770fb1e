/*
 * Tests the tutorial overlay: a dialogue that accepts a click only after its animation, a target
 * actor that takes the click while an arrow points at it, saving the step as learned, and dimming
 * of the screen below. A shared listener counts calls to start and records the id passed to touch,
 * and setUp clears the stage and resets the counters before each test.
 */
package com.sg.gardavio.gameLogic.util;

import static com.sg.gardavio.GdxTestApp.*;
import static org.junit.Assert.*;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;
import com.sg.gardavio.GdxTestApp.Code;
import com.sg.gardavio.core.exSprite.GShapeSprite;
import com.sg.gardavio.core.util.GLayer;
import com.sg.gardavio.core.util.GStage;
import com.sg.gardavio.gameLogic.game.GPlayData;

import org.junit.Before;
import org.junit.Test;

public class TeachTest {

	private static int started, touched, oldClicks;

	private static final Teach.TeachListener LISTENER = new Teach.TeachListener() {
		public void start() {
			started++;
		}

		public void touch(int id) {
			touched = id;
		}
	};

	/**
	 * The helper adds the overlay to the top layer before init, so init can take it off again when
	 * its step is already learned.
	 */
	private static Teach teach(int id) {
		Teach teach = new Teach();
		GStage.addToLayer(GLayer.top, teach);
		teach.init(id, Teach.TEACH_CONAN);
		return teach;
	}

	/** A 80 x 40 button at (100, 100) with a click listener of its own. */
	private static Actor button() {
		Actor button = new Actor();
		button.setBounds(100, 100, 80, 40);
		button.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				oldClicks++;
			}
		});
		return button;
	}

	@Before
	public void setUp() throws Throwable {
		clear();
		started = touched = oldClicks = 0;
	}

	@Test
	public void dialogTakesAClickAfterItsAnimationAndEndsLearned() throws Throwable {
		run(new Code() {
			public void run() {
				Teach teach = teach(20);
				teach.showDialog("点击屏幕继续", LISTENER);
				assertEquals(1, started);
				// A tap during the opening animation is ignored, so touched is still 0.
				tap(240, 100);
				assertEquals(0, touched);
				advance(1.6f);
				tap(240, 100);
				assertEquals(20, touched);

				// The save file is deleted first so that its existence afterwards proves endTeach
				// wrote it.
				Gdx.files.local("record0.sav").delete();
				teach.endTeach();
				assertTrue(GPlayData.isTeached(20));
				assertTrue(Gdx.files.local("record0.sav").exists());
				assertNull(teach.getParent());

				Teach again = teach(20);
				// Step 20 is now learned, so init has already taken the new overlay off the stage.
				assertNull(again.getParent());
				again.showDialog("点击屏幕继续", LISTENER);
				// showDialog on a learned step does not call start again, so the count stays 1.
				assertEquals(1, started);
			}
		});
	}

	@Test
	public void touchActorTakesTheOnlyClickAndLosesItsArrow() throws Throwable {
		run(new Code() {
			public void run() {
				Teach teach = teach(21);
				Actor button = button();
				teach.setTouchActor(button, LISTENER);
				Actor arrow = teach.getChildren().peek();
				// The arrow's bottom centre sits on the button's centre: 100 + 80 / 2 = 140 and
				// 100 + 40 / 2 = 120.
				assertEquals(140, arrow.getX(Align.bottom), 0.01f);
				assertEquals(120, arrow.getY(Align.bottom), 0.01f);
				advance(0.1f);
				tap(140, 120);
				assertEquals(21, touched);
				// Without an offset the button's own click listener never runs, and after the
				// touch both the button and the arrow leave their parents.
				assertEquals(0, oldClicks);
				assertNull(button.getParent());
				assertNull(arrow.getParent());
			}
		});
	}

	@Test
	public void offsetTouchActorKeepsItsOwnListeners() throws Throwable {
		run(new Code() {
			public void run() {
				Teach teach = teach(22);
				Actor button = button();
				teach.setTouchActor(button, 0, 20, LISTENER);
				Actor arrow = teach.getChildren().peek();
				// An offset of (0, 20) lifts the arrow from y 120 to 140.
				assertEquals(140, arrow.getY(Align.bottom), 0.01f);
				advance(0.1f);
				tap(140, 120);
				assertEquals(22, touched);
				// With an offset the button keeps its own listener, which counts the click once.
				assertEquals(1, oldClicks);
				assertNull(arrow.getParent());
			}
		});
	}

	@Test
	public void dialogDimsTheScreenBelowToHalf() throws Throwable {
		run(new Code() {
			public void run() {
				GShapeSprite white = new GShapeSprite();
				// A white rectangle fills the whole 480 by 848 stage, so any dimming shows in the
				// pixel at the centre.
				white.createRectangle(true, 0, 0, 480, 848);
				GStage.addToLayer(GLayer.sprite, white);
				Teach teach = new Teach();
				teach.init(23, Teach.TEACH_JIDE);
				GStage.addToLayer(GLayer.top, teach);
				teach.showDialog("点击屏幕继续", LISTENER);
				advance(0.6f);
				stage().draw();
				Pixmap pixel = Pixmap.createFromFrameBuffer(Gdx.graphics.getBackBufferWidth() / 2,
						Gdx.graphics.getBackBufferHeight() / 2, 1, 1);
				Color color = new Color(pixel.getPixel(0, 0));
				pixel.dispose();
				// A red value near 0.5 on white means the screen below the dialogue is dimmed to
				// about half.
				assertEquals(0.5f, color.r, 0.1f);
			}
		});
	}
}
