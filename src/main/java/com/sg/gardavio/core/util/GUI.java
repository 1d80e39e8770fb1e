/*
 * Shortcut for a scale-1 label built by GUITools.createLabel.
 */
package com.sg.gardavio.core.util;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.sg.gardavio.gameLogic.util.GUITools;

public class GUI {

	public static Label creatLabel(String text, Color color) {
		return GUITools.createLabel(text, color, 1);
	}
}
