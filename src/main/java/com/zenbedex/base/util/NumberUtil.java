package com.zenbedex.base.util;

import com.common.log.Logger;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 数值格式化<br/>
 * 方法约定：<br/>
 * 1. formatDecimal : 数值原样显示（只是去掉尾部无效小数点）<br/>
 * 例如：1234567.456789  [3,HALF_UP]-->1234567.457  [6,HALF_UP]-->1234567.456789<br/>
 * 2. formatFixed : 固定位小数（不足补0）<br/>
 * 3. formatGrouped : 数值原样显示，添加千分位分隔符<br/>
 * 4. formatGroupedFixed : 固定位小数（不足补0），添加千分位分隔符<br/>
 * 5. formatHundredfold : 数值原样显示乘100，添加千分位分隔符<br/>
 * 6. formatSignedHundredfold : 正负号，数值乘100，添加千分位分隔符<br/>
 * 7. formatPercent : 百分比显示（原样显示，添加百分号）<br/>
 * 8. formatPercentFixed : 百分比显示（固定位小数，添加百分号）<br/>
 * 
 */
public class NumberUtil {
	/**
	 * 解析double值
	 * 
	 * @param value
	 * @param dfVal
	 * @return
	 */
	public static double parseDoubleOrDefault(String value,  double dfVal) {
		// parseDoubleSafe reports failure as NaN, so the default is returned both for unparsable
		// input and for the literal "NaN".
		double num = dfVal;
		double dVal = parseDoubleSafe(value);
		if(!Double.isNaN(dVal)) {
			num = dVal;
		}
		return num;
	}	

	/**
	 * 解析float值
	 * 
	 * @param value
	 * @param dfVal
	 * @return
	 */
	public static float parseFloatOrDefault(String value,  float dfVal) {
		float num = dfVal;
		
		try {
			// Null, empty or malformed input throws, and the exception is caught, so dfVal comes
			// back and the error is logged.
			num = Float.parseFloat(value);
		} catch (Exception ex) {
			Logger.e("NumberUtil:" + ex.toString());
		}
		
		return num;
	}	
	
	/**
	 * 解析int值
	 * 
	 * @param value
	 * @param dfVal
	 * @return
	 */
	public static int parseIntOrDefault(String value, int dfVal) {
		int num = dfVal;
		
		try {
			// "1.5", null and values outside the int range all fail here and yield dfVal.
			num = Integer.parseInt(value);
		} catch (Exception ex) {
			Logger.e("NumberUtil:" + ex.toString());
		}
		
		return num;
	}
	
	/**
	 * 解析数值类型字符串
	 * 
	 * @param value
	 * @return
	 */
	public static BigDecimal parseDecimal(String value) {
		BigDecimal v;
		
		try {
			// Null or malformed input ends up as null, which is why callers test the result for
			// null before formatting.
			v = new BigDecimal(value);
		} catch (Exception ex) {
			v = null;
			Logger.e("NumberUtil:" + ex.toString());
		}
		
		return v;
	}
	
	/**
	 * 解析Int数值类型字符串
	 * 
	 * @param value
	 * @return
	 */
	public static int parseIntSafe(String value) {
		int v;
		
		try {
			v = Integer.parseInt(value);
		} catch (Exception ex) {
			// Failure is reported as Integer.MAX_VALUE, the same value that "2147483647" parses
			// to.
			v = Integer.MAX_VALUE;
			Logger.e("NumberUtil:" + ex.toString());
		}
		
		return v;
	}
	
	/**
	 * 解析double数值类型字符串<br/>
	 * 解析失败时返回Double.NaN
	 * 
	 * @param value
	 * @return
	 */
	public static double parseDoubleSafe(String value) {
		double val;
		
		try {
			val = Double.parseDouble(value);
		} catch (Exception ex) {
			val = Double.NaN;
			Logger.e("NumberUtil:" + ex.toString());
		}
		
		return val;
	}
	
	/**
	 * 格式化数值
	 * 
	 * @param number
	 * @param scale 小数位数上限
	 * @return
	 */
	public static String formatDecimal(double number, int scale) {
		// BigDecimal.valueOf goes through Double.toString, so rounding acts on the shortest
		// decimal form, e.g. 2.675 at scale 2 gives "2.68".
		return formatDecimal(BigDecimal.valueOf(number), scale, RoundingMode.HALF_UP);
	}

	/**
	 * 格式化数值<br/>
	 * 格式化失败时返回一个空字符串
	 * 
	 * @param number
	 * @param scale 小数位数
	 * @return
	 */
	public static String formatDecimal(String number, int scale) {
		return formatDecimal(number, scale, RoundingMode.HALF_UP, "");
	}
	
	/**
	 * 格式化数值
	 * 
	 * @param number
	 * @param scale 小数位数
	 * @param dfVal 格式化失败时返回值
	 * @return
	 */
	public static String formatDecimal(String number, int scale, String dfVal) {
		return formatDecimal(number, scale, RoundingMode.HALF_UP, dfVal);
	}
	
	/**
	 * 格式化数值
	 * 
	 * @param number
	 * @param scale 小数位数
	 * @param roundingMode
	 * @param dfVal 格式化失败时返回值
	 * @return
	 */
	public static String formatDecimal(String number, int scale, RoundingMode roundingMode, String dfVal) {
		BigDecimal v = parseDecimal(number);
		return v != null ? formatPercentFixed(v, scale, roundingMode) : dfVal;
	}
	
	/**
	 * 格式化数值
	 * 
	 * @param number
	 * @param scale 小数位数上限
	 * @param roundingMode 取舍方式
	 * @return 0N.DDDDDDDDDDD
	 */
	public static String formatDecimal(BigDecimal number, int scale, RoundingMode roundingMode) {
		// '#' fraction digits drop trailing zeros, e.g. 1.50 at scale 3 gives "1.5". A scale of 0
		// or less gives an integer. Separators follow the default locale.
		String format = "#0"; 
		
		if(scale > 0) {
			// 添加小数点格式化限制
			format = String.format("%s.%s", "#0", new String(new char[scale]).replace("\0", "#"));
		}
		
		DecimalFormat df = new DecimalFormat(format);
		df.setRoundingMode(roundingMode);
		
		return df.format(number);
	}
	
	/**
	 * 格式化数值
	 * 
	 * @param number
	 * @param scale 小数位数
	 * @return
	 */
	public static String formatFixed(double number, int scale) {
		return formatFixed(BigDecimal.valueOf(number), scale, RoundingMode.HALF_UP);
	}

	/**
	 * 格式化数值<br/>
	 * 格式化失败时返回一个空字符串
	 * 
	 * @param number
	 * @param scale 小数位数
	 * @return
	 */
	public static String formatFixed(String number, int scale) {
		return formatFixed(number, scale, RoundingMode.HALF_UP, "");
	}
	
	/**
	 * 格式化数值
	 * 
	 * @param number
	 * @param scale 小数位数
	 * @param dfVal 格式化失败时返回值
	 * @return
	 */
	public static String formatFixed(String number, int scale, String dfVal) {
		return formatFixed(number, scale, RoundingMode.HALF_UP, dfVal);
	}
	
	/**
	 * 格式化数值
	 * 
	 * @param number
	 * @param scale 小数位数
	 * @param roundingMode
	 * @param dfVal 格式化失败时返回值
	 * @return
	 */
	public static String formatFixed(String number, int scale, RoundingMode roundingMode, String dfVal) {
		BigDecimal v = parseDecimal(number);
		return v != null ? formatFixed(v, scale, roundingMode) : dfVal;
	}
	
	/**
	 * 格式化数值
	 * 
	 * @param number
	 * @param scale 小数位数
	 * @param roundingMode
	 * @return 0N.DDDDDDDDDDD
	 */
	public static String formatFixed(BigDecimal number, int scale, RoundingMode roundingMode) {
		// '0' fraction digits pad with zeros, e.g. 1.5 at scale 3 gives "1.500".
		String format = "#0"; 
		
		if(scale > 0) {
			// 添加小数点格式化限制
			format = String.format("%s.%s", "#0", new String(new char[scale]).replace("\0", "0"));
		}
		
		DecimalFormat df = new DecimalFormat(format);
		
		df.setRoundingMode(roundingMode);
		
		return df.format(number);
	}
		
	public static String formatPercent(double number, int scale) {
		return formatPercent(BigDecimal.valueOf(number), scale, RoundingMode.HALF_UP);
	}
	
	public static String formatPercent(String number, int scale) {
		return formatPercent(number, scale, RoundingMode.HALF_UP, "");
	}
	
	/**
	 * 格式化数值
	 * 
	 * @param number
	 * @param scale 小数位数
	 * @param roundingMode
	 * @param dfVal 格式化失败时返回值
	 * @return
	 */
	public static String formatPercent(String number, int scale, RoundingMode roundingMode, String dfVal) {
		BigDecimal v = parseDecimal(number);
		return v != null ? formatSignedHundredfold(v, scale, roundingMode) : dfVal;
	}
	
	/**
	 * 格式化为百分比数值
	 * 
	 * @param number
	 * @param scale 小数位数上限
	 * @param roundingMode
	 * @return
	 */
	public static String formatPercent(BigDecimal number, int scale, RoundingMode roundingMode) {
		// A '%' suffix makes DecimalFormat multiply by 100 itself, e.g. 0.1234 at scale 1 gives
		// "12.3%".
		String format = "###,##0"; 
		
		if(scale > 0) {
			// 添加小数点格式化限制
			format = new StringBuilder().append(format).append(".").append(new String(new char[scale]).replace("\0", "#")).toString();
		}
		
		format = new StringBuilder().append(format).append("%").toString();
		DecimalFormat df = new DecimalFormat(format);
		df.setRoundingMode(roundingMode);
		
		return df.format(number);
	}
	
	/**
	 * 格式化为百分比数值
	 * 
	 * @param number
	 * @param scale 小数位数
	 * @return
	 */
	public static String formatPercentFixed(double number, int scale) {
		return formatPercentFixed(BigDecimal.valueOf(number), scale, RoundingMode.HALF_UP);
	}
	
	public static String formatPercentFixed(String number, int scale) {
		return formatPercentFixed(number, scale, RoundingMode.HALF_UP, "");
	}
	
	/**
	 * 格式化数值
	 * 
	 * @param number
	 * @param scale 小数位数
	 * @param roundingMode
	 * @param dfVal 格式化失败时返回值
	 * @return
	 */
	public static String formatPercentFixed(String number, int scale, RoundingMode roundingMode, String dfVal) {
		BigDecimal v = parseDecimal(number);
		return v != null ? formatGroupedFixed(v, scale, roundingMode) : dfVal;
	}
	
	/**
	 * 格式化为百分比数值
	 * 
	 * @param number
	 * @param scale 小数位数
	 * @param roundingMode
	 * @return
	 */
	public static String formatPercentFixed(BigDecimal number, int scale, RoundingMode roundingMode) {
		// For example, 0.5 at scale 2 gives "50.00%".
		String format = "###,##0"; 
		
		if(scale > 0) {
			// 添加小数点格式化限制
			format = new StringBuilder().append(format).append(".").append(new String(new char[scale]).replace("\0", "0")).toString();
		}
		
		format = new StringBuilder().append(format).append("%").toString();
		DecimalFormat df = new DecimalFormat(format);
		df.setRoundingMode(roundingMode);
		
		return df.format(number);
	}
	
	/**
	 * 格式化为正负号百分比数值
	 * 
	 * @param number
	 * @param scale 小数位数
	 * @return
	 */
	public static String formatSignedPercent(double number, int scale) {
		return formatSignedPercent(BigDecimal.valueOf(number), scale, RoundingMode.HALF_UP);
	}
	
	
	/**
	 * 格式化为绝对值带千分位的小数
	 * 
	 * @param number
	 * @param scale 小数位数
	 * @return
	 */
	public static String formatSignedPercent(String number, int scale) {
		return formatSignedPercent(number, scale, RoundingMode.HALF_UP, "");
	}
	
	/**
	 * 格式化为绝对值带千分位的小数
	 * 
	 * @param number
	 * @param scale 小数位数
	 * @param roundingMode
	 * @param dfVal 格式化失败时返回值
	 * @return
	 */
	public static String formatSignedPercent(String number, int scale, RoundingMode roundingMode, String dfVal) {
		BigDecimal v = parseDecimal(number);
		return v != null ? formatAbsolute(v, scale, roundingMode) : dfVal;
	}
	
	/**
	 * 格式化为正负号百分比数值
	 * 
	 * @param number
	 * @param scale 小数位数
	 * @param roundingMode
	 * @return
	 */
	public static String formatSignedPercent(BigDecimal number, int scale, RoundingMode roundingMode) {
		String format;
		
		if(scale > 0) {
			// 添加小数点格式化限制
			String s = new String(new char[scale]).replace("\0", "0");
			// A ';' separates the positive and negative subpatterns, and "%%" becomes a literal
			// '%'. At scale 2 the pattern is "+###,##0.00%;-###,##0.00%". Zero takes the positive
			// form, "+0.00%".
			format = String.format("%s.%s%%;%s.%s%%", "+###,##0", s, "-###,##0", s);
		} else {
			format = new StringBuilder().append("+###,##0").append("%;").append("-###,##0").append("%").toString();
		}
		
		DecimalFormat df = new DecimalFormat(format);
		df.setRoundingMode(roundingMode);
		
		return df.format(number);
	}
	
	/**
	 * 数值乘100，添加千分位分隔符
	 * 
	 * @param number
	 * @param scale 小数位数
	 * @return
	 */
	public static String formatHundredfold(double number, int scale) {
		return formatHundredfold(BigDecimal.valueOf(number), scale, RoundingMode.HALF_UP);
	}
	
	/**
	 * 数值乘100，添加千分位分隔符
	 * 
	 * @param number
	 * @param scale 小数位数
	 * @param roundingMode
	 * @return
	 */
	public static String formatHundredfold(BigDecimal number, int scale,  RoundingMode roundingMode) {
		// There is no '%' in the pattern, so the value is multiplied by 100 explicitly, e.g.
		// 0.1234 at scale 2 gives "12.34".
		String format = "###,##0"; 
		
		if(scale > 0) {
			// 添加小数点格式化限制
			format = String.format("%s.%s", "###,##0", new String(new char[scale]).replace("\0", "0"));
		}
		
		DecimalFormat df = new DecimalFormat(format);
		df.setRoundingMode(roundingMode);
		
		// 数值乘100
		return df.format(number.multiply(HUNDRED));
	}
	
	/**
	 * 数值添加千分位分割原样显示
	 * 
	 * @param number
	 * @param scale 小数位数上限
	 * @return
	 */
	public static String formatSignedHundredfold(double number, int scale) {
		return formatGrouped(BigDecimal.valueOf(number), scale, RoundingMode.HALF_UP);
	}
	
	/**
	 * 格式化为正负号百分比数值(数值*100)
	 * 
	 * @param number
	 * @param scale 小数位数
	 * @param roundingMode
	 * @return
	 */
	public static String formatSignedHundredfold(BigDecimal number, int scale, RoundingMode roundingMode) {
		String format;
		
		if(scale > 0) {
			// 添加小数点格式化限制
			String s = new String(new char[scale]).replace("\0", "0");
			// There is no '%' here, so the multiply below does the scaling, e.g. 0.05 at scale 1
			// gives "+5.0".
			format = String.format("%s.%s;%s.%s", "+###,##0", s, "-###,##0", s);
		} else {
			format = new StringBuilder().append("+###,##0").append(";").append("-###,##0").toString();
		}
		
		DecimalFormat df = new DecimalFormat(format);
		df.setRoundingMode(roundingMode);
		
		// 数值乘100
		return df.format(number.multiply(HUNDRED));
	}
	
	/**
	 * 数值添加千分位分割, 小数位数不足填0<br/>
	 * <br/>
	 * Default : #,###,###,##0
	 * 
	 * @param number
	 * @param scale 小数位数
	 * @return
	 */
	public static String formatGrouped(double number, int scale) {
		return formatGroupedFixed(BigDecimal.valueOf(number), scale, RoundingMode.HALF_UP);
	}
	
	/**
	 * 数值添加千分位分割原样显示<br/>
	 * <br/>
	 * Default : #,###,###,##0
	 * 
	 * @param number
	 * @param scale 小数位数上限
	 * @param roundingMode
	 * @return
	 */
	public static String formatGrouped(BigDecimal number, int scale, RoundingMode roundingMode) {
		// The grouping size comes from the last group, which here is 3, e.g. 1234567.5 at scale 2
		// gives "1,234,567.5".
		String format = "#,###,###,##0"; 
		
		if(scale > 0) {
			// 添加小数点格式化限制
			format = String.format("%s.%s", "#,###,###,##0", new String(new char[scale]).replace("\0", "#"));
		}
		
		DecimalFormat df = new DecimalFormat(format);
		df.setRoundingMode(roundingMode);
		
		return df.format(number);
	}
	
	/**
	 * 格式化为正负小数 带千分位
	 * 
	 * @param number
	 * @param scale 小数位数
	 * @return
	 */
	public static String formatGroupedFixed(double number, int scale) {
		return formatSignedGrouped(BigDecimal.valueOf(number), scale, RoundingMode.HALF_UP);
	}
	
	/**
	 * 数值添加千分位分割, 小数位数不足填0<br/>
	 * <br/>
	 * Default : #,###,###,##0
	 * 
	 * @param number
	 * @param scale 小数位数
	 * @param roundingMode
	 * @return
	 */
	public static String formatGroupedFixed(BigDecimal number, int scale, RoundingMode roundingMode) {
		String format = "#,###,###,##0"; 
		
		if(scale > 0) {
			// 添加小数点格式化限制
			format = new StringBuilder().append(format).append(".").append(new String(new char[scale]).replace("\0", "0")).toString();
		}
		
		DecimalFormat df = new DecimalFormat(format);
		df.setRoundingMode(roundingMode);
		
		return df.format(number);
	}

	/**
	 * 格式化为绝对值带千分位的小数
	 * 
	 * @param number
	 * @param scale 小数位数
	 * @param roundingMode
	 * @return
	 */
	public static String formatAbsolute(BigDecimal number, int scale, RoundingMode roundingMode) {
		String format = "#,###,###,##0"; 
		
		if(scale > 0) {
			// 添加小数点格式化限制
			format = new StringBuilder().append(format).append(".").append(new String(new char[scale]).replace("\0", "0")).toString();
		}
		
		// Negative values print as their magnitude, e.g. -1234.5 at scale 2 gives "1,234.50".
		DecimalFormat df = new DecimalFormat(format);
		// 负数前缀清空
		df.setNegativePrefix("");

		df.setRoundingMode(roundingMode);
				
		return df.format(number);
	}

	/**
	 * 格式化为正负小数
	 * 
	 * @param number
	 * @param scale 小数位数
	 * @param roundingMode
	 * @return
	 */
	public static String formatSignedGrouped(BigDecimal number, int scale, RoundingMode roundingMode) {
		String format = "#,###,###,##0"; 
		
		if(scale > 0) {
			// 添加小数点格式化限制
			format = new StringBuilder().append(format).append(".").append(new String(new char[scale]).replace("\0", "0")).toString();
		}
		
		DecimalFormat df = new DecimalFormat(format);
		// Zero takes the positive prefix, e.g. 0 at scale 2 gives "+0.00".
		df.setNegativePrefix("-");
		df.setPositivePrefix("+");
		df.setRoundingMode(roundingMode);
				
		return df.format(number);
	}
	
	
	
	/**
	 * 解析double值，解析失败时返回Double.NaN
	 */
	public static double toDouble(String value) {
		return parseDoubleSafe(value);
	}

	/**
	 * 金额：千分位，固定位小数（不足补0），例如 "1234.5" [2] --> "1,234.50"<br/>
	 * 解析失败时返回空字符串
	 */
	public static String formatAmount(String number, int scale) {
		BigDecimal v = parseDecimal(number);
		return v != null ? formatGroupedFixed(v, scale, RoundingMode.HALF_UP) : "";
	}

	/**
	 * 费率：费率已是百分数（如交易费用的计算 amount * rate / 100），固定位小数加百分号，例如 "1.5" [2] --> "1.50%"<br/>
	 * 解析失败时返回空字符串
	 */
	public static String formatRate(String number, int scale) {
		BigDecimal v = parseDecimal(number);
		return v != null ? formatGroupedFixed(v, scale, RoundingMode.HALF_UP) + "%" : "";
	}

	public static float roundToFloat(double value, int scale) {
		BigDecimal decimal = BigDecimal.valueOf(value);
		// 4 is BigDecimal.ROUND_HALF_UP, e.g. 2.345 at scale 2 gives 2.35. A negative scale rounds
		// to tens, hundreds and so on.
		decimal = decimal.setScale(scale, 4);
		return decimal.floatValue();
	}
	
	/**
	 * 最大余数法保证总数正确<br/>
	 * 注意,对于超大数值计算，这个方法无效<br/>
	 * 
	 * @param values
	 * @param scale
	 * @return
	 */
	public static List<Double> roundWithLargestRemainder(List<Double> values, int scale) {
		// Null, empty or negative-scale input is returned as the same list.
		if (values == null || values.isEmpty() || scale < 0) {
			return values;
		}

		List<Map<String, Object>> parts = new ArrayList<Map<String, Object>>();
		BigDecimal multi = new BigDecimal(0);

		for (int i = 0; i < values.size(); i++) {
			// Going through Double.toString keeps the shortest decimal form instead of the binary
			// expansion.
			BigDecimal v = new BigDecimal(Double.toString(values.get(i)));
			// Flooring toward negative infinity keeps every remainder at zero or above, negatives
			// included.
			BigDecimal main = v.setScale(scale, BigDecimal.ROUND_FLOOR);
			BigDecimal left = v.subtract(main);
			
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("MAIN", main); 
			map.put("LEFT", left); 
			map.put("INDEX", i);
			parts.add(map);
			multi = multi.add(left);
		}

		// 计算误差
		multi = multi.setScale(scale, BigDecimal.ROUND_HALF_UP);

		// Sorting is by largest remainder first. Collections.sort is stable, so ties keep their
		// input order and earlier items win. In the example, index 2 gets the unit and the result
		// is [33, 33, 34].
		Collections.sort(parts, NumberUtil::compareByLeft);

		// 浮点数取整的加法
		BigDecimal one = new BigDecimal(Double.toString(Math.pow(10, -scale)));
		// 在余数中按误差倍数进位
		for (int i = 0; i < parts.size(); i++) {
			// The remainders sum to less than one unit per item, so no more than parts.size()
			// units are ever handed out.
			if (multi.compareTo(BigDecimal.ZERO) <= 0) {
				break;
			}
			Map<String, Object> map = parts.get(i);
			BigDecimal v = (BigDecimal) map.get("MAIN");
			map.put("MAIN", v.add(one));
			multi = multi.subtract(one);
		}

		// Restores the input order so each result lines up with its input.
		Collections.sort(parts, NumberUtil::compareByIndex);
		
		List<Double> list = new ArrayList<Double>();
		
		for (Map<String, Object> map : parts) {
			// doubleValue can reintroduce binary approximation, e.g. 0.1.
			list.add(((BigDecimal) map.get("MAIN")).setScale(scale, BigDecimal.ROUND_FLOOR).doubleValue());
		}

		return list;
	}

	
	/**
	 * 比较浮点类型是否为0。注意：浮点型比较建议缩小最小的误差级别，避免不相等的测试用例。
	 * @param d
	 * @return
	 */
	public static boolean isZero(double d) {
		// This is an exact comparison. Double.compare treats -0.0 as unequal to 0.0, and NaN is
		// never zero.
		return Double.compare(d, DEFAULT_DOUBLE) == 0;
	}
	
	/**
	 * 比较两个浮点型,偏差不大于DEFAULT_DOUBLE_OFFSET的话，认为相等。
	 * @param d1
	 * @param d2
	 * @return
	 */
	public static boolean isEqual(double d1, double d2) {
		// The tolerance is absolute, 1e-15. Any NaN operand gives false.
		return Math.abs(d1 - d2) <= DEFAULT_DOUBLE_OFFSET;
	}
	
	/**
	 * 比较浮点类型是否为0。注意：浮点型比较建议缩小最小的误差级别，避免不相等的测试用例。
	 * @param f
	 * @return
	 */
	public static boolean isZero(float f) {
		// Float.compare likewise separates -0.0f from 0.0f.
		return Float.compare(f, DEFAULT_FLOAT) == 0;
	}
	
	/**
	 * 比较两个浮点额是否相等。存在偏差值
	 * @param f1
	 * @param f2
	 * @return
	 */
	public static boolean isEqual(float f1, float f2) {
		// The tolerance is 1e-6, and the difference is computed in float precision.
		return Math.abs(f1 - f2) <= DEFAULT_FLOAT_OFFSET;
	}

	// 按余数LEFT降序比较
	private static int compareByLeft(Map left, Map right) {
		BigDecimal leftValue = (BigDecimal) left.get("LEFT");
		BigDecimal rightValue = (BigDecimal) right.get("LEFT");

		return leftValue.compareTo(rightValue) > 0 ? -1 : leftValue.compareTo(rightValue) < 0 ? 1 : 0;
	}

	// 按原始下标INDEX升序比较
	private static int compareByIndex(Map left, Map right) {
		int leftValue = ((Number) left.get("INDEX")).intValue();
		int rightValue = ((Number) right.get("INDEX")).intValue();

		// Indices are non-negative list positions, so the subtraction cannot overflow.
		return leftValue - rightValue;
	}
	
	private static final BigDecimal HUNDRED = new BigDecimal(100);
	
	// 默认值
	private static final float DEFAULT_FLOAT = 0.0f;
	private static final float DEFAULT_FLOAT_OFFSET = DEFAULT_FLOAT + 0.000001f;
	private static final double DEFAULT_DOUBLE = 0.0;
	private static final double DEFAULT_DOUBLE_OFFSET  = DEFAULT_DOUBLE + 0.000000000000001;
	
}
