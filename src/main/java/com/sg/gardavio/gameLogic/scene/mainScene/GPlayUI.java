/*
 * Single shared in-game UI group, created on first request. While isPause is set it skips act, so
 * its actions freeze but it still draws.
 */
package com.sg.gardavio.gameLogic.scene.mainScene;

import com.badlogic.gdx.scenes.scene2d.Group;

/**
 * 游戏中的界面，暂停时不更新
 */
public class GPlayUI extends Group {

	private static GPlayUI ui;

	public boolean isShowEndLess;
	public boolean isPause;

	public static GPlayUI getUI() {
		if (ui == null) {
			ui = new GPlayUI();
		}
		return ui;
	}

	/** 是否在游戏界面中 */
	public boolean isUI() {
		return getStage() != null;
	}

	public void resumeGame() {
		isPause = false;
	}

	@Override
	public void act(float delta) {
		if (!isPause) {
			super.act(delta);
		}
	}
}
