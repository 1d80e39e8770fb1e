/*
 * Tests purchase and channel handling in GMessage against the real running game. Each block runs
 * on the render thread and the next one runs at least one frame later, so results that come later
 * are checked in a following block. Game state is static and shared by all tests, so values are
 * compared with what was read at the start rather than with fixed numbers.
 */
package com.sg.gardavio.core.util;

import static com.sg.gardavio.GdxTestApp.*;
import static org.junit.Assert.*;

import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.sg.gardavio.GdxTestApp.Code;
import com.sg.gardavio.gameLogic.game.GPlayData;
import com.sg.gardavio.gameLogic.scene.ConfirmSupply;
import com.sg.gardavio.gameLogic.scene.mainScene.GPlayUI;

import org.junit.Before;
import org.junit.Test;

public class GMessageTest {

	/**
	 * These are fields, not locals, because the anonymous blocks must assign them and later blocks
	 * read them.
	 */
	private static int crystal, cost;

	@Before
	public void setUp() throws Throwable {
		// Emptying the layers keeps labels from earlier tests out of findLabel.
		clear();
	}

	@Test
	public void refusedPurchaseResumesTheGameAndSaysSo() throws Throwable {
		run(new Code() {
			public void run() {
				GPlayUI.getUI().isPause = true;
				GMessage.send(1);
				// A second send while one is pending is ignored, so the pay index stays 1.
				GMessage.send(2);
				assertEquals(1, GMessage.getPayIndex());
				assertTrue(GMessage.isSending);
			}
		});
		run(new Code() {
			public void run() {
				// The refusal is expected by the next frame: sending ends, the paused game resumes
				// and a failure toast shows.
				assertFalse(GMessage.isSending);
				assertFalse(GPlayUI.getUI().isPause);
				assertNotNull(findLabel(GLayer.top, "购买失败！"));
			}
		});
	}

	@Test
	public void grantedPurchasesAreAppliedAndSurviveARead() throws Throwable {
		run(new Code() {
			public void run() {
				crystal = GPlayData.crystal;
				cost = GPlayData.cost;
				GMessage.setPayIndex(4);
				GMessage.success();
			}
		});
		run(new Code() {
			public void run() {
				assertEquals(crystal + 10000, GPlayData.crystal);
				GMessage.setPayIndex(16);
				GMessage.success();
			}
		});
		run(new Code() {
			public void run() {
				for (boolean locked : GPlayData.locked) {
					assertFalse(locked);
				}
				// Index 16 unlocks every role and also marks 17 as bought.
				assertTrue(GMessage.isBuyed(16) && GMessage.isBuyed(17));
				GMessage.setPayIndex(6);
				GMessage.success();
			}
		});
		run(new Code() {
			public void run() {
				// Costs 2, 15 and 29 add up over the three purchases, 46 in all.
				assertEquals(cost + 2 + 15 + 29, GPlayData.cost);
				GPlayData.crystal = 0;
				GPlayData.cost = 0;
				GPlayData.locked[1] = true;
				GMessage.isBuyed[16] = false;
				// After the fields are reset, slot 0 is read back; the values return only if each
				// success saved the record, with index 6 having added 150000 crystals.
				GRecord.readRecord(0);
				assertEquals(crystal + 10000 + 150000, GPlayData.crystal);
				assertEquals(cost + 46, GPlayData.cost);
				assertFalse(GPlayData.locked[1]);
				assertTrue(GMessage.isBuyed(16));
			}
		});
	}

	@Test
	public void channelsSetTheirSwitches() throws Throwable {
		run(new Code() {
			public void run() {
				GMessage.initMessageInfo(GMessage.CHANNEL_DX);
				assertTrue(GMessage.IS_SHOWCONFIRM && GMessage.isShowPay && GMessage.DIALOG_EXIT && GMessage.IS_MOREGAME
						&& GMessage.IS_CP && GMessage.IS_SP && GMessage.is_Dx);
				assertFalse(GMessage.IS_NOTICE || GMessage.isHaveNewcomer || GMessage.IS_ANZHI || GMessage.isTest);

				// Switches of the previous channel do not carry over to the next one.
				GMessage.initMessageInfo(GMessage.CHANNEL_ANZHI);
				assertTrue(GMessage.IS_ANZHI && GMessage.isSGWF && GMessage.DIALOG_EXIT && GMessage.IS_NOTICE && GMessage.isHaveNewcomer);
				assertFalse(GMessage.IS_SHOWCONFIRM || GMessage.isShowPay || GMessage.is_Dx || GMessage.IS_SP);

				GMessage.initMessageInfo(GMessage.CHANNEL_TEST);
				assertTrue(GMessage.IS_SHOWCONFIRM && GMessage.isShowPay);
				assertFalse(GMessage.isTest || GMessage.IS_NOTICE || GMessage.IS_CP || GMessage.DIALOG_EXIT || GMessage.IS_ANZHI);

				// An unknown channel is stored as given, with confirmation shown and notices off.
				GMessage.initMessageInfo(99);
				assertEquals(99, GMessage.getChannel());
				assertTrue(GMessage.IS_SHOWCONFIRM);
				assertFalse(GMessage.IS_NOTICE || GMessage.isTest);
			}
		});
	}

	@Test
	public void openRankGivesCrystalBombAndShield() throws Throwable {
		run(new Code() {
			public void run() {
				int crystal = GPlayData.crystal, bomb = GPlayData.getBomb(), shield = GPlayData.getShield();
				// Rewards 1000 crystals, one bomb and one shield, and shows them in a toast.
				GMessage.getOpenRankSuccess();
				assertEquals(crystal + 1000, GPlayData.crystal);
				assertEquals(bomb + 1, GPlayData.getBomb());
				assertEquals(shield + 1, GPlayData.getShield());
				assertNotNull(findLabel(GLayer.top, "获得护盾X1,必杀X1,金币X1000"));
			}
		});
	}

	@Test
	public void refusedSupplyIsOfferedAgainAndKeepsItsListener() throws Throwable {
		final int[] failures = { 0 };
		final GMessage.DoUIThings listener = new GMessage.DoUIThings() {
			public void sendSuccess() {
			}

			public void sendFail() {
				failures[0]++;
			}
		};
		run(new Code() {
			public void run() {
				GMessage.setdThings(listener);
				ConfirmSupply.isLuxury = true;
				GMessage.setPayIndex(GMessage.PP_SUPPY_SUPERGIFTS);
				// With isLuxury set, a refused super gift is offered again instead of being
				// reported to the listener.
				GMessage.fail();
			}
		});
		run(new Code() {
			public void run() {
				assertSame(listener, GMessage.getdThings());
				assertEquals(0, failures[0]);
				Label offer = findLabel(GLayer.top, GMessage.BUY_NAME[GMessage.PP_SUPPY_SUPERGIFTS]);
				ConfirmSupply.isLuxury = false;
				// isLuxury is cleared before the tap, which hits the label's center in stage
				// coordinates.
				tap(offer.getX() + offer.getWidth() / 2, offer.getY() + offer.getHeight() / 2);
				assertNull(offer.getParent());
				assertTrue(GMessage.isSending);
			}
		});
		run(new Code() {
			public void run() {
				// the retry is refused too, and now the listener hears of it
				assertEquals(1, failures[0]);
				assertNull(GMessage.getdThings());
			}
		});
	}
}
