/*
 * Static helpers used across the app: text and money formatting, masking of phone numbers and
 * other identifiers, pinyin conversion, date and duration arithmetic, JSON parsing, bitmap and
 * file byte handling, DESede decryption, location and keyboard helpers, and routing of ad clicks
 * to screens. Most methods stand alone, with a few links. formatFenToYuan and parseToIntegerString
 * build on formatTwoDecimals and formatInteger. isEmpty and validOrEmpty follow the same emptiness
 * rule as isNullOrEmpty. compressImageToBytes returns its bytes through readFileBytes, and
 * bytesToUtf8String delegates to bytesToString. handleAdJump checks login through UserStatus
 * before it starts any activity. The only shared state is the static Gson instance.
 */
package reqe.com.richbikeapp.mapservice;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.InputType;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.ixnorio.map.bean.StationInfo;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.meldaza.webapi.bikeca.v1.RetQueryDevices;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESedeKeySpec;
import javax.crypto.spec.IvParameterSpec;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

import reqe.com.richbikeapp.bean.DynamicAdsJumpBean;
import reqe.com.richbikeapp.bean.GeoCoordinate;
import reqe.com.richbikeapp.bean.User;
import reqe.com.richbikeapp.common.config.SdkConfig;
import reqe.com.richbikeapp.ui.activity.InputPhoneActivity;
import reqe.com.richbikeapp.ui.activity.MainActivity;
import reqe.com.richbikeapp.ui.activity.WebActivity;
import reqe.com.richbikeapp.ui.baseui.BaseActivity;

public class AppUtils {
    /**
     * Shared by buildRealNameJson and parseJsonList; handleAdJump creates its own local Gson
     * instead.
     */
    private static Gson gson = new Gson();

    /**
     * Reads versionName from the calling app's own package info. If the lookup fails, the stack
     * trace is printed and the Chinese placeholder text set on the first line is returned instead.
     */
    public static String getAppVersionName(Context context) {
        String versionName = "暂无版本号";
        try {
            // ---get the package info---
            PackageManager pm = context.getPackageManager();
            PackageInfo pi = pm.getPackageInfo(context.getPackageName(), 0);
            versionName = pi.versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return versionName;
    }

    /**
     * 取整，不保留小数
     * 
     * @param number
     */
    public static String formatInteger(double number) {
        // The pattern has no fraction digits, so DecimalFormat rounds with its default HALF_EVEN
        // mode: 2.5 gives "2" and 3.5 gives "4". The mandatory zero digit makes 0.4 give "0"
        // rather than "".
        DecimalFormat decimaFormat = new DecimalFormat("#0");
        return decimaFormat.format(number);
    }

    /**
     * 手机号脱敏
     * 
     * @param mobilePhone
     */
    public static String maskPhoneNumber(String mobilePhone) {
        StringBuilder stringBuilder = new StringBuilder();
        // Only positions 3 to 6 (the 4th to 7th characters) become stars, so "13812345678" becomes
        // "138****5678". A string of three characters or fewer comes back unchanged, and a null
        // argument throws.
        for (int i = 0; i < mobilePhone.length(); i++) {
            if (i == 3 || i == 4 || i == 5 || i == 6) {
                stringBuilder.append("*");
            } else {
                stringBuilder.append(mobilePhone.charAt(i));
            }
        }
        return stringBuilder.toString();
    }

    public static String validOrEmpty(String str) {
        // Returns "" for null, for the empty string, or for the text "Null" in any letter case,
        // such as "NULL". Any other value, including whitespace only, is returned as it is.
        if (str == "" || str == null || str.isEmpty() || "Null".equalsIgnoreCase(str)) {
            return "";
        }

        return str;
    }

    /**
     * 十六进制字符串转字节数组
     *
     * @param hex 十六进制字符串
     * @return 字节数组
     */
    public static byte[] hexToBytes(String hex) {
        // Each pair of characters is parsed as one base-16 byte, so "0aFF" gives {10, -1}. The
        // input must have an even length, because the two-character String constructor reads one
        // past the end of the array on an odd trailing character.
        byte[] byteArray = hex.getBytes();
        int len = byteArray.length / 2;
        byte[] bt = new byte[len];
        int i = 0;
        String tmphex = null;
        while (i < byteArray.length) {
            tmphex = new String(byteArray, i, 2);
            bt[i / 2] = (byte) Integer.parseInt(tmphex, 16);
            i += 2;
        }
        return bt;

    }

    /**
     * Uses the same rule as isNullOrEmpty, so the text "null" in any letter case also counts as
     * empty.
     */
    public static boolean isEmpty(String str) {
        return isNullOrEmpty(str);
    }

    public static boolean isBlank(String str) {
        // Unlike isEmpty, a whitespace-only string counts as blank, while the text "Null" does
        // not.
        return str == null || str.trim().isEmpty();
    }

    /** The phone's id, sent with lock and rent requests. */
    public static String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /** The signed-in user's phone number. */
    public static String getPhoneNumber(Context context) {
        return CacheManager.get(context).getString("phoneNo");
    }

    public static boolean isNullOrEmpty(String str) {
        if (str == "" || str == null || str.isEmpty() || "Null".equalsIgnoreCase(str)) {
            return true;
        }

        return false;
    }

    /**
     * 判断是否是数字
     */

    public static boolean isDigits(String str) {
        // matches() requires the whole string to be ASCII digits. Because of the star, the empty
        // string returns true, while "-1" and "1.5" return false and null throws.
        String INTEGER_PATTERN = "[0-9]*";
        Pattern p = Pattern.compile(INTEGER_PATTERN);
        Matcher m = p.matcher(str);
        if (m.matches()) {
            return true;
        }
        return false;
    }

    /**
     * 格式化金额，分转元
     */
    public static String formatFenToYuan(String money) {
        // The input is an amount in fen, that is hundredths of a yuan: "1234" gives "12.34" and
        // "5" gives "0.05". Null, empty, "Null" or unparseable text keeps the "0.00" default,
        // because the exception is swallowed.
        String ret = "0.00";
        try {
            if (!isNullOrEmpty(money)) {
                ret = formatTwoDecimals(((double) Double.parseDouble(money) / 100));
            }
        } catch (Exception e) {
        }

        return ret;
    }

    /**
     * 格式化金额，去小数
     */
    public static String parseToIntegerString(String money) {
        // "12.7" becomes "13". Empty or unparseable input keeps the default "0".
        String ret = "0";
        try {
            if (!isNullOrEmpty(money)) {
                ret = formatInteger(Double.parseDouble(money));
            }
        } catch (Exception e) {
        }

        return ret;
    }

    /**
     * 保留前3位和后4位，中间替换为****
     */
    public static String maskIdentifier(String identifier) {
        // Keeps the first three and last four characters around a fixed "****", whatever the
        // length: "ABCDEFGHIJ" gives "ABC****GHIJ". With 3 to 6 characters the kept parts overlap,
        // so "12345" gives "123****2345"; with fewer than 3 characters substring throws
        // StringIndexOutOfBoundsException.
        String res = identifier.substring(0, 3) + "****" + identifier.substring(identifier.length() - 4,
                identifier.length());
        return res;
    }

    /**
     * 汉字转拼音
     *
     * @param chinese
     */
    public static String toPinyin(String chinese) {
        String pinyinStr = "";
        // Characters at or below 128 are copied as-is; anything above with a pinyin reading is
        // replaced by its first listed one, without tones and in lower case.
        char[] newChar = chinese.toCharArray();
        // One output format is built before the loop and reused for every character.
        HanyuPinyinOutputFormat defaultFormat = new HanyuPinyinOutputFormat();
        defaultFormat.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        defaultFormat.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        for (int i = 0; i < newChar.length; i++) {
            if (newChar[i] > 128) {
                try {
                    // The library returns null for non-Chinese characters above 128 (such as
                    // full-width punctuation); those characters are copied as-is.
                    String[] pinyins = PinyinHelper.toHanyuPinyinStringArray(newChar[i], defaultFormat);
                    pinyinStr += pinyins != null ? pinyins[0] : String.valueOf(newChar[i]);
                } catch (BadHanyuPinyinOutputFormatCombination e) {
                    // If the lookup throws, nothing is appended in this catch, so that character
                    // is dropped from the result.
                    e.printStackTrace();
                }
            } else {
                pinyinStr += newChar[i];
            }
        }
        return pinyinStr;
    }

    /**
     * 把Bitmap转Byte
     */
    public static byte[] bitmapToPngBytes(Bitmap bitmap, boolean isRecycle) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value 100 has no effect on the output.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
        // Recycling happens only after compress has written the pixels to the stream. When
        // isRecycle is true, the caller must not use the bitmap afterwards.
        if (isRecycle) {
            bitmap.recycle();
        }
        byte[] result = baos.toByteArray();

        try {
            baos.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    public static String formatTwoDecimals(double number) {
        // Always prints two fraction digits and rounds HALF_EVEN: 7 gives "7.00" and 0.5 gives
        // "0.50".
        DecimalFormat decimaFormat = new DecimalFormat("#0.00");
        return decimaFormat.format(number);// 保留2位小数
    }

    /**
     * long[0] = 天, long[1] = 小时，long[2] = 分钟，long[3] = 秒，long[4] = 总分钟数
     */
    public static long[] timeDifference(String startDate, String endDate) {
        // Both strings must match this pattern. The gap is taken as an absolute value, so the
        // order of the arguments does not change the result.
        String format = "yyyy-MM-dd HH:mm:ss";
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        long day = 0, hour = 0, min = 0, sec = 0;
        int minInt = 0;
        try {
            Date start = sdf.parse(startDate);
            Date end = sdf.parse(endDate);
            // 毫秒
            long millionSeconds;
            if (start.getTime() < end.getTime()) {
                millionSeconds = end.getTime() - start.getTime();
            } else {
                millionSeconds = start.getTime() - end.getTime();
            }
            // 天
            day = (millionSeconds / (24 * 3600 * 1000));
            // 小时
            hour = (millionSeconds / (60 * 60 * 1000) - day * 24);
            // 分
            min = ((millionSeconds / (60 * 1000)) - day * 24 * 60 - hour * 60);
            // 秒
            sec = (millionSeconds / 1000 - day * 24 * 60 * 60 - hour * 60 * 60 - min * 60);
            // 分钟
            minInt = (int) (millionSeconds / (60 * 1000));
        } catch (ParseException e) {
            // If either string fails to parse, the trace is printed and all five values stay 0.
            e.printStackTrace();
        }
        return new long[] { day, hour, min, sec, minInt };
    }

    /**
     * 生成实名认证明文
     * 
     * @param realName
     * @param cardNo
     * @param idCard
     * @param bizType
     */
    public static String buildRealNameJson(String realName, String cardNo, String idCard, String bizType) {
        // Each value passes through gson.toJson, which quotes and escapes strings and writes a
        // null value as null.
        StringBuilder str = new StringBuilder();
        str.append("{");
        str.append("\"realName\":");
        str.append(gson.toJson(realName) + ",");
        str.append("\"cardNo\":");
        str.append(gson.toJson(cardNo) + ",");
        str.append("\"idCard\":");
        str.append(gson.toJson(idCard) + ",");
        str.append("bizType:");
        str.append(gson.toJson(bizType));
        str.append("}");

        return str.toString();
    }

    /**
     * 日期格式转换
     *
     * @param date
     * @param DateFormat
     */
    public static String formatTimestamp(String date, String DateFormat) {
        String result = "";
        try {
            // The date argument is epoch milliseconds written as text and is formatted in the
            // device's default time zone. Non-numeric text or an invalid pattern is caught, and
            // the method returns "".
            SimpleDateFormat format = new SimpleDateFormat(DateFormat);
            long time = Long.parseLong(date);
            Date d2 = new Date(time);
            result = format.format(d2);
        } catch (Exception e) {
            String error = "dateFormat: " + e.getMessage();

        }

        return result;
    }

    public static <T> ArrayList<T> parseJsonList(String json, Class<T> cls) {
        ArrayList<T> listout = new ArrayList<T>();
        JsonParser parser = new JsonParser();
        // The top-level JSON must be an array, and each element is converted on its own into cls.
        // "[]" gives an empty list. Invalid JSON throws from parse, and a non-array value throws
        // IllegalStateException; neither is caught here.
        JsonArray Jarray = parser.parse(json).getAsJsonArray();

        for (JsonElement obj : Jarray) {
            T type = gson.fromJson(obj, cls);
            listout.add(type);
        }
        return listout;
    }

    public static StationInfo toStationInfo(RetQueryDevices.RetQueryDevicesDetail device) {
        // Returns null when there is no device or no coordinate text, so callers must handle a
        // null result.
        if (device == null || device.getCoordinate() == null || device.getCoordinate().isEmpty()) {
            return null;
        }
        StationInfo stationInfo = new StationInfo();
        stationInfo.setAddress(device.getAddress());
        stationInfo.setAddressname(device.getDeviceName());
        stationInfo.setNumber(device.getDeviceId());
        stationInfo.setAddress(device.getAddress());
        stationInfo.setRentcount(device.getRentcount());
        stationInfo.setRestorecount(device.getRestorecount());
        stationInfo.setStatus(device.getStatus());
        stationInfo.setUpdatetime(device.getUpdatetime());
        stationInfo.setTotalcount(device.getTotalcount());
        stationInfo.setRedpacPileFlag(device.getRedpacPileFlag());

        try {
            // The coordinate text is "longitude,latitude": index 0 goes to longitude and index 1
            // to latitude, so "116.3,39.9" gives latitude 39.9. Only NumberFormatException is
            // turned into null. Text without a comma makes latlng[1] throw
            // ArrayIndexOutOfBoundsException, which is not caught.
            String[] latlng = device.getCoordinate().split("\\,");
            stationInfo.setLatitude(Double.parseDouble(latlng[1]));
            stationInfo.setLongitude(Double.parseDouble(latlng[0]));
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return null;
        }

        return stationInfo;
    }

    public static boolean isLocationEnabled(Context context) {
        // LOCATION_MODE exists from API 19. From that level, any mode other than off counts as
        // enabled, and a missing setting counts as disabled. Earlier levels read the
        // comma-separated list of allowed providers instead, where a null or empty list means
        // disabled.
        if (Build.VERSION.SDK_INT >= 19) {
            // 4.4
            int locationMode = 0;
            try {
                locationMode = Settings.Secure.getInt(context.getContentResolver(), Settings.Secure.LOCATION_MODE);
                return (locationMode != Settings.Secure.LOCATION_MODE_OFF);
            } catch (Settings.SettingNotFoundException e) {
                e.printStackTrace();
                return false;
            }
        } else {
            // < 4.4
            String locationProvider = Settings.Secure.getString(context.getContentResolver(),
                    Settings.Secure.LOCATION_PROVIDERS_ALLOWED);
            return !TextUtils.isEmpty(locationProvider);
        }
    }

    // 重置textView的画笔标志（去掉下划线等）并开启抗锯齿
    public static void setDefaultPaintFlags(TextView v) {
        // Setting DITHER_FLAG alone clears every other flag, including underline, strike-through
        // and anti-alias. That is why anti-alias is switched back on right after.
        v.setPaintFlags(Paint.DITHER_FLAG);
        v.getPaint().setAntiAlias(true);
    }

    /**
     * dp转成pixel像素
     */
    public static int dpToPx(Context context, float dp) {
        // 公式： px = dp * (ppi / 160)
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources()
                .getDisplayMetrics());
    }

    /**
     * 配置的类型中是否包含"7"
     */
    public static boolean isConfigEnabled() {

        return SdkConfig.getEnabledTypes().contains("7");

    }

    /**
     * 读取文件内容，作为byte数组返回
     * 
     * @param path
     */
    public static byte[] readFileBytes(String path) {
        byte buffer[] = null;
        try {
            File file = new File(path);
            FileInputStream fi = new FileInputStream(file);
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            byte[] b = new byte[1024];
            int j;
            while ((j = fi.read(b)) != -1) {
                bos.write(b, 0, j);
            }
            fi.close();
            bos.close();
            buffer = bos.toByteArray();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return buffer;
    }

    /**
     * 按文件大小选择压缩质量压缩图片，返回压缩后文件的字节
     */
    public static byte[] compressImageToBytes(BaseActivity activity, String path) {

        File file = new File(path);
        // file.length() is in bytes, so dividing by 1024 gives kilobytes; a missing file has
        // length 0. The chained ternary below maps size to quality: above 5000 KB gives 80, above
        // 2000 gives 85, above 1000 gives 90, above 500 gives 95, and anything else gives 100. For
        // example, a 1500 KB file uses 90.
        String sizeInfo = "compressImage：" + file.length() / 1024;

        // 计算压缩率
        int compressRate = (file.length() / 1024) > 5000 ? 80 : (file.length() / 1024) > 2000 ? 85
                : (file.length() / 1024) > 1000 ? 90 : (file.length() / 1024) > 500 ? 95 : 100;
        com.nanchen.compresshelper.b.b_2 compressedImageFile = new com.nanchen.compresshelper.b.b_2(activity);
        compressedImageFile.b(500.0F);
        compressedImageFile.a(500.0F);
        compressedImageFile.a(compressRate);
        compressedImageFile.a(Bitmap.CompressFormat.JPEG);
        File f = compressedImageFile.a().a(file);
        // Reads back the file produced by the chain above, so a read failure there yields null.
        return readFileBytes(f.getAbsolutePath());
    }

    /**
     * 禁止弹出软键盘,edittext有光标
     * 
     * @param context
     * @param editText
     */
    public static void hideKeyboard(Context context, EditText editText) {
        // From API 11 the keyboard is suppressed by calling setShowSoftInputOnFocus through
        // reflection, which keeps the cursor shown; any reflection failure is only printed. Older
        // versions fall back to the TYPE_NULL input type.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
            try {
                // 反射调用setShowSoftInputOnFocus方法
                Method setShowSoftInputOnFocus = EditText.class.getMethod("setShowSoftInputOnFocus",
                        boolean.class);
                setShowSoftInputOnFocus.setAccessible(true);
                setShowSoftInputOnFocus.invoke(editText, false);
            } catch (SecurityException e) {
                e.printStackTrace();
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            editText.setInputType(InputType.TYPE_NULL);
        }
        // 隐藏已弹出的软键盘
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Separately from the step above, this dismisses any keyboard already open for this
        // field's window.
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    /**
     * 方法描述：放大bitmap的尺寸
     *
     * @param src
     *            源文件
     */
    public static Bitmap enlargeBitmap(Bitmap src) {
        int w = src.getWidth();
        int h = src.getHeight();
        Matrix matrix = new Matrix();
        // Both sides are scaled by 1.3 with filtering, so a 100x200 bitmap becomes 130x260. src is
        // left as it is and a new bitmap is returned.
        matrix.postScale(1.3f, 1.3f);
        Bitmap resizedBitmap = Bitmap.createBitmap(src, 0, 0, w, h, matrix, true);
        int new_w = resizedBitmap.getWidth();
        int new_h = resizedBitmap.getHeight();
        return resizedBitmap;
    }

    public static GeoCoordinate geographicCentroid(List<GeoCoordinate> list) {
        double x = 0;
        double y = 0;
        double z = 0;

        // The points are averaged as unit vectors rather than as raw degrees. Two points at
        // longitudes 179 and -179 on the equator give x close to -1 and y equal to 0, so the
        // result is longitude 180 rather than 0. An empty list makes size 0, so x, y and z become
        // NaN and so does the result.
        int size = list.size();
        for (GeoCoordinate geoPoint : list) {
            double latitude = geoPoint.getLatitude() * Math.PI / 180;
            double longitude = geoPoint.getLongitude() * Math.PI / 180;

            double x0 = Math.cos(latitude) * Math.cos(longitude);
            double y0 = Math.cos(latitude) * Math.sin(longitude);
            double z0 = Math.sin(latitude);

            x += x0;
            y += y0;
            z += z0;
        }
        x = x / size;
        y = y / size;
        z = z / size;

        double lon = Math.atan2(y, x);
        double hyp = Math.sqrt(x * x + y * y);
        double lat = Math.atan2(z, hyp);

        return new GeoCoordinate(lat * 180 / Math.PI, lon * 180 / Math.PI);
    }

    /**
     * 秒转化为时分秒
     *
     * @param second
     */
    public static String formatSecondsToHms(long second) {
        // 3725 seconds gives "01:02:05". Hours are not capped at 24, so 90000 seconds gives
        // "25:00:00".
        long hour = second / 3600;
        long minute = (second % 3600) / 60;
        second = second % 60;
        return String.format(Locale.CHINA, "%02d:%02d:%02d", hour, minute, second);
    }

    /**
     *
     * @param src
     *            byte[]
     * @param b
     *            byte
     * @param position
     *            插入指定下标位置
     *
     */
    public static byte[] insertByte(byte[] src, byte b, int position) {
        // position must lie between 0 and src.length inclusive, otherwise arraycopy throws;
        // position src.length appends. Inserting 9 at position 1 into {1, 2} gives {1, 9, 2}.
        byte[] tmp = new byte[src.length + 1];
        System.arraycopy(src, 0, tmp, 0, position);
        tmp[position] = b;
        System.arraycopy(src, position, tmp, position + 1, src.length - position);
        return tmp;
    }

    /**
     * 字符串除去前面prefixLength位和后面suffixLength位，剩余的中间的字符转为*，再拼接上前后字符
     * 
     * @param str
     *            英文 Example:"12345678"
     * @param prefixLength
     * @param suffixLength
     * @return 若str为空则返回null;若仅剩下前缀和后半部分则返回原值; 如果通过验证则返回Example:"12****78"
     */
    public static String maskMiddleChars(String str, int prefixLength, int suffixLength) {
        if (TextUtils.isEmpty(str)) {
            return null;
        }

        int keptLength = prefixLength + suffixLength;
        if (keptLength > str.length()) {
            return null;
        }

        if (prefixLength < 0 || suffixLength < 0) {
            return null;
        }

        // Each character outside the kept prefix and suffix becomes one star.
        int starCount = str.length() - (prefixLength + suffixLength);
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < starCount; i++) {
            sb.append("*");
        }

        // \w matches only letters, digits and underscore, so the masking is exact only when str
        // consists of those characters. With prefix 2 and suffix 2, greedy matching splits
        // "12345678" into "12", "3456" and "78". The middle group needs at least one character, so
        // when starCount is 0 nothing matches and str is returned unchanged.
        return str.replaceAll("(\\w{" + String.valueOf(prefixLength) + "})(\\w+)(\\w{" + String.valueOf(suffixLength)
                + "})", "$1" + sb + "$3");
    }

    // 切换背景动画
    public static void animateBackgroundSwap(final View view,
                                             final int backgroundRecource) {

        // The first animation squeezes the view to zero width over 250 ms. The background changes
        // only in onAnimationEnd, while the view has no width, and a second 250 ms animation then
        // restores scaleX to 1, so the whole swap takes 500 ms.
        ObjectAnimator animator = ObjectAnimator
                .ofFloat(view, "scaleX", 1, 0).setDuration(250);

        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                view.setBackgroundResource(backgroundRecource);

                ObjectAnimator.ofFloat(view, "scaleX", 0, 1)
                        .setDuration(250).start();

            }
        });

        animator.start();

    }

    /**
     * 设置textView的下划线
     *
     * @param v
     */
    public static void setUnderlineText(TextView v) {
        TextPaint tp = v.getPaint();
        // setFlags replaces every paint flag with underline alone, so anti-alias has to be added
        // back on the next line.
        tp.setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tp.setAntiAlias(true);
    }

    /**
     * DESede解密
     *
     * @param key
     * @param iv
     * @param data
     * @throws InvalidAlgorithmParameterException
     * @throws InvalidKeyException
     * @throws NoSuchAlgorithmException
     * @throws InvalidKeySpecException
     * @throws BadPaddingException
     * @throws IllegalBlockSizeException
     * @throws NoSuchPaddingException
     */
    public static byte[] desEdeDecrypt(byte[] key, byte[] iv, byte[] data) throws InvalidAlgorithmParameterException,
            InvalidKeyException, NoSuchAlgorithmException, InvalidKeySpecException, BadPaddingException,
            IllegalBlockSizeException, NoSuchPaddingException {
        // DESedeKeySpec uses the first 24 bytes of key and throws InvalidKeyException if fewer are
        // given. iv must be 8 bytes, matching the 8-byte block used in CBC mode. data must be a
        // multiple of 8 bytes and carry valid PKCS5 padding, or doFinal throws.
        DESedeKeySpec desKey = new DESedeKeySpec(key);
        SecretKey securekey = SecretKeyFactory.getInstance("desede").generateSecret(desKey);
        Cipher cipher = Cipher.getInstance("desede/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, securekey, new IvParameterSpec(iv));
        return cipher.doFinal(data);
    }

    public static String bytesToUtf8String(byte[] bytes) {
        return bytesToString(bytes, "UTF-8");
    }

    /**
     * 字节数组转字符串
     *
     * @param bytes
     * @param charset
     *            支持的格式：UTF-8,UTF-16,UTF-16BE,UTF-16LE
     */
    public static String bytesToString(byte[] bytes, String charset) {
        String str = null;
        try {
            // An unsupported charset name prints the trace and leaves the result null.
            str = new String(bytes, charset);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        if (str != null) {
            // Every NUL character becomes a space, so "AB\0\0" gives "AB  ".
            str = str.replaceAll("\0", " ");
        }

        return str;
    }

    public static void handleAdJump(String url, String title, BaseActivity baseActivity) {
        // A user without a cached user id is sent to the phone input screen, and url is ignored.
        boolean isLogin = UserStatus.hasUserId(CacheManager.get(baseActivity).get("user", User.class));
        if (!isLogin) {
            baseActivity.startActivityByClass(InputPhoneActivity.class);
        } else {
            // Any url starting with "http", https included, opens in WebActivity with the given
            // url and title.
            if (url.startsWith("http")) {
                Bundle bundle = new Bundle();
                bundle.putString("url", url);
                bundle.putString("title", title);
                baseActivity.startActivityWithBundle(WebActivity.class, bundle);
            } else {

                // url为JSON，ixnorioAndroid为"类名"或"类名/jumpType"
                Gson gson = new Gson();
                try {
                    // Any other url is parsed as JSON. Parse errors and any other exception in
                    // this branch are swallowed by the outer catch, so bad input simply opens
                    // nothing.
                    DynamicAdsJumpBean jumpBean = gson.fromJson(url, DynamicAdsJumpBean.class);

                    String ixnorioAndroid = jumpBean.getIxnorioAndroid();
                    if (!isNullOrEmpty(ixnorioAndroid)) {
                        // This fragment name is matched exactly. Instead of loading that class, it
                        // opens MainActivity with jumpType "AppUtil".
                        if ("com.ixnorio.app.ui.fragment.LookLookFragment".equals(ixnorioAndroid)) {
                            //就是首页  回到首页就行
                            Bundle bundle = new Bundle();
                            bundle.putString("jumpType", "AppUtil");
                            baseActivity.startActivityWithBundle(MainActivity.class, bundle);
                        } else {
                            String toClass = null;
                            String tail = null;
                            if (ixnorioAndroid.contains("/")) {
                                // Only the text before the first slash and the text between the
                                // first and second slash are used. For example,
                                // "pkg.SomeActivity/2" starts pkg.SomeActivity with jumpType "2".
                                String[] split = ixnorioAndroid.split("/");
                                toClass = split[0];
                                tail = split[1];
                            } else {
                                toClass = ixnorioAndroid;
                            }

                            try {
                                // The target class is loaded by name. An unknown name only prints
                                // the trace, and no screen opens.
                                Class<?> clas = Class.forName(toClass);
                                Bundle bundle = new Bundle();
                                if (isNullOrEmpty(tail)) {

                                    baseActivity.startActivityByClass(clas);
                                } else {
                                    bundle.putString("jumpType", tail);
                                    baseActivity.startActivityWithBundle(clas, bundle);
                                }

                            } catch (ClassNotFoundException e) {
                                e.printStackTrace();
                            }
                        }

                    }
                } catch (Exception e) {
                }
            }
        }
    }
}
