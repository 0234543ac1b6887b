/*
 * Declares the Room operations on bookmark_table: insert one row, delete by id, list all rows,
 * count rows with an id, and list rows whose cotegory_name matches.
 */
package algo.roomdb.dao;

import algo.roomdb.model.BookMarkModel;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

@Dao
public interface BookMarkDao {

    /**
     * ABORT makes an insert that breaks a table constraint throw instead of replacing the existing
     * row.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    void insert(BookMarkModel bookMark);

    @Query("DELETE FROM bookmark_table WHERE id = :id")
    void delete(int id);


    @Query("select * from bookmark_table")
    List<BookMarkModel> getitems();

    @Query("SELECT count(*) FROM bookmark_table WHERE id =:id")
    int count(int id);

    /**
     * The column is spelled cotegory_name in the table, and the query must use that spelling.
     */
    @Query("SELECT * FROM bookmark_table WHERE cotegory_name =:categoryName")
    List<BookMarkModel> getCategoryWiseData(String categoryName);

}
