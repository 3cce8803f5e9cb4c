/*
 * Reads the tezhong table into DataModel objects. openDatabase first makes sure data.db exists in
 * the app's database directory, copying it from the APK assets on first use, and then opens it.
 * loadDataModels queries every row and maps five columns onto each model before closing the cursor
 * and the database.
 */
package plant.three.ofive.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import plant.three.ofive.App;
import plant.three.ofive.entity.DataModel;

public class DatabaseHelper {
  /**
   * A fresh database handle is opened and closed on every call. An empty table yields an empty
   * list, and a null from openDatabase ends in a NullPointerException here.
   */
  public static List<DataModel> loadDataModels() {
    DatabaseHelper dbHelper = new DatabaseHelper();
    SQLiteDatabase db = dbHelper.openDatabase(App.getContext());
    Cursor cursor = db.rawQuery("select * from tezhong", null);
    List<DataModel> dataList = new ArrayList<>();
    if (cursor.moveToFirst()) {
      do {
        // Columns are matched by name, so their order in the table does not matter.
        @SuppressLint("Range") String title = cursor.getString(cursor.getColumnIndex("title"));
        @SuppressLint("Range") String imgUrl = cursor.getString(cursor.getColumnIndex("img"));
        @SuppressLint("Range") String content = cursor.getString(cursor.getColumnIndex("content"));
        @SuppressLint("Range") String type = cursor.getString(cursor.getColumnIndex("type"));
        @SuppressLint("Range") String miaoshu = cursor.getString(cursor.getColumnIndex("miaoshu"));
        DataModel dataModel = new DataModel();
        dataModel.setTitle(title);
        dataModel.setImg(imgUrl);
        dataModel.setContent(content);
        dataModel.setType(type);
        dataModel.setMiaoshu(miaoshu);

        dataList.add(dataModel);
      } while (cursor.moveToNext());
    }
    cursor.close();
    db.close();
    return dataList;
  }

  public SQLiteDatabase openDatabase(Context context) {
    // The directory comes from getDatabasePath, so the file sits where Android keeps the app's
    // databases.
    String pathStr = context.getDatabasePath("data.db").getParent();
    String path = pathStr + "/data.db";
    File file = new File(path);
    if (file.exists()) {
      Log.i("test", "存在数据库");
      return SQLiteDatabase.openOrCreateDatabase(file, null);
    } else {
      File pathFile = new File(pathStr);
      Log.i("test", "pathStr=" + pathFile);
      // mkdir also returns false when the directory already exists, so the failure log alone does
      // not mean the copy will fail.
      boolean mkdir = pathFile.mkdir();
      if (mkdir) {
        Log.i("test", "创建成功");
      } else {
        Log.i("test", "创建失败");
      }
      try {
        //得到assets中的数据库数据流
        InputStream inputStream = context.getAssets().open("data.db");
        Log.i("test", "" + inputStream);
        //得到数据库的输出流
        FileOutputStream fos = new FileOutputStream(file);
        //用输出流写到应用的数据库目录
        byte[] buffer = new byte[1024];
        int count = 0;
        //循环写入
        while ((count = inputStream.read(buffer)) > 0) {
          fos.write(buffer, 0, count);
        }
        //最后关闭
        fos.flush();
        fos.close();
        inputStream.close();
      } catch (IOException e) {
        e.printStackTrace();
        return null;
      }
      // Recursing after the copy takes the file.exists() branch, so the copied file is opened the
      // same way as on later calls.
      return openDatabase(context);
    }
  }
}
