/*
 * Keeps the play history in a local SQLite table and reads it back a page at a time. insertHistory
 * adds one row per audio address, and the UNIQUE yinpin column makes repeats no-ops.
 * findhistorySelected returns rows newest first by their autoincrement id, mapped back into
 * tingshulist objects. The helper opens the database on the first read or write, not in the
 * constructor.
 */
package misavan.kuaitinglingsheng;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import misavan.kuaitinglingsheng.serializable.tingshulist;

import java.util.ArrayList;
import java.util.List;

/**
 * 历史记录表：每个音频地址只存一行，新的在前
 */
public class DetailTingShu
{
    private static final String TABLE = "history";
    private final SQLiteOpenHelper mHelper;

    public DetailTingShu(Context context)
    {
        // Only the application context is kept, so the helper holds no activity. The schema
        // version is 1 and onUpgrade does nothing, so the table from onCreate is the only layout
        // an existing database has.
        mHelper = new SQLiteOpenHelper(context.getApplicationContext(), "tingshu.db", null, 1)
        {
            @Override
            public void onCreate(SQLiteDatabase db)
            {
                // UNIQUE on yinpin is what lets insertHistory drop repeats. AUTOINCREMENT ids only
                // grow, so _id order is insertion order.
                db.execSQL("CREATE TABLE " + TABLE + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, content TEXT,"
                        + " threefenlei TEXT, tupian TEXT, secondfenlei TEXT, miaoshu TEXT, renshu TEXT,"
                        + " shijian TEXT, yinpin TEXT UNIQUE)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
            {
            }
        };
    }

    // 从第offset条起取count条，新的在前
    public List<tingshulist> findhistorySelected(int offset, int count)
    {
        List<tingshulist> result = new ArrayList<tingshulist>();
        // For example, offset 20 and count 10 give the 21st to 30th newest rows. An offset past
        // the end gives an empty list, not an error.
        Cursor cursor = mHelper.getReadableDatabase().rawQuery("SELECT * FROM " + TABLE
                + " ORDER BY _id DESC LIMIT ? OFFSET ?", new String[]{String.valueOf(count), String.valueOf(offset)});
        while (cursor.moveToNext())
        {
            tingshulist item = new tingshulist();
            item.setContent(cursor.getString(cursor.getColumnIndexOrThrow("content")));
            item.setThreefenlei(cursor.getString(cursor.getColumnIndexOrThrow("threefenlei")));
            item.setTupian(cursor.getString(cursor.getColumnIndexOrThrow("tupian")));
            item.setSecondfenlei(cursor.getString(cursor.getColumnIndexOrThrow("secondfenlei")));
            item.setMiaoshu(cursor.getString(cursor.getColumnIndexOrThrow("miaoshu")));
            item.setRenshu(cursor.getString(cursor.getColumnIndexOrThrow("renshu")));
            item.setShijian(cursor.getString(cursor.getColumnIndexOrThrow("shijian")));
            item.setYinpin(cursor.getString(cursor.getColumnIndexOrThrow("yinpin")));
            result.add(item);
        }
        cursor.close();
        return result;
    }

    // 已存过的音频不再重复插入，也不改变它的先后
    public void insertHistory(tingshulist item)
    {
        ContentValues values = new ContentValues();
        values.put("content", item.getContent());
        values.put("threefenlei", item.getThreefenlei());
        values.put("tupian", item.getTupian());
        values.put("secondfenlei", item.getSecondfenlei());
        values.put("miaoshu", item.getMiaoshu());
        values.put("renshu", item.getRenshu());
        values.put("shijian", item.getShijian());
        values.put("yinpin", item.getYinpin());
        // CONFLICT_IGNORE turns a repeated audio address into a no-op. The old row keeps its _id,
        // and therefore its place, and its other columns are not refreshed.
        mHelper.getWritableDatabase().insertWithOnConflict(TABLE, null, values, SQLiteDatabase.CONFLICT_IGNORE);
    }
}
