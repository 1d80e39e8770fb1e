/*
 * Starts the desktop window in one of two modes chosen by the arguments: the map editor, which
 * loads a planes file and writes it back when the window closes, or the shooter test screen. Both
 * modes run inside the normal GMain, so the stage and the saved record exist before either screen
 * is set.
 */
package com.sg.gardavio;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;
import com.sg.gardavio.core.util.GStage;
import com.sg.gardavio.gameLogic.scene.GMapEditor;
import com.sg.gardavio.gameLogic.scene.GShooterTest;
import com.sg.gardavio.stub.UnpaidPayDialog;

import java.io.File;

/**
 * 桌面启动：mapEditor &lt;planes file&gt; [map image] 或 shooterTest
 */
public class DesktopLauncher {

	public static void main(final String[] args) {
		// shooterTest needs exactly one argument, while mapEditor needs at least the planes file,
		// so args[1] exists below.
		final boolean shooterTest = args.length == 1 && args[0].equals("shooterTest");
		if (!shooterTest && !(args.length > 1 && args[0].equals("mapEditor"))) {
			System.err.println("usage: mapEditor <planes file> [map image] | shooterTest");
			System.exit(1);
		}
		new Lwjgl3Application(new GMain(new UnpaidPayDialog()) {
			@Override
			public void create() {
				super.create();
				if (shooterTest) {
					GStage.setScreen(new GShooterTest());
					GShooterTest.initScript();
					return;
				}
				GStage.setScreen(new GMapEditor());
				// The optional map image is set up before the planes are loaded.
				if (args.length > 2) {
					GMapEditor.initMap(new File(args[2]).getAbsolutePath());
				}
				if (new File(args[1]).exists()) {
					GMapEditor.load(Gdx.files.absolute(new File(args[1]).getAbsolutePath()));
					GMapEditor.setCurPlane((GMapEditor.PlaneFlag) GMapEditor.getPlanes().getChildren().first());
				}
			}

			@Override
			public void dispose() {
				// In editor mode the planes are always written back to args[1] on exit, even when
				// that file did not exist at start.
				if (!shooterTest) {
					GMapEditor.save(new File(args[1]));
				}
			}
		}, config());
	}

	/** 480×848的窗口 */
	public static Lwjgl3ApplicationConfiguration config() {
		Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
		config.setTitle("gardavio");
		config.setWindowedMode(GMain.gameWidth(), GMain.gameHeight());
		config.setForegroundFPS(60);
		return config;
	}
}
