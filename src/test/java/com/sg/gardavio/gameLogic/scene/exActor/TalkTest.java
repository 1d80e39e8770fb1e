/*
 * Tests the dialogue box, which types its text out over time, can swap in a new text with another
 * portrait name, can jump straight to the full text, and leaves the stage after disAapear. The
 * timing is driven by advance.
 */
package com.sg.gardavio.gameLogic.scene.exActor;

import static com.sg.gardavio.GdxTestApp.*;
import static org.junit.Assert.*;

import com.sg.gardavio.GdxTestApp.Code;
import com.sg.gardavio.core.util.GLayer;
import com.sg.gardavio.core.util.GStage;

import org.junit.Test;

public class TalkTest {

	@Test
	public void talkTypesItsTextChangesItAndCloses() throws Throwable {
		run(new Code() {
			public void run() {
				Talk talk = new Talk("kenan1", "终于赶上了！", true);
				GStage.addToLayer(GLayer.ui, talk);
				assertFalse(talk.isFinish());
				// Two seconds are enough to type the whole six-character line.
				advance(2);
				assertTrue(talk.isFinish());
				assertEquals("终于赶上了！", talk.infoLabel.getText().toString());

				// Changing the text clears the label and starts typing again from the first
				// character.
				talk.changeInfo("糟糕，被发现了", "ali1");
				assertEquals("", talk.infoLabel.getText().toString());
				advance(1.2f);
				assertEquals("糟糕，被发现了", talk.infoLabel.getText().toString());

				// About 0.6 s after disAapear the talk has left its parent.
				talk.disAapear();
				advance(0.6f);
				assertNull(talk.getParent());
			}
		});
	}

	@Test
	public void finishActionShowsTheWholeTextAtOnce() throws Throwable {
		run(new Code() {
			public void run() {
				Talk talk = new Talk("futejia1", "可恶小鬼，又是你！", false);
				GStage.addToLayer(GLayer.ui, talk);
				// At 0.9 s only part of the line has been typed, which the next assertion relies
				// on.
				advance(0.9f);
				String typed = talk.infoLabel.getText().toString();
				assertTrue(typed.length() > 0 && typed.length() < talk.info.length());
				// finishAction shows the full text at once and marks the talk finished.
				talk.finishAction();
				assertTrue(talk.isFinish());
				assertEquals(talk.info, talk.infoLabel.getText().toString());
			}
		});
	}
}
