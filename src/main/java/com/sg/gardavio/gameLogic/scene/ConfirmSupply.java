/*
 * Shows the current purchase name as a yellow, centered, tappable label on the top layer; tapping
 * it removes the label and sends the same purchase again.
 */
package com.sg.gardavio.gameLogic.scene;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;
import com.sg.gardavio.GMain;
import com.sg.gardavio.core.util.GLayer;
import com.sg.gardavio.core.util.GMessage;
import com.sg.gardavio.core.util.GStage;
import com.sg.gardavio.gameLogic.util.GUITools;

/**
 * 补给确认：点击后重新购买
 */
public class ConfirmSupply {

	/** 豪华补给 */
	public static boolean isLuxury;
	/** 复活补给 */
	public static boolean isRebornSupply;

	/**
	 * 再次显示补给
	 * @param type 补给种类
	 */
	public static void initSupply(int type) {
		// Scale 1.5 and the top layer keep the offer above game content.
		final Label offer = GUITools.createLabel(GMessage.BUY_NAME[GMessage.getPayIndex()], Color.YELLOW, 1.5f);
		offer.setPosition(GMain.centerX(), GMain.gameHeight() / 2, Align.center);
		offer.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				// Removing the label first means a second tap cannot send again.
				offer.remove();
				GMessage.send(GMessage.getPayIndex());
			}
		});
		GStage.addToLayer(GLayer.top, offer);
	}
}
