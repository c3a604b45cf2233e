/*
 * Opens the app's SQLite file and reads one category's articles from its items table. onCreate and
 * onUpgrade do nothing, so the tables must already be in the file. Each query opens the database
 * first and closes the helper afterwards.
 */
package database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import model.Article;

import java.util.ArrayList;

/**
 * The articles database. Its tables come with the bundled copy the screens put in place on first
 * run (categories, items, favorite), so creating it adds none.
 */
public class DatabaseHelper extends SQLiteOpenHelper {
    public SQLiteDatabase database;

    public DatabaseHelper(Context context) {
        super(context, "HelveticaNeueLTStd-Lt.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public void openDatabase() {
        database = getWritableDatabase();
    }

    public void closeDatabase() {
        close();
    }

    public ArrayList<Article> getArticlesByCategory(int categoryId) {
        ArrayList<Article> articles = new ArrayList<>();
        openDatabase();
        // The category id is bound as a parameter, not joined into the SQL text.
        Cursor cursor = database.rawQuery("SELECT * FROM items WHERE id_cat = ?",
                new String[] {String.valueOf(categoryId)});
        while (cursor.moveToNext()) {
            // Columns are read by position, so id, title, detail and category id must be the first
            // four columns of items.
            articles.add(new Article(cursor.getInt(0), cursor.getString(1), cursor.getString(2), cursor.getString(3)));
        }
        cursor.close();
        closeDatabase();
        return articles;
    }
}
