/*
 * Base for game screens: GStage calls init when the screen becomes current, run every frame and
 * dispose when the screen is replaced. It also passes input to the g methods, whose defaults
 * ignore it.
 */
package com.sg.gardavio.core.util;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;

/**
 * 界面：GStage每帧调用run()，并把输入交给g开头的方法
 */
public abstract class GScreen {

	public abstract void init();

	/** 每帧调用 */
	public abstract void run();

	public abstract void dispose();

	public boolean gKeyDown(int keycode) {
		return false;
	}

	public boolean gKeyUp(int keycode) {
		return false;
	}

	public boolean gMouseMoved(InputEvent event, float x, float y) {
		return false;
	}

	public void gEnter(InputEvent event, float x, float y, int pointer, Actor fromActor) {
	}

	public boolean gTouchDown(int screenX, int screenY, int pointer, int button) {
		return false;
	}

	public boolean gScrolled(InputEvent event, float x, float y, int amount) {
		return false;
	}

	/**
	 * Polls the current key state instead of waiting for an event.
	 */
	public boolean isKeyPressed(int key) {
		return Gdx.input.isKeyPressed(key);
	}
}
