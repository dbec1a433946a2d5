/*
 * Stores noise measurement records in a single SQLite table, one row per HistoryModel keyed by its
 * id, with every field kept as text. getInstance opens the shared helper, onCreate builds the
 * table the first time the database file is created, and the insert, read-all and delete methods
 * map HistoryModel fields to and from columns.
 */
package ej.easyjoy.noise;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class Database extends SQLiteOpenHelper {

    private static Database mInstance;
    private Context mContext;
    private static final String CLOCK_TABLE_NAME = "noise_table";

    public Database(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    /**
     * Lazily creates one helper for the database file at version 1; later calls return that same
     * helper whatever context they pass.
     */
    public static Database getInstance(Context mContext){
        if(mInstance == null){
            mInstance = new Database(mContext,"easyjoy_cal.db",null,1);
        }
        return mInstance;
    }

    /**
     * Deletes the row whose COLUMN_ID equals the model's id; an id with no matching row deletes
     * nothing.
     */
    public void deleteClcok(HistoryModel clockBean){
        String whereClause = "COLUMN_ID=?";//删除条件
        String [] whereArgs = {clockBean.id + ""};//删除条件参数
        SQLiteDatabase db = mInstance.getWritableDatabase();
        db.delete(CLOCK_TABLE_NAME, whereClause, whereArgs);
    }

    /**
     * Returns every stored row in query order, or an empty list when the table is empty; columns
     * are looked up by name, so the column order in onCreate does not matter here.
     */
    public List<HistoryModel> getAllClocks(){
        Cursor cursor = getWritableDatabase().rawQuery("select * from noise_table",null);
        List<HistoryModel> list = new ArrayList<>();
        while (cursor.moveToNext()) {
            HistoryModel clockBean = new HistoryModel();
            clockBean.id = cursor.getString(cursor.getColumnIndex("COLUMN_ID"));
            clockBean.place = cursor.getString(cursor.getColumnIndex("COLUMN_PLACE"));
            clockBean.startTime = cursor.getString(cursor.getColumnIndex("COLUMN_STARTTIME"));
            clockBean.endTime = cursor.getString(cursor.getColumnIndex("COLUMN_ENDTIME"));
            clockBean.between = cursor.getString(cursor.getColumnIndex("COLUMN_BETWEEN"));
            clockBean.max = cursor.getString(cursor.getColumnIndex("COLUMN_MAX"));
            clockBean.min = cursor.getString(cursor.getColumnIndex("COLUMN_MIN"));
            clockBean.avg = cursor.getString(cursor.getColumnIndex("COLUMN_AVG"));
            list.add(clockBean);
        }
        cursor.close();
        return list;
    }

    /**
     * COLUMN_ID is the primary key, so inserting a model whose id already exists fails;
     * SQLiteDatabase.insert reports this by returning -1 rather than throwing.
     */
    public void insertClcok(HistoryModel clockBean){
        SQLiteDatabase db = mInstance.getWritableDatabase();
        ContentValues cv = new ContentValues();//实例化一个ContentValues用来装载待插入的数据
        cv.put("COLUMN_ID", clockBean.id);
        cv.put("COLUMN_PLACE", clockBean.place);
        cv.put("COLUMN_STARTTIME", clockBean.startTime);
        cv.put("COLUMN_BETWEEN", clockBean.between);
        cv.put("COLUMN_MAX", clockBean.max);
        cv.put("COLUMN_ENDTIME", clockBean.endTime);
        cv.put("COLUMN_MIN", clockBean.min);
        cv.put("COLUMN_AVG", clockBean.avg);
        db.insert(CLOCK_TABLE_NAME, null, cv);
    }

    private void createTable() {

    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        Log.i("easySender", "passDatabase onCreate");
        // onCreate runs only when the database file is first created, so editing this statement
        // alone leaves existing databases with the old table; IF NOT EXISTS keeps it harmless if
        // the table is already there.
        String createTaskTable = "CREATE TABLE IF NOT EXISTS "+CLOCK_TABLE_NAME + " (" +
                "COLUMN_ID varchar(64) primary key, " +
                "COLUMN_PLACE varchar(32), " +
                "COLUMN_STARTTIME varchar(64), " +
                "COLUMN_ENDTIME varchar(64), " +
                "COLUMN_BETWEEN varchar(64), " +
                "COLUMN_MAX varchar(64), " +
                "COLUMN_MIN varchar(64), " +
                "COLUMN_AVG varchar(64))";
        db.execSQL(createTaskTable);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }
}
