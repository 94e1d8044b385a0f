/*
 * Static helpers over the app's content-provider tables for the stored login account, the
 * configuration rows and the message notices. Each helper hands the actual query, insert, update
 * or delete to the DBManager singleton, with a table URI from AppDbProdiver. Every public static
 * method first reads the volatile $change field once. When it is set, the call goes to its
 * _access$dispatch with the method's signature string and arguments, and the local body is
 * skipped. getConfig ties the config helpers together by finding or creating the device config
 * row, and changeNeverPromptUpdate builds on it.
 */
package dlxx.framework.suger.util;

import android.content.ContentValues;
import android.database.Cursor;
import android.text.TextUtils;
import android.util.Log;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

import dlxx.framework.suger.db.AppDbProdiver;
import dlxx.framework.suger.manager.DBManager;
import dlxx.framework.suger.mode.AccountModel;
import dlxx.framework.suger.mode.ConfigModel;
import dlxx.framework.suger.mode.Model;
import dlxx.xmpp.MessageModel;

import java.util.ArrayList;
import java.util.List;

public class SQLiteUtils extends Object {
    private static final String TAG = "SQLiteUtils";
    /**
     * Each method copies this volatile field into a local once, so the null test and the dispatch
     * use the same object even if the field is replaced meanwhile.
     */
    public static volatile IncrementalChange $change;

    /**
     * Returns the first row of the accounts table as an AccountModel, or null when the table is
     * empty. setLastLoginAccount clears the table before inserting, which is what makes that first
     * row the last login.
     */
    public static AccountModel getLastLoginAccounts() {
        IncrementalChange instantChange = $change;
        AccountModel accountModel =null;
        // The negated test runs the local body only when no patch is installed; the else branch
        // casts whatever the dispatcher returns to the declared type.
        if (!(instantChange != null)) {
            List<AccountModel> accountModels = new ArrayList<AccountModel>();
            ArrayList<Model> models = DBManager.getInstance().select(AppDbProdiver.AccountsColumns.CONTENT_URI, null, null, null, AccountModel.class);
            if (models.size() > 0) accountModel = (AccountModel) models.get(0);
        } else {
            accountModel = ((AccountModel)instantChange._access$dispatch("getLastLoginAccounts.()Ldlxx/framework/suger/mode/AccountModel;", new Object [] {}));
        }
        return accountModel;
    }

    /**
     * The delete must come before the insert, or getLastLoginAccounts, which reads only row 0,
     * could still find the previous account first. account must be non-null, as its toString is
     * called before the insert.
     */
    public static void setLastLoginAccount(AccountModel account) {
        IncrementalChange instantChange = $change;
        if (!(instantChange != null)) {
            deleteAccount();
            Log.e(TAG, "setLastLoginAccount() AccountModel=" + account.toString());
            DBManager.getInstance().insert(AppDbProdiver.AccountsColumns.CONTENT_URI, account);
        } else {
            instantChange._access$dispatch("setLastLoginAccount.(Ldlxx/framework/suger/mode/AccountModel;)V", new Object [] {account});

        }
    }

    /**
     * Treats an empty config table as the first launch. getConfig inserts the device config row
     * when it finds none, so this must be called before anything that reaches getConfig, or it
     * will already report false.
     */
    public static boolean isFirstOpen() {
        IncrementalChange instantChange = $change;
        boolean result = false;
        if (!(instantChange != null)) {
            ArrayList<Model> models = DBManager.getInstance().select(AppDbProdiver.ConfigColumns.CONTENT_URI, ConfigModel.class);
            if (models.size() <= 0) {
                result = true;
            }
        } else {
            result = ((Boolean)instantChange._access$dispatch("isFirstOpen.()Z", new Object [] {})).booleanValue();

        }
        return result;
    }

    /**
     * Passes only the URI, with no selection, so the delete is not limited to one account row.
     */
    public static void deleteAccount() {
        IncrementalChange instantChange = $change;
        if (!(instantChange != null)) {
            DBManager.getInstance().delete(AppDbProdiver.AccountsColumns.CONTENT_URI);
        } else {
            instantChange._access$dispatch("deleteAccount.()V", new Object [] {});

        }
    }

    /**
     * Returns the config row whose user_id is the fixed device id, creating it on first use.
     * Example: with an empty table the lookup gives null, so a fresh ConfigModel gets the device
     * id, auto_login 0 and the asset page fields, is inserted, and is read back. Later calls
     * return that row from the first lookup.
     */
    public static ConfigModel getConfig() {
        IncrementalChange instantChange = $change;
        ConfigModel configModel = null;
        if (!(instantChange != null)) {
            final String deviceUserId = "*device_config*";
            configModel = getConfigByUserId(deviceUserId);
            if (configModel == null) {
                Logger.w("SQLiteUtils", "apkConfig is null");
                // When other config rows exist, the first one serves as a template so its
                // remaining fields carry into the device row; the assignments below overwrite the
                // template's values for those fields.
                ArrayList<Model> models = DBManager.getInstance().select(AppDbProdiver.ConfigColumns.CONTENT_URI, ConfigModel.class);
                if (models.size() > 0) {
                    configModel = (ConfigModel) models.get(0);
                } else {
                    configModel = new ConfigModel();
                }
                // Cleared so the template row's _id does not go into the new row.
                configModel._id = null;
                configModel.user_id = deviceUserId;
                // 其他参数请 自行填写

                configModel.auto_login = 0;
                configModel.html_address = "/android_asset/news_0603/";
                configModel.html_code = "news_0603";
                configModel.html_id = "11103817";
                configModel.html_version = "0.3";
                // Persisted so later calls find the row by deviceUserId and skip this branch; read
                // back so the returned model carries the new row's _id.
                insertConfig(configModel);
                configModel = getConfigByUserId(deviceUserId);
            }
        } else {
            configModel = (ConfigModel)instantChange._access$dispatch("getConfig.()Ldlxx/framework/suger/mode/ConfigModel;", new Object [] {});

        }
        return configModel;
    }

    /**
     * Looks up the first config row whose user_id equals userId. It returns null when userId is
     * null (no query is made), when userId is empty, or when no row matches. If several rows share
     * one userId, only the first is returned.
     */
    public static ConfigModel getConfigByUserId(String userId) {
        IncrementalChange instantChange = $change;
        ConfigModel configModel = null;

        if (!(instantChange != null)) {
            if (userId != null) {
                ArrayList<Model> models = DBManager.getInstance().select(AppDbProdiver.ConfigColumns.CONTENT_URI, "user_id = ?", new String[]{userId}, ConfigModel.class);
                if (models.size() == 0 || TextUtils.isEmpty(userId)) {
                    Logger.w("SQLiteUtils", "config list size is 0 or userid is null");
                } else {
                    configModel = (ConfigModel) models.get(0);
                }
            }
        } else {
            configModel = (((ConfigModel)instantChange._access$dispatch("getConfigByUserId.(Ljava/lang/String;)Ldlxx/framework/suger/mode/ConfigModel;", new Object [] {userId})));
        }
        return configModel;
    }

    /**
     * A null argument is ignored; otherwise the whole model is handed to DBManager.update, which
     * decides which row it matches.
     */
    public static void updateConfig(final ConfigModel configArgs) {
        IncrementalChange instantChange = $change;
        if (!(instantChange != null)) {
            if (configArgs != null) {
                DBManager.getInstance().update(AppDbProdiver.ConfigColumns.CONTENT_URI, configArgs);
            }
        } else {
            instantChange._access$dispatch("updateConfig.(Ldlxx/framework/suger/mode/ConfigModel;)V", new Object [] {configArgs});

        }
    }

    /**
     * A null argument is ignored, so the freshly built model from getConfig always reaches
     * DBManager.
     */
    public static void insertConfig(final ConfigModel config ) {
        IncrementalChange instantChange = $change;
        if (!(instantChange != null)) {
            if (config != null) {
                DBManager.getInstance().insert(AppDbProdiver.ConfigColumns.CONTENT_URI, config);
            }
        } else {
            instantChange._access$dispatch("insertConfig.(Ldlxx/framework/suger/mode/ConfigModel;)V", new Object [] {config});
        }
    }


    public static boolean changeNeverPromptUpdate(int check_version) {
        IncrementalChange instantChange = $change;
        boolean result = true;
        if (!(instantChange != null)) {
            // getConfig may insert the device config row as a side effect before this update. The
            // local path always returns true. The choice (1 never prompt, 0 prompt) is kept in
            // last_version_code.
            ConfigModel config = SQLiteUtils.getConfig();
            config.last_version_code = check_version;
            updateConfig(config);
        } else {
            result = ((Boolean)instantChange._access$dispatch("changeNeverPromptUpdate.(I)Z", new Object [] {check_version}));
        }
        return result;
    }

    /**
     * Returns every row of the messages table, read or not, as MessageModel instances typed as
     * Model.
     */
    public static List<Model> getNoticeList() {
        IncrementalChange instantChange = $change;
        List<Model> messageModels;
        if (!(instantChange != null)) {
            messageModels = DBManager.getInstance().select(AppDbProdiver.MessagesColumns.CONTENT_URI, MessageModel.class);
        } else {
            messageModels = (List<Model>)instantChange._access$dispatch("getNoticeList.()Ljava/util/List;", new Object [] {});
        }
        return messageModels;
    }

    /**
     * Inserts the whole list through one DBManager call and passes on its boolean result. The
     * branches are in reverse order here, but the choice between patch and local body is the same
     * as elsewhere.
     */
    public static boolean insertNoticeToDB(ArrayList<Model> models) {
        IncrementalChange instantChange = $change;
        boolean result;
        if (instantChange != null) {
            result = ((Boolean)instantChange._access$dispatch("insertNoticeToDB.(Ljava/util/ArrayList;)Z", new Object [] {models})).booleanValue();
        } else {
            result = DBManager.getInstance().insert(AppDbProdiver.MessagesColumns.CONTENT_URI, models);
        }
        return result;
    }

    /**
     * Accepts Object but needs a MessageModel, since the cast throws ClassCastException for
     * anything else. The msg_id = ? selection is bound to the model's msg_id turned into a string.
     */
    public static void updateNoticeReadState(final Object noticeModel) {
        IncrementalChange instantChange = $change;
        if (!(instantChange != null)) {
            MessageModel noticeModel1 = (MessageModel) noticeModel;
            DBManager.getInstance().update(AppDbProdiver.MessagesColumns.CONTENT_URI, noticeModel1, "msg_id = ?", new String [] {String.valueOf(noticeModel1.msg_id)});
        } else {
            instantChange._access$dispatch("updateNoticeReadState.(Ljava/lang/Object;)V", new Object [] {noticeModel});

        }
    }

    /**
     * Unlike the overload above, only the read column is sent, so other stored fields keep their
     * values.
     */
    public static void updateNoticeReadState(String msg_id, boolean readFlag) {
        IncrementalChange instantChange = $change;
        if (!(instantChange != null)) {
            ContentValues cv = new ContentValues();
            // The flag is stored in the read column, and rows are matched on the msg_id column.
            cv.put("read", Boolean.valueOf(readFlag));
            DBManager.getInstance().update(AppDbProdiver.MessagesColumns.CONTENT_URI, cv, "msg_id=?", new String[]{msg_id});
        } else {
            // The flag is boxed because the dispatcher takes only Object arguments.
            instantChange._access$dispatch("updateNoticeReadState.(Ljava/lang/String;Z)V", new Object [] {msg_id, new Boolean(readFlag)});

        }
    }

    /**
     * Null selection and arguments put no filter on the delete, which clears the whole messages
     * table.
     */
    public static void deleteNoticeAll() {
        IncrementalChange instantChange = $change;
        if (!(instantChange != null)) {
            Logger.d("delete", "-------deleteNoticeAll-------------");
            DBManager.getInstance().delete(AppDbProdiver.MessagesColumns.CONTENT_URI, null, null);
        } else {
            instantChange._access$dispatch("deleteNoticeAll.()V", new Object [] {});

        }
    }

    /**
     * Returns every message row, with no selection. Sorting on read then timestamp DESC puts rows
     * with read false first, since a Boolean in ContentValues is stored as 0 or 1, and newest
     * first within each group. The caller owns the returned Cursor and must close it.
     */
    public static Cursor queryUnReadNoticeList() {
        IncrementalChange instantChange = $change;
        Cursor cursor = null;
        if (!(instantChange != null)) {
            cursor = DBManager.getInstance().query(AppDbProdiver.MessagesColumns.CONTENT_URI, null, null, null, "read,timestamp DESC");
        } else {
            cursor = (Cursor)instantChange._access$dispatch("queryUnReadNoticeList.()Landroid/database/Cursor;", new Object [] {});

        }
        return cursor;
    }

    /**
     * Deletes by the row's _id, not msg_id, so message must carry the _id it was read with.
     */
    public static void deleteMessage(final MessageModel message) {
        IncrementalChange instantChange = $change;
        if (!(instantChange != null)) {
            DBManager.getInstance().delete(AppDbProdiver.MessagesColumns.CONTENT_URI, "_id=?", new String[]{message._id});
        } else {
            instantChange._access$dispatch("deleteMessage.(Ldlxx/xmpp/MessageModel;)V", new Object [] {message});

        }
    }

    /**
     * True when at least one row has this msg_id, so duplicates still give true. It starts true,
     * and only an empty local result turns it false.
     */
    public static boolean findMessageByMsgId(String msgId) {
        IncrementalChange instantChange = $change;
        boolean msgFind = true;
        if (!(instantChange != null)) {
            ArrayList<Model> models = DBManager.getInstance().select(AppDbProdiver.MessagesColumns.CONTENT_URI, "msg_id=?", new String[]{msgId}, MessageModel.class);
            if (models.size() <= 0) {
                msgFind = false;
            }
        } else {
            msgFind = ((Boolean)instantChange._access$dispatch("findMessageByMsgId.(Ljava/lang/String;)Z", new Object [] {msgId})).booleanValue();
        }
        return msgFind;
    }

    // <editor-fold desc="Instant Run">
    public SQLiteUtils() {
        // Runs initInstance, which does nothing unless a patch is installed.
        initInstance();
    }

    SQLiteUtils(Object[] initArgs, InstantReloadException e) {
        // Patch constructor: initDispatch picks the body from the signature in initArgs[0]; e is
        // passed on but never read there.
        initDispatch(initArgs, e);
    }

    // Gives Instant Run patch classes access to the superclass methods of this class.
    public static Object access$super(SQLiteUtils utils, String methodSignature, Object... args) {
        // Any Throwable goes through rethrow unchanged, including the InstantReloadException from
        // the default case and checked exceptions from wait, finalize or clone, so the method
        // needs no throws clause.
        try {
            Object result;
            // Dispatches on the signature's hashCode. Each case calls the matching private super
            // wrapper and boxes a primitive result, while void calls yield null.
            switch (methodSignature.hashCode()) {
                case -2128160755:
                    result = utils.superToString();
                    break;
                case -1600833221:
                    // Arguments arrive boxed as Number and are narrowed to the long and int that
                    // wait expects.
                    utils.superWait(((Number) args[0]).longValue(), ((Number) args[1]).intValue());
                    result = null;
                    break;
                case -1554832987:
                    utils.superFinalize();
                    result = null;
                    break;
                case -1166127280:
                    utils.superNotify();
                    result = null;
                    break;
                case -1021472056:
                    utils.superWait(((Number) args[0]).longValue());
                    result = null;
                    break;
                case -712101345:
                    utils.superNotifyAll();
                    result = null;
                    break;
                case 201261558:
                    result = utils.superGetClass();
                    break;
                case 244142972:
                    utils.superWait();
                    result = null;
                    break;
                case 1403628309:
                    {
                        int hashCode = utils.superHashCode();
                        result = new Integer(hashCode);
                        break;
                    }
                case 1814730534:
                    {
                        boolean equals = utils.superEquals(args[0]);
                        result = new Boolean(equals);
                        break;
                    }
                case 2025021518:
                    result = utils.superClone();
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            methodSignature, Integer.valueOf(methodSignature.hashCode()), "dlxx/framework/suger/util/SQLiteUtils"));
            }
            return result;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * With a patch installed, this asks it for init$args, passing an array whose only element is
     * the array itself, and hands the returned array to initDispatch. It then runs init$body on
     * this. With no patch it does nothing.
     */
    private void initInstance() {
        IncrementalChange instantChange = $change;
        if (instantChange != null) {
            Object[] initArgs = new Object[1];
            initArgs[0] = initArgs;
            initDispatch((Object []) instantChange._access$dispatch("init$args.([Ljava/lang/Object;)Ljava/lang/Object;", initArgs), null);
        }
        if (instantChange != null) {
            instantChange._access$dispatch("init$body.(Ldlxx/framework/suger/util/SQLiteUtils;)V", new Object[]{this});
        }
    }

    // Picks the constructor body selected by the Instant Run patch, by the hash of its signature.
    private void initDispatch(Object[] initArgs, InstantReloadException e) {
        // initArgs[0] must be a String signature; any other type fails the cast.
        String signature = (String) initArgs[0];
        switch (signature.hashCode()) {
            case -1968665286:
                // This case runs no extra body.
                break;
            case -1253635852:
                initInstance();
                break;
            default:
                throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                        signature, Integer.valueOf(signature.hashCode()), "dlxx/framework/suger/util/SQLiteUtils"));
        }
    }

    /**
     * The cast to the type parameter is unchecked and erased, so the throw passes on the original
     * Throwable as-is. The RuntimeException return type lets callers write throw rethrow(e), so
     * the compiler sees that path end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Private wrappers that expose Object's own implementations to access$super; each one only
     * calls super.
     */
    private String superToString() {
        return super.toString();
    }

    private void superWait(long timeout, int nanos) throws InterruptedException {
        super.wait(timeout, nanos);
    }

    private void superFinalize() throws Throwable {
        super.finalize();
    }

    private void superNotify() {
        super.notify();
    }

    private void superWait(long timeout) throws InterruptedException {
        super.wait(timeout);
    }

    private void superNotifyAll() {
        super.notifyAll();
    }

    private Class superGetClass() {
        return super.getClass();
    }

    private void superWait() throws InterruptedException {
        super.wait();
    }

    private int superHashCode() {
        return super.hashCode();
    }

    private boolean superEquals(Object other) {
        return super.equals(other);
    }

    private Object superClone() throws CloneNotSupportedException {
        return super.clone();
    }
    // </editor-fold>


}
