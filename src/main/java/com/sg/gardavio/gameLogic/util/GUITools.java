/*
 * Helpers for labels that share one default font, for timed text, sound and music actions, for a
 * tutorial arrow and for toasts.
 */
package com.sg.gardavio.gameLogic.util;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.TemporalAction;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Align;
import com.sg.gardavio.core.util.GAssetsManager;
import com.sg.gardavio.core.util.GSound;
import com.sg.gardavio.gameLogic.scene.exActor.MyImage;

public class GUITools {

	private static BitmapFont font;

	public static Label createLabel(String text, Color color, float scale) {
		if (font == null) {
			// One font serves all labels and is made on first use.
			font = new BitmapFont();
		}
		Label label = new Label(text, new Label.LabelStyle(font, color));
		label.setFontScale(scale);
		// pack sizes the label to its scaled text.
		label.pack();
		return label;
	}

	/** 指定宽度、自动换行的文字 */
	public static Label getLabel(String text, Color color, float scale, float width) {
		Label label = createLabel(text, color, scale);
		label.setWrap(true);
		label.setWidth(width);
		// Height is measured after the width is set, since wrapping at that width decides the line
		// count.
		label.setHeight(label.getPrefHeight());
		return label;
	}

	/** 把文字放在背景的左上角，按偏移量移动 */
	public static void setLabelBG(Label label, Actor bg, float offsetX, float offsetY) {
		// offsetY counts upward from the top edge, so a negative value moves the label down into
		// the background.
		label.setPosition(bg.getX() + offsetX, bg.getY() + bg.getHeight() + offsetY, Align.topLeft);
	}

	/** 在duration秒内把文字逐字打到label上 */
	public static Action getWoAction(final String text, float duration, final Label label) {
		return new TemporalAction(duration) {
			@Override
			protected void update(float percent) {
				// Shows a prefix rounded down: 10 characters at 35% show 3, and all 10 at the end.
				label.setText(text.substring(0, (int) (text.length() * percent)));
			}
		};
	}

	/** 延迟delay秒后播放语音 */
	public static Action addMusicAction(int delay, final String name) {
		// The delay is in whole seconds, and the voice stops any voice still playing.
		return Actions.delay(delay, Actions.run(new Runnable() {
			@Override
			public void run() {
				GSound.playOggSound(name);
			}
		}));
	}

	/** 延迟delay秒后播放音乐 */
	public static Action addMusic1Action(int delay, final String name) {
		return Actions.delay(delay, Actions.run(new Runnable() {
			@Override
			public void run() {
				GSound.playMusic(name);
			}
		}));
	}

	/** 指向(x, y)的箭头 */
	public static Actor addArrow(float x, float y, Group group) {
		MyImage arrow = new MyImage(GAssetsManager.getTextureAtlas("ui/teach.pack").findRegion("arrow"));
		arrow.setPosition(x, y, Align.bottom);
		// The arrow ignores touches, so taps reach the actors under it.
		arrow.setTouchable(Touchable.disabled);
		group.addActor(arrow);
		return arrow;
	}

	/** A方案已经显示过成功提示时不再显示 */
	public static void addSuccessToast(boolean isCaseA, String info, int payIndex) {
		if (!isCaseA) {
			// Shown for 2 seconds before fading.
			Toast.ToastInfo(info, 2.0f);
		}
	}

	public static void addToast(String info) {
		Toast.toastInfo(info);
	}
}
