/*
 * Shows one line of story dialogue as a speech panel: a background that unfolds vertically, a
 * portrait and name plate that slide in, and text filled into a label by an action after a short
 * delay, plus a voice clip when the text's opening is recognised. The constructor loads the images
 * and calls init, which lays everything out and starts the entrance animations. changeInfo swaps
 * the portrait and text in place. Callers can poll isFinish, skip ahead with finishAction, and end
 * with disAapear, which animates the panel out and removes it.
 */
package com.sg.gardavio.gameLogic.scene.exActor;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Align;
import com.sg.gardavio.GMain;
import com.sg.gardavio.core.action.exAction.GSimpleAction;
import com.sg.gardavio.core.util.GAssetsManager;
import com.sg.gardavio.core.util.GSound;
import com.sg.gardavio.gameLogic.util.GUITools;

/**
 * 游戏内部对话信息
 */
public class Talk extends Group {
	private int id;
	private int status;
	/**
	 * Both atlases are fetched for each instance before the constructor body runs.
	 */
	TextureAtlas juqingAtlas = GAssetsManager.getTextureAtlas("ui/juqing.pack");
	TextureAtlas juqingbgAtlas = GAssetsManager.getTextureAtlas("ui/juqingbg.pack");
	private boolean isRight;
	MyImage icon;
	MyImage name;
	String info;
	Label infoLabel;
	private String SoundName;

	public Talk(String ic, String info, boolean isRight) {
		this.isRight = isRight;
		icon = new MyImage(juqingAtlas.findRegion(ic));
		// The name image uses the portrait key minus its last character, so a key "x3" looks up
		// the region "x".
		name = new MyImage(juqingAtlas.findRegion(ic.substring(0, ic.length() - 1)));
		this.info = info;
		// Text width is 420 minus the portrait width and a 20-pixel margin.
		infoLabel = GUITools.getLabel(info, Color.WHITE, 0.85f, 420 - icon.getWidth() - 20);
		init();
	}


	public void init() {
		// Right-side speakers sit lower and 65 pixels in; left-side speakers sit higher at x 0.
		setPosition(isRight ? 65 : 0, isRight ? GMain.gameHeight() / 2 - 160 : GMain.gameHeight() / 2 + 40);
		MyImage bg = new MyImage(juqingbgAtlas.findRegion("1"));
		bg.setPosition(0, -10);
		bg.setOrigin(bg.getWidth() / 2, bg.getHeight() / 2);
		// Starts flat; bgAction below scales it up by 1 on the y axis so it unfolds over 0.3 s,
		// and a scale x of -1 mirrors it for the left side.
		bg.setScaleY(0);
		bg.setScaleX(isRight ? 1 : -1);
		addActor(bg);

		GUITools.setLabelBG(infoLabel, bg, 10, -15);

		infoLabel.setX(20);
		addActor(infoLabel);

		int moveX = 50;
		icon.setPosition(bg.getWidth() + moveX, bg.getY() + bg.getHeight() - 10, Align.bottom);
		icon.setOriginY(icon.getHeight());
		icon.setScaleX(isRight ? 1 : -1);
		// The portrait starts transparent and moveX pixels from its final spot, then fades in
		// while sliding by moveX.
		icon.setColor(1, 1, 1, 0);
		addActor(icon);

		MyImage nameBg = new MyImage(juqingAtlas.findRegion("2"));
		nameBg.setPosition(bg.getWidth() + moveX, bg.getHeight() - 20, Align.bottom);
		nameBg.setScaleX(isRight ? 1 : -1);
		setHeight(nameBg.getHeight());
		setWidth(nameBg.getWidth());
		setOrigin(nameBg.getWidth() / 2, nameBg.getHeight() / 2);
		addActor(nameBg);

		name.setOrigin(name.getWidth() / 2, name.getHeight() / 2);
		name.setPosition(nameBg.getX() + nameBg.getWidth() / 2 + 20, nameBg.getY() + nameBg.getHeight() / 2, Align.center);
		addActor(name);

		SequenceAction bgAction = Actions.sequence();
		bgAction.addAction(Actions.scaleBy(0, 1.0f, 0.3f));
		bg.addAction(bgAction);

		SequenceAction iconAction = Actions.sequence();
		iconAction.addAction(Actions.delay(0.1f));
		iconAction.addAction(Actions.parallel(Actions.alpha(1, 0.5f), Actions.moveBy(isRight ? -moveX : moveX, 0, 0.3f)));
		icon.addAction(iconAction);

		SequenceAction nameBgAction = Actions.sequence();
		nameBgAction.addAction(Actions.delay(0.2f));
		nameBgAction.addAction(Actions.moveBy(isRight ? -moveX : moveX, 0, 0.3f));
		nameBg.addAction(nameBgAction);

		SequenceAction nameAction = Actions.sequence();
		nameAction.addAction(Actions.delay(0.2f));
		nameAction.addAction(Actions.moveBy(isRight ? -moveX : moveX, 0, 0.3f));
		name.addAction(nameAction);

		SequenceAction infoAction = Actions.sequence();

		// The label starts empty; the action from GUITools.getWoAction, started after 0.6 s, is
		// handed the full text.
		infoLabel.setText("");
		infoAction.addAction(Actions.delay(0.6f));
		infoAction.addAction(GUITools.getWoAction(info, 1.0f, infoLabel));
		infoLabel.addAction(infoAction);

		// The left-side layout overrides the positions set above: it places the portrait and plate
		// at x -50 before their slide and puts the text to the right of the portrait.
		if (!isRight) {
			icon.setX(-50);
			nameBg.setX(-50);
			name.setX(nameBg.getX() + 20);
			name.setPosition(nameBg.getX() + nameBg.getWidth() / 2 - 20, nameBg.getY() + nameBg.getHeight() / 2, Align.center);
			infoLabel.setX(icon.getX() + moveX + icon.getWidth() - 5);
		}
		playSound(info);

	}

	public void changeInfo(String info, String ic) {
		this.info = info;
		infoLabel.setText("");
		TextureRegion region = juqingAtlas.findRegion(ic);
		icon.setRegion(region, true);

		icon.setScaleX(isRight ? 1 : -1);
		// Label width follows the new portrait's width, as in the constructor but with a 10-pixel
		// margin.
		infoLabel.setWidth(420 - region.getRegionWidth() - 10);
		infoLabel.addAction(GUITools.getWoAction(info, 1.0f, infoLabel));
		playSound(info);

	}

	//游戏中人物对话的语音
	private void playSound(String info) {

		// Each prefix is tested on its own, so text whose start matches more than one prefix
		// starts each matching sound, and text matching none plays nothing.
		if (info.startsWith("终于赶上")) {
			GSound.playOggSound("kenan3");
		}
		if (info.startsWith("要是我推理的")) {
			GSound.playOggSound("kenan8");
		}
		if (info.startsWith("这张")) {
			GSound.playOggSound("kenan7");
		}
		if (info.startsWith("居然被他逃")) {
			GSound.playOggSound("kenan6");
		}
		if (info.startsWith("太好了，终于追上了")) {
			GSound.playOggSound("kenan3");
		}
		if (info.startsWith("兰！等着我")) {
			GSound.playOggSound("kenan1");
		}
		if (info.startsWith("我叫江户川")) {
			GSound.playOggSound("kenan5");
		}
		if (info.startsWith("糟糕")) {
			GSound.playOggSound("kenan2");
		}
		if (info.startsWith("滑板已经被")) {
			GSound.playOggSound("ali3");
		}
		if (info.startsWith("太棒了")) {
			GSound.playOggSound("guangyan1");
		}
		if (info.startsWith("可恶小鬼")) {
			GSound.playOggSound("futejia1");
		}
		if (info.startsWith("什么？我竟然被小鬼打败")) {
			GSound.playOggSound("futejia2");
		}
		if (info.startsWith("第二次见面了")) {
			GSound.playOggSound("futejia3");
		}
		if (info.startsWith("什么？我竟然被")) {
			GSound.playOggSound("futejia2");
		}
		if (info.startsWith("居然被抵挡") ){
			GSound.playOggSound("futejia4");
		}
		if (info.startsWith("哈哈！我又回来了")) {
			GSound.playOggSound("futejia5");
		}
		if (info.startsWith("臭老头")) {
			GSound.playOggSound("futejia6");
		}
		if (info.startsWith("点此强化僚机")) {
			GSound.playOggSound("ali6");
		}
		if (info.startsWith("没办法了，只好")) {
			GSound.playVoice("ali7.ogg");
		}
		if (info.startsWith("别担心")) {
			GSound.playVoice("ali4.ogg");
		}
		if (info.startsWith("这就是")) {
			GSound.playVoice("ali9.ogg");
		}
	}

	public void finishAction() {
		// This acts only while the text action is still running: it shows the whole text at once
		// and drops the label's actions, after which isFinish returns true.
		if (infoLabel.getActions().size > 0) {
			infoLabel.setText(info);
			infoLabel.clearActions();
		}
	}

	public boolean isFinish() {
		return infoLabel.getActions().size <= 0;
	}

	@Override
	public void act(float delta) {

		super.act(delta);

	}

	public void disAapear() {

		// The portrait fades out over 0.5 s while sliding 200 pixels back toward its own side.
		icon.addAction(Actions.parallel(Actions.alpha(0, 0.5f), Actions.moveBy(isRight ? 200 : -200, 0, 0.3f)));
		SequenceAction action = Actions.sequence();
		action.addAction(Actions.delay(0.3f));
		// After 0.3 s the whole group flattens on the y axis about its origin, then removes itself
		// and calls GSound.stopSound.
		action.addAction(Actions.scaleTo(1, 0, 0.1f));
		Action action2 = GSimpleAction.simpleAction(new GSimpleAction.ActInterface() {
			@Override
			public boolean act(float delta, Actor actor) {
				Talk.this.remove();
				GSound.stopSound();
				return true;
			}
		});
		action.addAction(action2);
		addAction(action);
	}
}
