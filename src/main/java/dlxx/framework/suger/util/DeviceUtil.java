/*
 * Collects device facts for the app: screen metrics read once from an Activity into static fields,
 * and hardware and SIM identifiers read through system services on FusionField.mAppContext. The
 * IMEI and the derived device id are persisted under the keys "myIMEI" and "myDeviceId" in the
 * "deviceIMEI" preferences file, so later calls return the same values even if the system would
 * report something else. getDeviceId builds on getMacAddress and getPhoneIMEI, and getPhoneIMEI
 * falls back to getNumbers. FusionField.mAppContext must be set before any identifier method runs,
 * and getScreenMetrics must run before getScreenWidth or getDensity return anything but 0.
 */
package dlxx.framework.suger.util;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Environment;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;

import java.lang.reflect.Field;
import java.security.SecureRandom;

public class DeviceUtil {
    public static String MODEL = android.os.Build.MODEL;
    public static String SDK = android.os.Build.VERSION.RELEASE;
    private static int screenHeight = 0;
    private static int screenWidth = 0;
    private static int DPI = 0;
    private static float density = 0f;
    private static String MAC = "";
    /**
     * Copies the default display's metrics into the static fields; until this is called, the width
     * and density getters return their initial 0.
     */
    public static void getScreenMetrics(Activity context) {
        DisplayMetrics dm = new DisplayMetrics();
        context.getWindowManager().getDefaultDisplay()
                .getMetrics(dm);
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;
        DPI = dm.densityDpi;
        density = dm.density;
    }



    /**
     * 获取MAC地址
     * 需要增加权限 android.permission.ACCESS_WIFI_STATE
     */
    public static String getMacAddress() {
        // The MAC is cached in a static field after the first lookup; if the system returns null
        // or empty, the query is repeated on the next call.
        if (TextUtils.isEmpty(MAC)) {
            WifiManager wifi = (WifiManager) FusionField.mAppContext
                    .getSystemService(Context.WIFI_SERVICE);
            WifiInfo info = wifi.getConnectionInfo();
            MAC = info.getMacAddress();
        }
        return MAC;
    }

    public static int getScreenWidth() {
        return screenWidth;
    }

    public static float getDensity() {
        return density;
    }
    /**
     * 获取IMEI
     * 如果不能获取到IMEI，随机生成一个
     * 需要增加权限：android.permission.READ_PHONE_STATE
     */
    public static String getPhoneIMEI() {
        //读取保存的
        String imei = getIMEI(FusionField.mAppContext);

        // The stored value wins over the system one, so a previously generated random number stays
        // the IMEI across launches.
        if (TextUtils.isEmpty(imei)) {
            //读取系统的
            TelephonyManager telephonyManager = (TelephonyManager) FusionField.mAppContext.getSystemService(Context.TELEPHONY_SERVICE);
            String imeiTem = telephonyManager.getDeviceId();

            if (TextUtils.isEmpty(imeiTem)) {
                //读取系统可能没读出来
                imeiTem = getNumbers();
            }
            //保存到shareprefence
            saveIMEI(FusionField.mAppContext, imeiTem);
            imei = imeiTem;
        }

        Logger.i("imei", "imei=" + imei);
        return imei;
    }



    /**
     * 获取当前版本
     */
    public static String getVersionName(){
        try {
            PackageManager manager = FusionField.mAppContext.getPackageManager();
            PackageInfo info = manager.getPackageInfo(FusionField.mAppContext.getPackageName(), 0);
            return info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Reached only when the package lookup throws, so callers must handle a null version name.
        return null;
    }

    /**
     * 获取当前的DeviceId
     */
    public static String getDeviceId(){
        String deviceId = getPrefsDeviceInfo(FusionField.mAppContext);
        Log.e("devtrace","getDeviceId() getPrefsDeviceInfo=" + deviceId);
        // The device id is derived once and persisted, so it stays fixed even if the MAC or IMEI
        // read later changes.
        if(TextUtils.isEmpty(deviceId)){
            // Java evaluates operands left to right, so the MAC is read before getPhoneIMEI, which
            // may itself write a new IMEI to preferences.
            deviceId = GUID.getNameGUID(getMacAddress()+getPhoneIMEI()+ FusionCode.VERSION_TYPE);
            Log.e("devtrace","getDeviceId() getNameGUID=" + deviceId);
            saveDeviceId(FusionField.mAppContext, deviceId);
        }
        return deviceId;
    }

    /**
     * 判断sdcard是否被挂载
     */
    public static boolean isSDCardExist(){
        return Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED);
    }

    /**
     * DIP转换为像素
     */
    public static float dipToPixels(Context context,float dipValue) {
        Resources r = context.getResources();
        DisplayMetrics metrics = r.getDisplayMetrics();
        float fpixel = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dipValue, metrics);
        return fpixel;
    }

    /**
     * 获取状态栏高度
     */
    public static int getStatusBarHeight(Context context) {
        Class<?> c = null;
        Object obj = null;
        Field field = null;
        // Both values start at 0 and are only replaced on success, so any reflection or resource
        // failure yields a height of 0.
        int x = 0, statusBarHeight = 0;
        try {
            c = Class.forName("com.android.internal.R$dimen");
            obj = c.newInstance();
            field = c.getField("status_bar_height");
            // The internal field holds a resource id, not a size; getDimensionPixelSize then turns
            // that id into pixels for the current display.
            x = Integer.parseInt(field.get(obj).toString());
            statusBarHeight = context.getResources().getDimensionPixelSize(x);
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        Logger.d("DeviceUtil", "statusBarHeight: " + statusBarHeight);
        return statusBarHeight;
    }

    //是否特殊手机
    public static boolean isSpecialDevice() {
        // Substring match on the model string, so any model whose name contains either token is
        // treated as special.
        if (Build.MODEL.contains("M040")) {
            Logger.d("DeviceUtil", "isSpecialDevice: M040");
            return true;
        }else if (Build.MODEL.contains("HUAWEI P6")) {
            Logger.d("DeviceUtil", "isSpecialDevice: HUAWEI P6");
            return true;
        }

        return false;
    }

    /**
     * 获取手机的IMSI
     * */
    public static String getPhoneIMSI(){
        TelephonyManager telephonyManager = (TelephonyManager)FusionField.mAppContext.getSystemService(Context.TELEPHONY_SERVICE);
        return telephonyManager.getSubscriberId();
    }

    /**
     * 保存手机的IMEI到sharePrefence
     * */
    public static boolean saveIMEI(Context context, String imeiStr){
        // Mode 0 is Context.MODE_PRIVATE; all preference methods in this class share this file and
        // differ only by key.
        SharedPreferences settings = context.getSharedPreferences("deviceIMEI", 0);
        SharedPreferences.Editor editor = (SharedPreferences.Editor) settings.edit();
        if(!TextUtils.isEmpty(imeiStr)){
            editor.putString("myIMEI",imeiStr);
            // commit writes synchronously, so the value is on disk before the method returns true.
            editor.commit();
            return true;
        } else {
            return false;
        }
    }

    public static String getIMEI(Context context){
        SharedPreferences settings = context.getSharedPreferences("deviceIMEI", 0);
        String imeiStr = settings.getString("myIMEI", "");
        return imeiStr;
    }

    /**
     * 生成15位数的子串
     */
    public static String getNumbers(){
        String baseNumber = "";
        SecureRandom random = new SecureRandom();
        for(int i=1 ; i <= 15 ; i++){
            // Truncation toward zero keeps digits in the stated range; for example nextDouble 0.5
            // gives 4.5 plus 48, which is 52.5 and casts to '4'.
            char ch = (char) (random.nextDouble()*(9) + '0');  //产生0-8的随机数
            baseNumber += ch;
        }
        return  baseNumber;
    }

    /**
     * 获取保存的device信息
     */
    private static String getPrefsDeviceInfo(Context context){
        SharedPreferences settings = context.getSharedPreferences("deviceIMEI", 0);
        String deviceId = settings.getString("myDeviceId", "");
        return deviceId;
    }

    public static boolean saveDeviceId(Context context, String deviceId) {
        SharedPreferences settings = context.getSharedPreferences("deviceIMEI", 0);
        SharedPreferences.Editor editor = (SharedPreferences.Editor) settings.edit();
        if(!TextUtils.isEmpty(deviceId)){
            editor.putString("myDeviceId",deviceId);
            editor.commit();
            return true;
        } else {
            return false;
        }
    }

}
