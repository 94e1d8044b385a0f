/*
 * Gives the rest of the app one shared gateway to content providers through the application's
 * ContentResolver, with plain query, insert, update, delete and observer calls passed straight
 * through. The select methods turn each cursor row into an instance of the requested Model
 * subclass, and model-based writes take their column values from the model's getContentValues. The
 * instance is created once from the first usable context, either the one given or
 * FusionField.mAppContext. Its public operations that reach the resolver are synchronized on that
 * one instance.
 */
package dlxx.framework.suger.manager;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import dlxx.framework.suger.mode.Model;
import dlxx.framework.suger.util.FusionField;
import dlxx.framework.suger.util.Logger;

import java.util.ArrayList;

public class DBManager {
	private static final String TAG = "DBManager";

	private DBManager(Context context) {
		mContext = context;
		mContentResolver = mContext.getContentResolver();
	}

	private static DBManager sSingleton;
	private ContentResolver mContentResolver;
	/**
	 * Static so the no-argument getInstance can reuse it. It is set on every call made before the
	 * singleton exists, even when the call then throws.
	 */
	private static Context mContext;

	/**
	 * Only the first call's context is kept. Later calls return the same instance whatever context
	 * they pass. A null context falls back to FusionField.mAppContext, and an Error is thrown if
	 * that is null too.
	 */
	public static DBManager getInstance(Context context) {
		if (sSingleton == null) {
			if (context == null) {
				context = FusionField.mAppContext;
			}
			mContext = context;
			if (mContext == null) {
				throw new Error("DBManager context is null");
			}
			sSingleton = new DBManager(mContext);
		}
		return sSingleton;
	}
	
	/**
	 * Reuses the stored context, so before the first successful call this relies on
	 * FusionField.mAppContext.
	 */
	public static DBManager getInstance() {
		return getInstance(mContext);
	}
	
	public Cursor query(Uri url) {
		return query(url, null, null, null, null);
	}
	
	public Cursor query(Uri url, String[] projectionIn) {
		return query(url, projectionIn, null, null, null);
	}
	
	public Cursor query(Uri url, String[] projectionIn, String selection) {
		return query(url, projectionIn, selection, null, null);
	}
	
	public Cursor query(Uri url, String[] projectionIn, String selection, String[] selectionArgs) {
		return query(url, projectionIn, selection, selectionArgs, null);
	}
	
	/**
	 * The lock is held only while the resolver call runs, not while the caller reads the returned
	 * cursor.
	 */
	public synchronized Cursor query(Uri url, String[] projectionIn, String selection, String[] selectionArgs, String sortOrder) {
		// release when Cursor.close
		return mContentResolver.query(url, projectionIn, selection, selectionArgs, sortOrder);
	}

	/**
	 * Builds a selection meant to be wrapped in outer parentheses by the provider, using the
	 * trailing -- to turn whatever follows into a SQL comment. For example, selection "a=?" and
	 * groupBy "b" give "a=?) AND (1=1) group by b --".
	 */
	public synchronized Cursor queryWithGroupBy(Uri uri, String[] projection, String selection, String[] selectionArgs,
			String groupBy, String sortOrder) {
		// An empty or null selection leaves only "1=1) group by b --", so every row is grouped.
		String where = "";
		if (!TextUtils.isEmpty(selection))
			where = selection + ") AND (";
		where += "1=1) group by " + groupBy + " --";
		return mContentResolver.query(uri, projection, where, selectionArgs, sortOrder);
	}

	/**
	 * Never returns null. Any failure, including a null cursor, which makes changeToList throw, is
	 * logged and yields the rows collected so far.
	 */
	public synchronized ArrayList<Model> select(Uri url, String[] projectionIn, String selection, String[] selectionArgs, String sortOrder,
												Class<? extends Model> ModelClass) {
		Cursor cursor = null;
		// Created before the query so that an empty list, not null, comes back on any failure.
		ArrayList<Model> ModelList = new ArrayList<Model>();
		try {
			cursor = query(url, projectionIn, selection, selectionArgs, sortOrder);
			changeToList(cursor, ModelList, ModelClass);
		} catch (Exception e) {
			Logger.e(TAG, "select error : " + e.getMessage());
		}finally{
			// The cursor may already be closed by changeToList, so the isClosed check avoids a
			// second close.
			if (cursor != null && !cursor.isClosed()) {
				cursor.close();
			}
		}
		return ModelList;
	}
	
	public ArrayList<Model> select(Uri url, String[] projectionIn, Class<? extends Model> ModelClass) {
		return select(url, projectionIn, null, null, null, ModelClass);
	}

	public ArrayList<Model> select(Uri url, String selection, String[] selectionArgs, Class<? extends Model> ModelClass) {
		return select(url, null, selection, selectionArgs, null, ModelClass);
	}

	public ArrayList<Model> select(Uri url, Class<? extends Model> ModelClass) {
		return select(url, null, null, null, null, ModelClass);
	}

	public ArrayList<Model> select(Uri url, String selection, Class<? extends Model> ModelClass) {
		return select(url, null, selection, null, null, ModelClass);
	}

	public ArrayList<Model> select(Uri url, String selection, String[] selectionArgs, String sortOrder, Class<? extends Model> ModelClass) {
		return select(url, null, selection, selectionArgs, sortOrder, ModelClass);
	}
	
	/**
	 * Rows are inserted one by one with no rollback. On failure the earlier rows stay and false is
	 * returned. A null list counts as success.
	 */
	public synchronized boolean insert(Uri url, ArrayList<Model> ModelArr) {
		try {
			if (ModelArr != null) {
				int size = ModelArr.size();
				for (int i = 0; i < size; i++) {
					// A null element makes ModelToContentValues throw, which is caught below and
					// returns false after any earlier rows have been inserted.
					Model model = ModelArr.get(i);
					ContentValues cv = ModelToContentValues(model);
					insert(url, cv);
				}
			}
			return true;
		} catch (Exception e) {
			Logger.e(TAG, "insert error : " + e.getMessage());
		}
		return false;
	}
	
	public Uri insert(Uri url, Model Model) {
		// A null model throws here, because the conversion calls a method on it.
		return insert(url, ModelToContentValues(Model));
	}

	public synchronized Uri insert(Uri url, ContentValues values) {
		return mContentResolver.insert(url, values);
	}
	
	public int delete(Uri url, Model Model) {
		// With a null model nothing is deleted and the resolver is not called.
		if (Model != null) {
			// The row is matched by the model's _id, bound as an argument rather than written into
			// the SQL text.
			return delete(url, "_id=?", new String[] { Model._id });
		}
		return 0;
	}
	
	public int delete(Uri url) {
		return delete(url, null, null);
	}
	
	public int delete(Uri url, String where) {
		return delete(url, where, null);
	}

	public synchronized int delete(Uri url, String where, String[] whereArgs) {
		return mContentResolver.delete(url, where, whereArgs);
	}

	public int update(Uri url, Model Model) {
		ContentValues cv = ModelToContentValues(Model);
		// Unlike delete, a null model is not checked, so it throws NullPointerException inside
		// ModelToContentValues.
		return update(url, cv, "_id=?", new String[] { Model._id });
	}
	
	public int update(Uri url, Model Model, String where, String[] whereArgs) {
		ContentValues cv = ModelToContentValues(Model);
		return update(url, cv, where, whereArgs);
	}
	
	public int update(String table, ContentValues values, String whereClause, String[] whereArgs) {
		// The string goes through Uri.parse, so it must be a full content URI that a provider
		// handles, not a bare table name.
		return update(Uri.parse(table), values, whereClause, whereArgs);
	}
	
	public int update(Uri url, ContentValues values) {
		return update(url, values, null, null);
	}
	
	public int update(Uri url, ContentValues values, String where) {
		return update(url, values, where, null);
	}

	public synchronized int update(Uri url, ContentValues values, String where, String[] whereArgs) {
		return mContentResolver.update(url, values, where, whereArgs);
	}
	
	public void registerContentObserver(Uri uri, boolean notifyForDescendents) {
		registerContentObserver(uri, notifyForDescendents, null);
	}

	public synchronized void registerContentObserver(Uri uri, boolean notifyForDescendents, ContentObserver observer) {
		mContentResolver.registerContentObserver(uri, notifyForDescendents, observer);
	}
	
	public synchronized void unregisterContentObserver(ContentObserver observer) {
		mContentResolver.unregisterContentObserver(observer);
	}
	
	private ContentValues ModelToContentValues(Model Model) {
		// Every model-based write depends on this call, so the columns written are exactly those
		// the model puts in its ContentValues.
		return Model.getContentValues();
	}
	
	/**
	 * Stops at the first row that cannot be turned into a model and keeps the earlier ones. The
	 * cursor is always closed here.
	 */
	private void changeToList(Cursor cursor, ArrayList<Model> Models, Class<? extends Model> ModelClass) {
		try {
			// The row count is read first. An empty cursor gives 0, the loop never runs, and
			// moveToFirst has no effect.
			int count = cursor.getCount();
			cursor.moveToFirst();
			for (int i = 0; i < count; i++) {
				Model Model;
				try {
					Model = changeToModel(cursor, ModelClass);
					Models.add(Model);
					// The cursor only moves forward after a model has been built and added, so a
					// failure stops on the row that caused it.
					cursor.moveToNext();
				} catch (Exception e) {
					// The exception is not rethrown, so select cannot tell a partial result from a
					// complete one.
					e.printStackTrace();
					break;
				}
			}
		} finally {
			if (cursor != null && !cursor.isClosed()) {
				cursor.close();
			}
		}
	}

	private Model changeToModel(Cursor cursor, Class<? extends Model> ModelClass) throws IllegalAccessException,
                                                                                          InstantiationException,
                                                                                          SecurityException,
                                                                                          NoSuchFieldException {
		// A new model instance is made for each row, and reflectFromCursor fills its fields from
		// the cursor's current position. The declared reflection exceptions come from these two
		// steps and are caught by changeToList.
		Model model = Model.getInstanceByModelClass(ModelClass);
		model.reflectFromCursor(cursor);
		return model;
	}
}
