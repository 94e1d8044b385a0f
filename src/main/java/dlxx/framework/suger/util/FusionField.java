/*
 * Holds process-wide state as public static fields that other code writes and reads: the app
 * Context, the logged-in account and its connection and login status, device and version strings,
 * screen size, storage directories, Cordova menu, title and method settings, and two shared thread
 * pools. Each field keeps its default until something assigns it. The nested jsInterface class
 * keeps one string flag per JavaScript feature, each starting at "0".
 */
package dlxx.framework.suger.util;

import android.content.Context;

import com.android.tools.fd.runtime.IncrementalChange;

import dlxx.framework.suger.http.connection.xmpp.model.XmppConnection;
import dlxx.framework.suger.http.response.ProgrameDetailResponse;
import dlxx.framework.suger.manager.login.BindingCategoryModel;
import dlxx.framework.suger.mode.AccountModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 常用全局常量
 */
public class FusionField {

	/**
	 * Instant Run hook; stays null unless that runtime sets it.
	 */
	public static volatile IncrementalChange $change;
	
	/**
	 * Application-wide Context; null until assigned elsewhere.
	 */
	public static Context mAppContext;
	
	public static String accountID; //用户id
	public static ProgrameDetailResponse mProgrameDetailResponse;

	/**
	 * Starts as XmppConnection.GUEST, the state before any login.
	 */
	public static XmppConnection currentConnection = XmppConnection.GUEST; //连接状态  
	
	public static String IMEI = "";//设备IMEI号码(移动终端唯一标示)
	public static String MAC_ADDRESS = "";//mac地址
	
	public static String DEVICE_ID = "";//设备id
	
	public static String OS_VERSION = "";//android系统版本号
	public static String OS_TYPE = "";//设备终端型号
	public static String BRAND = "";//设备品牌
	public static String APP_VERSION = "";//版本
	public static String APK_VERSION_NAME = "";//版本号
	/**
	 * Unlike the other version strings, this defaults to "1.0" rather than empty.
	 */
	public static String APK_VERSION_CODE = "1.0";
	
	/**
	 * Shared pool of five fixed worker threads, created when the class is first loaded.
	 */
	public static ExecutorService ob_pool = Executors.newFixedThreadPool(5);	
	
	public static boolean isSmsLogin = true;  //是否短信登录

	/**
	 * Holds one of the LoginType codes, image (0) by default.
	 */
	public static int loginType = LoginType.image;//登陆类型
	public static int loginState = 0;//登录状态

	/**
	 * Integer codes for loginType: image is 0 and sms is 1.
	 */
	public interface LoginType {
		int image = 0;
		int sms = 1;
	}
	
	/**
	 * Fallback screen size of 480 by 800, used until real metrics are stored.
	 */
	public static int screenWidth = 480;
	public static int screenHeight = 800;
	
	public static int lockStatus = 0;//锁屏的状态
	public static String nameCode = null;//联系人的代号
	
	public static boolean isNetworkConnected = true;  //是否网络连接
	public static boolean canReconnect = true;
	
	/**
	 * Empty at start, with string keys and values.
	 */
	public static HashMap<String, String> netPlatForm = new HashMap<String, String>();  //营业厅信息
	
	public static String appcode = "NETPLAT";  //当前登陆者所属营业厅的appcode
	public static ArrayList<BindingCategoryModel> bindAccountCategoryLists = new ArrayList<BindingCategoryModel>();

	public static String userAgent = "MAM_Android_Internal";
	
	/**
	 * Read only once, when the class initializes, to size downloading_pool, so a later change to
	 * this value leaves the pool at two threads.
	 */
	private static int THREAD_COUNT = 2;
	public static ExecutorService downloading_pool = Executors.newFixedThreadPool(THREAD_COUNT);//下载线程池
	
	//登录者信息
	public static AccountModel loginUser = new AccountModel();
	/** apk文件目录 */
	public static String appFloderDir = null;
	/** apk文件保存目录 */
	public static String appCacheDir = null;
	/** 音频文件保存目录 */
	public static String audioDir = null;
	
	/** 欢迎页面保存目录 */
	public static String welcomePngDir = null;
	
	//menu和title
	public static int cordova_app_menu1 = 0;
	public static int cordova_app_menu2 = 0;
	public static int cordova_app_menu3 = 0;
	/**
	 * The three numbered menu ids and titles default to 0 and empty text; the lists below hold the
	 * same kinds of values as collections.
	 */
	public static String cordova_app_title1 = "";
	public static String cordova_app_title2 = "";
	public static String cordova_app_title3 = "";
	public static List<String> cordova_app_title = new ArrayList<String>();
	//method
	public static String cordova_app_method1 = "";
	public static String cordova_app_method2 = "";
	public static String cordova_app_method3 = "";
	public static String cordova_app_method4 = "";
	public static String cordova_app_method5 = "";
	public static String cordova_app_method6 = "";
	public static String cordova_app_method7 = "";
	public static String cordova_app_method8 = "";
	public static String cordova_app_method9 = "";
	public static String cordova_app_method10 = "";
	public static String cordova_app_method11 = "";
	//返回键设置
	public static int cordova_back = 0;
	/**切换用户状态*/
	public static boolean cordova_userSwitch  = false;
	
	public static List<String> cordova_app_method = new ArrayList<String> ();
	public static ArrayList<String> cordova_app_menu = new ArrayList<String>();
	/**
	 * Values are raw ArrayLists, so their element type is not checked.
	 */
	public static Map<String,ArrayList> cordova_app_map = new HashMap<String, ArrayList>();

	/**
	 * One string flag per JavaScript feature, all "0" at start; the trailing comments give each
	 * flag's index, from 0 to 18.
	 */
	public static class jsInterface {

	  public static volatile IncrementalChange $change;
		
	  public static String baseevent = "0";//0
	  public static String localfile = "0";//1
	  public static String camera = "0";//2
	  public static String capture = "0";//3
	  public static String geolocation = "0";//4
	  public static String connection = "0";//5
	  public static String device = "0";//6
	  public static String media = "0";//7
	  public static String	compass= "0";//8
	  public static String loadconfig = "0";//9
	  public static String	notification= "0";//10
	  public static String	reportedevent= "0";//11
	  public static String	fileupload= "0";//12
	  public static String	twodiemcode= "0";//13
	  public static String	ajaxrequest= "0";//14
	  public static String	flatdatabase= "0";//15
	  public static String	appdatabase= "0";//16
	  public static String	vfsfile= "0";//17
	  public static String	gotodial= "0";//18
	}
}
