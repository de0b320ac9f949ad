/*
 * Turns short order, packing and shipping status codes into Chinese display text. The three maps
 * are filled once in the static initializer and are only read after that. Each find method returns
 * null for an empty code or for a code that is not in its map.
 */
package com.mellerex.emall.pub.util;

import java.util.HashMap;
import java.util.Map;

public class OrderWebStatus {
	private static Map<String, String> orderWebStatus = new HashMap<String, String>();
	private static Map<String, String> packWebStatus;
	private static Map<String, String> shipWebStatus;
	
	static {
		orderWebStatus.put("W", "预约成功");
		orderWebStatus.put("M", "未支付");
		orderWebStatus.put("A", "确认中");
		orderWebStatus.put("C", "CRM受理中");
		orderWebStatus.put("PK", "配货中");
		orderWebStatus.put("S", "配送中");
		orderWebStatus.put("SF", "配送失败");
		// "SF" and "CX" show the same text, and "PEP" and "D" below do too, so the text alone
		// cannot tell these codes apart.
		orderWebStatus.put("CX", "配送失败");
		orderWebStatus.put("C2", "CRM处理中");
		orderWebStatus.put("X", "已取消");
		orderWebStatus.put("PEP", "已完成");
		orderWebStatus.put("D", "已完成");
		
		packWebStatus = new HashMap<String, String>();
		packWebStatus.put("PRI", "您的订单已进入仓库打印环节");
		packWebStatus.put("SEL", "您的订单已进入仓库分拣环节");
		packWebStatus.put("SCN", "您的订单已进入仓库扫描环节");
		packWebStatus.put("PAK", "您的订单进入打包环节");
		packWebStatus.put("SEN", "您的订单已进入仓库出仓环节");
		packWebStatus.put("SUC", "您的订单已出仓进行配送");
		packWebStatus.put("CAN", "您的订单进入待取消");
		packWebStatus.put("QH", "您的订单进入调货环节");
		
		// "SEL", "SUC" and "CAN" are also packing codes but have different text here. The same
		// code gives a different message depending on whether findWebPackStatus or
		// findWebShipStatus is called.
		shipWebStatus = new HashMap<String, String>();
		shipWebStatus.put("SEL", "您的订单已进入配送分拣环节");
		shipWebStatus.put("TRS", "您的订单正在中转中");
		shipWebStatus.put("SHP", "您的订单正在配送");
		shipWebStatus.put("SUC", "您的订单已配送成功");
		shipWebStatus.put("FAL", "您的订单已配送失败");
		shipWebStatus.put("CAN", "您的订单待取消");
	}
	
	public static String findWebStatus(String orderStatus) {
		if (StringUtil.isNotEmpty(orderStatus)) {
			return orderWebStatus.get(orderStatus);
		} else {
			return null;
		}
	}
	
	public static String findWebPackStatus(String packStatus) {
		if (StringUtil.isNotEmpty(packStatus)) {
			return packWebStatus.get(packStatus);
		} else {
			return null;
		}
	}
	
	public static String findWebShipStatus(String shipStatus) {
		if (StringUtil.isNotEmpty(shipStatus)) {
			return shipWebStatus.get(shipStatus);
		} else {
			return null;
		}
	}
}
