/*
 * Caches texture atlases by file name, so each atlas file is loaded once and later calls return
 * the same instance.
 */
package com.sg.gardavio.core.util;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.utils.ObjectMap;

/**
 * 资源管理：图集只加载一次
 */
public class GAssetsManager {

	private static ObjectMap<String, TextureAtlas> atlases = new ObjectMap<String, TextureAtlas>();

	public static TextureAtlas getTextureAtlas(String name) {
		TextureAtlas atlas = atlases.get(name);
		if (atlas == null) {
			atlas = new TextureAtlas(name);
			atlases.put(name, atlas);
		}
		return atlas;
	}
}
