/*
 * Tests the hint popups on the top layer: only one shows at a time, each closes itself, and hint 0
 * waits for the second turn. The helper collects the Tip actors now on the top layer, and setUp
 * clears the stage so that tips left by one test don't count in the next.
 */
package com.sg.gardavio.gameLogic.scene.exActor;

import static com.sg.gardavio.GdxTestApp.*;
import static org.junit.Assert.*;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.sg.gardavio.GdxTestApp.Code;
import com.sg.gardavio.core.util.GLayer;
import com.sg.gardavio.gameLogic.game.GPlayData;
import com.sg.gardavio.gameLogic.game.GStrRes;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

public class TipTest {

	private static List<Tip> tips() {
		List<Tip> tips = new ArrayList<Tip>();
		for (Actor actor : layer(GLayer.top).getChildren()) {
			if (actor instanceof Tip) {
				tips.add((Tip) actor);
			}
		}
		return tips;
	}

	@Before
	public void setUp() throws Throwable {
		clear();
	}

	@Test
	public void oneHintAtATimeThatClosesItself() throws Throwable {
		run(new Code() {
			public void run() {
				Tip.addTip(2);
				assertEquals(1, tips().size());
				// The hint text is read from the tip's last child, a label.
				String text = ((Label) tips().get(0).getChildren().peek()).getText().toString();
				boolean isTip = false;
				// Hint 2 is expected to show one of the strings tips1 to tips13.
				for (int i = 1; i <= 13; i++) {
					isTip |= GStrRes.valueOf("tips" + i).get().equals(text);
				}
				assertTrue(text, isTip);

				Tip first = tips().get(0);
				// Adding a new tip removes the one already showing.
				Tip.addTip(1);
				assertNull(first.getParent());
				assertEquals(1, tips().size());
				// With no input the tip closes itself within 5.5 s.
				advance(5.5f);
				assertEquals(0, tips().size());
			}
		});
	}

	@Test
	public void congratulationWaitsForTheSecondTurn() throws Throwable {
		run(new Code() {
			public void run() {
				GPlayData.turnCount = 1;
				// On turn 1 hint 0 adds no tip, and from turn 2 it does.
				Tip.addTip(0);
				assertEquals(0, tips().size());
				GPlayData.turnCount = 2;
				Tip.addTip(0);
				assertEquals(1, tips().size());
				// turnCount is global game data, so it is set back for the tests that follow.
				GPlayData.turnCount = 0;
			}
		});
	}
}
