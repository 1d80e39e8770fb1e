/*
 * Two callbacks, setFocus and reload, for when editor data changes.
 */
package com.sg.gardavio.gameLogic.scene;

/**
 * 编辑器数据变化时的回调
 */
public interface GReload {
	void setFocus();

	void reload();
}
