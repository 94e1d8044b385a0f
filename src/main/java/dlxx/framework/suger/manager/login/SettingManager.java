/*
 * Lazily created singleton that reads and writes the app's config record through SQLiteUtils; each
 * read goes back to the database, so it sees whatever the last save stored.
 */
package dlxx.framework.suger.manager.login;

import dlxx.framework.suger.mode.ConfigModel;
import dlxx.framework.suger.util.SQLiteUtils;

public class SettingManager {
	private static final String TAG = "DLSettingManager";
	private static SettingManager instance = null;
	
	private ConfigModel config;
	private SettingManager() {
		super();
		config = SQLiteUtils.getConfig();
	}
	
	public static SettingManager getInstance() {
		if (instance == null) {
			instance = new SettingManager();
		}
		return instance;
	}
	
	public ConfigModel getConfigModel() {
		return SQLiteUtils.getConfig();
	}
	
	public void saveSettingCongfig(ConfigModel config) {
		SQLiteUtils.updateConfig(config);
	}
}
