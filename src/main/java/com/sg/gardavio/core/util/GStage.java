/*
 * Owns the single scene2d Stage, sized by a FitViewport, with one Group per GLayer, plus the
 * current GScreen. Each frame it runs the registered update services, then the screen's run, then
 * acts and draws the stage. Key and touch-down events go to the screen before normal stage
 * handling, while mouse moves, enter and scroll reach it through a listener on the root. init must
 * be called before any other method.
 */
package com.sg.gardavio.core.util;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.viewport.FitViewport;

import java.util.Iterator;
import java.util.LinkedHashMap;

/**
 * 舞台：每个GLayer一个Group，并把输入交给当前的GScreen
 */
public class GStage {

	private static Stage stage;
	private static Group[] layers;
	private static GScreen screen;
	private static float delta;
	/**
	 * Kept in insertion order, and registering an existing name replaces its service but keeps its
	 * place.
	 */
	private static LinkedHashMap<String, GUpdateService> services = new LinkedHashMap<String, GUpdateService>();

	/** 每帧调用的服务，返回true后不再调用 */
	public interface GUpdateService {
		boolean update(float delta);
	}

	public static void init(float width, float height) {
		stage = new Stage(new FitViewport(width, height)) {
			@Override
			public boolean keyDown(int keyCode) {
				if (screen != null) {
					// The screen's result is ignored, and the stage still handles the key.
					screen.gKeyDown(keyCode);
				}
				return super.keyDown(keyCode);
			}

			@Override
			public boolean keyUp(int keyCode) {
				if (screen != null) {
					screen.gKeyUp(keyCode);
				}
				return super.keyUp(keyCode);
			}

			@Override
			public boolean touchDown(int screenX, int screenY, int pointer, int button) {
				if (screen != null) {
					screen.gTouchDown(screenX, screenY, pointer, button);
				}
				return super.touchDown(screenX, screenY, pointer, button);
			}
		};
		stage.getRoot().addListener(new InputListener() {
			@Override
			public boolean mouseMoved(InputEvent event, float x, float y) {
				return screen != null && screen.gMouseMoved(event, x, y);
			}

			@Override
			public void enter(InputEvent event, float x, float y, int pointer, Actor fromActor) {
				if (screen != null) {
					screen.gEnter(event, x, y, pointer, fromActor);
				}
			}

			@Override
			public boolean scrolled(InputEvent event, float x, float y, float amountX, float amountY) {
				// The scroll amount is cut to an int, so 0.5 becomes 0 and -1.5 becomes -1.
				return screen != null && screen.gScrolled(event, x, y, (int) amountY);
			}
		});
		layers = new Group[GLayer.values().length];
		for (int i = 0; i < layers.length; i++) {
			layers[i] = new Group();
			// Groups are added in enum order, so the top layer draws last, over the others.
			stage.addActor(layers[i]);
		}
		Gdx.input.setInputProcessor(stage);
	}

	/** 关闭当前界面，打开新界面 */
	public static void setScreen(GScreen newScreen) {
		if (screen != null) {
			screen.dispose();
		}
		screen = newScreen;
		// The old screen is disposed before the new one initialises.
		screen.init();
	}

	public static void resize(int width, int height) {
		// true recenters the camera on the world size given to init.
		stage.getViewport().update(width, height, true);
	}

	/** 每帧：更新服务、界面的run()、舞台 */
	public static void render(float delta) {
		GStage.delta = delta;
		Iterator<GUpdateService> it = services.values().iterator();
		while (it.hasNext()) {
			if (it.next().update(delta)) {
				it.remove();
			}
		}
		if (screen != null) {
			screen.run();
		}
		stage.act(delta);
		stage.draw();
	}

	public static float getDelta() {
		return delta;
	}

	/**
	 * A newly registered service first runs in the next render, before the screen's run.
	 */
	public static void registerUpdateService(String name, GUpdateService service) {
		services.put(name, service);
	}

	public static void addToLayer(GLayer layer, Actor actor) {
		layers[layer.ordinal()].addActor(actor);
	}

	public static void removeActor(GLayer layer, Actor actor) {
		layers[layer.ordinal()].removeActor(actor);
	}

	public static void clearAllLayers() {
		for (Group layer : layers) {
			layer.clearChildren();
		}
	}
}
