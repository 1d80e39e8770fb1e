/*
 * Splits a string on a literal, non-empty separator and keeps empty pieces: "a,,b" gives a, "", b,
 * and "a," gives a, "".
 */
package com.sg.gardavio.core.util;

import java.util.ArrayList;

public class GTools {

	/** 按字面分隔符切分，保留空串 */
	public static String[] splitString(String src, String separator) {
		ArrayList<String> parts = new ArrayList<String>();
		int start = 0, end;
		while ((end = src.indexOf(separator, start)) >= 0) {
			parts.add(src.substring(start, end));
			start = end + separator.length();
		}
		parts.add(src.substring(start));
		return parts.toArray(new String[parts.size()]);
	}
}
