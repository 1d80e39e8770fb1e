/*
 * One plane entry of the map editor, saved as a text block: a [name] line followed by num, pos, x
 * and y lines.
 */
package com.sg.gardavio.gameLogic.game;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.Writer;

/**
 * 编辑器中一架飞机的数据：名字、数量、地图位置和坐标
 */
public class GMapPlaneData {

	private String name = "";
	private int num, pos, x, y;

	public void setName(String name) {
		this.name = name;
	}

	public void setNum(int num) {
		this.num = num;
	}

	public int getPos() {
		return pos;
	}

	public int getX() {
		return x;
	}

	public int getY() {
		return y;
	}

	public void setX(int x) {
		this.x = x;
	}

	public void setY(int y) {
		this.y = y;
	}

	/** 写出"[name]"和之后的数据行 */
	public void save(Writer writer) throws IOException {
		// Name a, num 3, pos 1, x 10, y 20 gives "[a]", "num=3", "pos=1", "x=10", "y=20" on
		// separate lines, with no final newline.
		writer.write("[" + name + "]\nnum=" + num + "\npos=" + pos + "\nx=" + x + "\ny=" + y);
	}

	/** 读"[name]"之后的数据行 */
	public void load(BufferedReader reader) throws IOException {
		// The reader must sit just after the header line, since the name is not read here, and the
		// four lines must come in this order.
		num = readValue(reader);
		pos = readValue(reader);
		x = readValue(reader);
		y = readValue(reader);
	}

	private static int readValue(BufferedReader reader) throws IOException {
		String line = reader.readLine();
		// Everything after the first '=' is trimmed and parsed, so "x= 10 " gives 10.
		return Integer.parseInt(line.substring(line.indexOf('=') + 1).trim());
	}

	public GMapPlaneData copy() {
		GMapPlaneData data = new GMapPlaneData();
		data.name = name;
		data.num = num;
		data.pos = pos;
		data.x = x;
		data.y = y;
		return data;
	}
}
