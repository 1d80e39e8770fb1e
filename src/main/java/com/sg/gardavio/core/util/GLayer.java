/*
 * The ordinal indexes GStage's groups, and later constants draw above earlier ones.
 */
package com.sg.gardavio.core.util;

/**
 * 舞台的层，按此顺序绘制
 */
public enum GLayer {
	bottom, sprite, ui, top
}
