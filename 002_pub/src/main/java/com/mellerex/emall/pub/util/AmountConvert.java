/*
 * Turns a decimal amount string into Chinese capital-numeral currency text. amountUpper splits the
 * integer part into four-digit groups counted from the right. Each digit is spelled through
 * numberUpper with a place word from unitInner, and each group gets its scale word from unitOuter.
 * Jiao and fen are then added from the first two decimal digits. Any exception is printed and the
 * text built so far is returned, so an unparsable string gives an empty result.
 */
package com.mellerex.emall.pub.util;

/**
 * 类说明：金额大写的格式转换共通类
 * 
 */
public class AmountConvert {
	
	/**
	 * 输入参数：金额数字
	 * 输出参数：大写中文贷币的金额字符串
	 * 大写币种为rmb
	 * */
	public static String amountUpper(String amountNum) {
    	StringBuffer amountUpper=new StringBuffer();//可修改长度的字符串
    	try{
    		Double x = Double.valueOf(amountNum);//转化成Double函数
        	    // longValue drops the fraction, e.g. 1005.3 gives 1005; the decimals are read
        	    // later from the original string, not from x.
        	    long nums=x.longValue();//转换成长整型
        	    if (x < 0) {
        	    	amountUpper.append("负");
        	    	nums = -nums;
        	    }
        	    String numString=String.valueOf(nums);//long型转换为String
        	    int digitCount=numString.length();//整数部分的位数
        	    int remainder = digitCount % 4; //取余
        	    // The first group takes the leftover digits, e.g. "12345" has 5 digits and
        	    // remainder 1, so the groups are "1" and "2345", giving 壹万贰仟叁佰肆拾伍.
        	    int segnum = digitCount / 4 + (remainder == 0 ? 0 : 1);//划分整数的段
        	    //定义字符串数组，存放从整数中提取的分组：4 或 digitCount%4
        	    String[] segvalue = new String[segnum];// segnum个长度   	    
        	    int first = 0;
        	    int end = remainder == 0 ? 4 : remainder;
        	   //循环生成每段token
        	    for (int i = 1;i <= segnum; i++) {
        	    	 segvalue[i - 1] = numString.substring(first,end);
        	    	 first = end;
        	    	 end = end + 4;
        	    }
        	    //遍历数组
        	    for (int i = 1;i <= segnum; i++) {      	      
        	        String segStr = segvalue[i-1];//取第i组四位数
        	        int segLen = segStr.length();//第i组四位数的长度
        	        // Counts a run of zeros; a single 零 is written only when a non-zero digit
        	        // follows, so trailing zeros print nothing, e.g. "1000" gives 壹仟.
        	        int num0 = 0;
        	        //字符0的计数器
        	        for (int j = 0;j < segLen; j++) {
        	        	char tmp = segStr.charAt(j);//取第j个字符
        	            //处理0和非0的情况
        	        	if(tmp == '0')
        	            	num0++;
        	            else {
        	            	if (num0 > 0) {
        	            		amountUpper.append("零");//前置0符输出
        	                    num0 = 0;//0的计数重新设置
        	                }
        	                amountUpper.append(numberUpper(tmp)).append(unitInner(segLen-j));
        	            }
        	       }
        	       // A whole part of zero is the single group "0", which yields 零 here, so "0"
        	       // becomes 零圆整.
        	       if (segStr.equals("0" ))
        	    	   amountUpper.append("零");
        	       // An all-zero group adds no scale word, and the leading zeros of the next group
        	       // supply the single 零, e.g. 100000001 gives 壹亿零壹圆整.
        	       if (!segStr.equals("0000" ))
        	    	   amountUpper.append(unitOuter(segnum-i+1));
        	    }
        	    amountUpper.append("圆");
        	    //截小数位――小数位后2位
    	    String decimals="00";
    	    if (amountNum.indexOf(".") >= 0){
    	    	// Appending "00" pads short fractions, e.g. "1005.3" gives ".300" and then "30",
    	    	// so the result is 壹仟零伍圆叁角 with the zero fen skipped; a third decimal digit is
    	    	// dropped, not rounded.
    	    	decimals = (amountNum.substring(amountNum.indexOf("."))) + "00";
    	    	decimals=decimals.substring(decimals.indexOf(".")+1,decimals.indexOf(".")+3);
    	    }
    	    if (decimals.equals("00"))
    	    	amountUpper.append("整");
    	    else {
    	    	char jiao=decimals.charAt(0);
    	    	char fen=decimals.charAt(1);
    	    	amountUpper.append(numberUpper(jiao)).append("角");
    	    	if (fen != '0')
    	    		amountUpper.append(numberUpper(fen)).append("分");
    	    }    	        	   	    
    	}catch (Exception e){ 
    		e.printStackTrace();
    	}
    	return amountUpper.toString();
    }
   
    /**
   	 * 输入参数：0-9之间的单个数字
   	 * 输出参数:对应的大写汉子
   	 */
   	public static String numberUpper(char number)
   	{
   		String numberUpper="";   		
  		switch(number){
   			case '0':numberUpper="零";break;
   			case '1':numberUpper="壹";break;
   			case '2':numberUpper="贰";break;
   			case '3':numberUpper="叁";break;
   			case '4':numberUpper="肆";break;
   			case '5':numberUpper="伍";break;
   			case '6':numberUpper="陆";break;
   			case '7':numberUpper="柒";break;
   			case '8':numberUpper="捌";break;
   			case '9':numberUpper="玖";break;
   		}
  		return (numberUpper);
   	}
   	
   	/**
   	 * 输入参数：1-4之间的数值
   	 * 输出参数：对应的大写拾佰仟词
   	 * */
   	public static String unitInner(int number){
   		String numberUpper = "";
   		switch(number){
   			case 1:numberUpper = "";break;
   			case 2:numberUpper = "拾";break;
   			case 3:numberUpper = "佰";break;
   			case 4:numberUpper = "仟";break;
   		}
  		return (numberUpper);
   	}
   	
   	/**
   	 * 输入参数：1-4之间的数值
   	 * 输出参数：对应的大写万亿兆词
   	 * */
   	public static String unitOuter(int number){
   		String numberUpper = "";
   		switch(number){
   			case 1:numberUpper = "";break;
   			case 2:numberUpper = "万";break;
   			case 3:numberUpper = "亿";break;
   			case 4:numberUpper = "兆";break;
   		}
  		return (numberUpper);
   	}


}
