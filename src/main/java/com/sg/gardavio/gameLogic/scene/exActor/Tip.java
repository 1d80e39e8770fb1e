/*
 * Shows a translucent full-width banner with one line of text on the top layer and removes it
 * about five seconds later. The static addTip removes the banner it made before building the next
 * one. runTip, called every frame, adds a banner whenever an accumulated delta passes an interval
 * that addTip sets. act counts runtime down to start the exit.
 */
package com.sg.gardavio.gameLogic.scene.exActor;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Align;
import com.sg.gardavio.GMain;
import com.sg.gardavio.core.action.exAction.GSimpleAction;
import com.sg.gardavio.core.exSprite.GShapeSprite;
import com.sg.gardavio.core.util.GLayer;
import com.sg.gardavio.core.util.GStage;
import com.sg.gardavio.gameLogic.game.GPlayData;
import com.sg.gardavio.gameLogic.game.GStrRes;
import com.sg.gardavio.gameLogic.util.GUITools;

public class Tip extends Group {
	private float duration;
	private float runtime = 5;
	private String[] tips = {};
	private int tipType;
	private String info;
	/**
	 * Last banner made by addTip; it is removed when the next one is made.
	 */
	private static Tip tip;
	private static float runTime;
	@SuppressWarnings("unused")
	private static int TipType = 0;
	GShapeSprite mask;
	/**
	 * Seconds runTip waits between banners; it starts at 10 and is reset by each addTip.
	 */
	private static float random = 10;

	public void init(int tipType) {
		mask = new GShapeSprite();
		mask.setColor(0f, 0f, 0f, 0.3f);
		mask.createRectangle(true, 0, 0, GMain.gameWidth(), 30);
		addActor(mask);
		setWidth(GMain.gameWidth());
		setHeight(30);
		String info;
		// Types 0 and 1 insert a random number from 1000 to 9999. Any other type picks one of
		// tips1 to tips13, since MathUtils.random(12) returns 0 to 12.
		if (tipType == 0) {
			int id = MathUtils.random(1000, 9999);
			info = GStrRes.congratulation.get() + id + GStrRes.congratulation2.get();
		} else if (tipType == 1) {
			int id = MathUtils.random(1000, 9999);
			info = GStrRes.congratulation.get() + id + "获得100元话费卡奖励！";
		} else {
			int id = MathUtils.random(12);
			info = GStrRes.valueOf("tips" + (id + 1)).get();
		}
		Label label = GUITools.createLabel(info, Color.WHITE, 1.0f);
		label.setWrap(true);
		label.setAlignment(Align.center);
		label.setPosition(GMain.centerX(), 15, Align.center);
		addActor(label);
		// Disabled touch keeps the banner from catching input meant for the scene below.
		this.setTouchable(Touchable.disabled);
		addActor(label);

		SequenceAction action = Actions.sequence();
		// The text is hidden at once, fades in over 0.3 s after 0.8 s, holds for 3 s and is gone
		// by 4.4 s, before runtime ends at 5 s.
		action.addAction(Actions.fadeOut(0));
		action.addAction(Actions.delay(0.8f));
		action.addAction(Actions.fadeIn(0.3f));
		action.addAction(Actions.delay(3.0f));
		action.addAction(Actions.fadeOut(0.3f));
		label.addAction(action);
		setOrigin(getWidth() / 2, getHeight() / 2);
		setScaleY(0);
		addAction(Actions.scaleTo(1, 1, 0.5f));
	}

	@SuppressWarnings("unused")
	private void addTipMove() {
	}

	@Override
	public void act(float delta) {
		super.act(delta);
		runtime -= delta;
		// Once runtime reaches zero this runs on every later frame until the removal action takes
		// the group off the stage.
		if (runtime <= 0) {
			disApear();
		}
	}

	private void disApear() {
		SequenceAction action = Actions.sequence();
		action.addAction(Actions.scaleTo(1.0f, 0, 0.2f));
		action.addAction(GSimpleAction.simpleAction(new GSimpleAction.ActInterface() {
			@Override
			public boolean act(float delta, Actor actor) {
				Tip.this.remove();
				return true;
			}
		}));
		addAction(action);
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		super.draw(batch, parentAlpha);
	}

	public static void addTip(int tipType) {
		// Type 0 banners are skipped until GPlayData.getTurnCount() exceeds 1; other types always
		// show.
		if (GPlayData.getTurnCount() > 1 || tipType != 0) {
			if (tip != null) {
				tip.remove();
			}
			tip = new Tip();
			tip.init(tipType);
			if (tipType == 0) {
				tip.setY(150);
				random = MathUtils.random(5, 20);
			} else if (tipType == 1) {
				tip.setY(150);
				random = MathUtils.random(5, 20);
			} else {
				tip.setY(GMain.gameHeight() - 100);
				random = 4;
			}
			GStage.addToLayer(GLayer.top, tip);

		}
	}

	public static void runTip(int tipType) {
		runTime += GStage.getDelta();
		// runTime resets even when addTip shows nothing, so the wait restarts with the same
		// interval.
		if (runTime > random) {
			addTip(tipType);
			runTime = 0;
		}
	}
}
