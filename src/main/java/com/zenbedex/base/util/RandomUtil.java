/*
 * Draws a pseudo-random long from a new Random per call.
 */
package com.zenbedex.base.util;

import java.util.Random;

public class RandomUtil {
	public static long randomLong(){
		Random r=new Random();
		return r.nextLong();
	}
}
