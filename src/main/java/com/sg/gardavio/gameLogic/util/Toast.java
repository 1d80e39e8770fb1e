/*
 * Shows a white label centered at (240, 424) on the top layer; it waits the given seconds, fades
 * over 0.3 s and then removes itself.
 */
package com.sg.gardavio.gameLogic.util;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Align;
import com.sg.gardavio.GMain;
import com.sg.gardavio.core.util.GLayer;
import com.sg.gardavio.core.util.GStage;

/**
 * 屏幕中间的提示文字，显示一段时间后淡出
 */
public class Toast {

	public static void ToastInfo(String info, float time) {
		Label label = GUITools.createLabel(info, Color.WHITE, 1.0f);
		label.setPosition(GMain.centerX(), GMain.gameHeight() / 2, Align.center);
		label.addAction(Actions.sequence(Actions.delay(time), Actions.fadeOut(0.3f), Actions.removeActor()));
		GStage.addToLayer(GLayer.top, label);
	}

	public static void toastInfo(String info) {
		// The default of 1.5 s keeps the label up about 1.8 s, counting the fade.
		ToastInfo(info, 1.5f);
	}
}
