/*
 * Static checks used by real-name certification: an all-Chinese name, an 18-character ID with its
 * check character, the 18th birthday and the evening play hour. It also has calendar field helpers
 * that use the default time zone and a blocking HTTP GET.
 */
package org.cocos2dx.javascript;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Calendar;
import java.util.Date;
import java.util.Scanner;

public class Utils {
    // 身份证前17位的加权因子与校验码（GB 11643）
    private static final int[] ID_WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final String ID_CHECK_CODES = "10X98765432";

    // 姓名是否全为汉字
    public static boolean checkStrChese(String str) {
        // matches needs the whole string to fit the pattern, and + makes the empty string fail.
        return str.matches("[\\u4e00-\\u9fff]+");
    }

    // 18位身份证号：17位数字加校验码
    public static boolean checkIDCard(String idCard) {
        // The ID must be exactly 18 characters long, and X or x is allowed only in the last place.
        if (!idCard.matches("\\d{17}[\\dXx]")) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (idCard.charAt(i) - '0') * ID_WEIGHTS[i];
        }
        // Example: for 110101199003071233 the weighted sum is 174, and 174 % 11 = 9. Index 9 of
        // the code string is '3', which matches the last digit.
        return ID_CHECK_CODES.charAt(sum % 11) == Character.toUpperCase(idCard.charAt(17));
    }

    // 是否已满18周岁
    public static boolean checkAdult(Date birthday) {
        Calendar adultDay = Calendar.getInstance();
        adultDay.setTime(birthday);
        adultDay.add(Calendar.YEAR, 18);
        // The <= makes the exact moment 18 years after the birthday count as adult.
        return adultDay.getTimeInMillis() <= System.currentTimeMillis();
    }

    // 未成年人可游戏时间：20:00 - 21:00
    public static boolean checkGameTime() {
        // Gives true for every minute from 20:00 through 20:59 local time; 21:00 itself gives
        // false.
        return getHour(new Date(System.currentTimeMillis())) == 20;
    }

    public static int getHour(Date date) {
        return field(date, Calendar.HOUR_OF_DAY);
    }

    public static int getMinute(Date date) {
        return field(date, Calendar.MINUTE);
    }

    private static int field(Date date, int field) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.get(field);
    }

    // GET 请求，失败时返回空串
    public static String httpGet(String url) {
        try {
            HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setConnectTimeout(6000);
            conn.setReadTimeout(6000);
            try (InputStream is = conn.getInputStream(); Scanner scanner = new Scanner(is, "UTF-8")) {
                // \A matches only at the start of input, so the first token is the whole body; an
                // empty body gives "".
                return scanner.useDelimiter("\\A").hasNext() ? scanner.next() : "";
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Connection failures, timeouts and HTTP error statuses (where getInputStream throws)
            // all end here.
            return "";
        }
    }
}
