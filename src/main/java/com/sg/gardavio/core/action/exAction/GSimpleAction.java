/*
 * Wraps a callback as a scene2d Action: each act passes the frame delta and the owning actor to
 * the callback, and the action ends once the callback returns true.
 */
package com.sg.gardavio.core.action.exAction;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * 由ActInterface实现的动作，act返回true时结束
 */
public class GSimpleAction extends Action {

	private ActInterface actInterface;

	public interface ActInterface {
		boolean act(float delta, Actor actor);
	}

	public static GSimpleAction simpleAction(ActInterface actInterface) {
		GSimpleAction action = new GSimpleAction();
		action.actInterface = actInterface;
		return action;
	}

	@Override
	public boolean act(float delta) {
		return actInterface.act(delta, actor);
	}
}
