/*
 * Application root: fixes the 480×848 game size, builds GStage and reads save slot 0 on create,
 * and hands each frame to GStage after clearing to black. The pay dialog passed in is kept in a
 * static field for the rest of the game.
 */
package com.sg.gardavio;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.sg.gardavio.core.util.GRecord;
import com.sg.gardavio.core.util.GStage;

/**
 * 游戏入口
 */
public class GMain extends ApplicationAdapter {

	/** 当前界面的编号 */
	public static int screenId;

	/** 平台的支付对话框 */
	public static PayDialog dialog;

	/** 平台的支付对话框，结果由GMessage.success()或fail()返回 */
	public interface PayDialog {
		void sendMessage(int id);
	}

	public GMain(PayDialog dialog) {
		GMain.dialog = dialog;
	}

	public static int gameWidth() {
		return 480;
	}

	public static int gameHeight() {
		return 848;
	}

	public static int centerX() {
		return gameWidth() / 2;
	}

	@Override
	public void create() {
		// The stage is built first, so a subclass calling super.create() can set a screen right
		// after.
		GStage.init(gameWidth(), gameHeight());
		GRecord.readRecord(0);
	}

	@Override
	public void resize(int width, int height) {
		GStage.resize(width, height);
	}

	@Override
	public void render() {
		Gdx.gl.glClearColor(0, 0, 0, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		GStage.render(Gdx.graphics.getDeltaTime());
	}
}
